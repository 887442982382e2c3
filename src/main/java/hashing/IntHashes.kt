package hashing

/**
 * Hash of a value kept as an int (such as a user type), the same as [Int.hashCode].
 */
object IntHashes {
    fun hashOf(value: Int): Int = value.hashCode()
}
