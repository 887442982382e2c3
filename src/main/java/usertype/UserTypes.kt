package usertype

/**
 * Names of the user types (data sources) the SDK stores as ints: 1 is Health Connect, 2 is Android.
 */
object UserTypes {
    fun nameOf(type: Int): String = when (type) {
        1 -> "HEALTH_CONNECT"
        2 -> "ANDROID"
        else -> throw IllegalArgumentException("Unknown user type: $type")
    }

    fun toStringOf(type: Int): String = nameOf(type)
}
