/*
 * Wraps a read-only map of named entries, each holding a value and an optional memory cache key,
 * and compares and hashes by that map alone.
 */
package app.request

class Parameters(val map: Map<String, Parameters.Entry>) : Iterable<kotlin.Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    override fun toString(): String {
        return "Parameters(entries=$map)"
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Parameters) return false
        return map == other.map
    }

    override fun iterator(): Iterator<kotlin.Pair<String, Entry>> {
        // Copies the entries into a new list of pairs first, so iteration follows the map's order
        // without iterating the map itself.
        val list = ArrayList<kotlin.Pair<String, Entry>>(map.size)
        for ((k, v) in map) {
            list.add(k to v)
        }
        return list.iterator()
    }

    data class Entry(
        val value: Any?,
        val memoryCacheKey: String?
    )

    class Builder(parameters: Parameters) {
        /**
         * Works on a mutable copy, so edits never reach the source Parameters.
         */
        val map = parameters.map.toMutableMap()
    }

    companion object {
        @JvmField val EMPTY = Parameters()
    }
}
