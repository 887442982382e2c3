/*
 * Shared empty arrays, and binary searches over the first size elements of a sorted int or long
 * array.
 */
package util

internal object ArrayUtils {
    @JvmField
    val EMPTY_LONG_ARRAY = LongArray(0)

    @JvmField
    val EMPTY_INT_ARRAY = IntArray(0)

    @JvmField
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // The unsigned shift halves the sum and gives a non-negative index even when lo + hi
            // overflows.
            val mid = lo + hi ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        // When the value is not found, this returns the bitwise inverse of the insertion point.
        // For example, 5 in [1, 3, 7] ends with lo 2 and returns -3.
        return lo.inv()
    }

    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = lo + hi ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
