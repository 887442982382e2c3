package hashing

/**
 * One step of a data-class hash: [combine] adds the hash of a long to the hash so far and
 * multiplies by 31 for the next field.
 */
class LongHashCombiner {
    companion object {
        @JvmStatic
        fun combine(hash: Int, value: Long): Int = (hash + value.hashCode()) * 31
    }
}
