package app.text

/**
 * Walks a text by segments: each call gives the [start, end) range of the segment before or after
 * an offset, or null when there is none.
 */
abstract class RangeFinderBase {
    lateinit var text: String

    private val range = IntArray(2)

    abstract fun getBackwardRange(offset: Int): IntArray?

    abstract fun getForwardRange(offset: Int): IntArray?

    /** The range as a two-element array, or null when it is empty or out of order. */
    protected fun getRange(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end) return null
        range[0] = start
        range[1] = end
        return range
    }
}
