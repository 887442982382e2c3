/*
 * Pairs a user's time zone name with an integer offset value.
 */
package health.data

data class UserTimeZone(
    val timezone: String,
    val offset: Int
)
