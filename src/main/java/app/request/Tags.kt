/*
 * Wraps a map keyed by class, takes its equality and hash from that map, and offers one shared
 * empty instance.
 */
package app.request

class Tags(
    val map: Map<Class<out Any>, Any>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Tags && map == other.map
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$map)"
    }

    companion object {
        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}
