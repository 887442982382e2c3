/*
 * Holds a width and a height, each a Dimension, and compares by both.
 */
package app.size

class Size(val width: Dimension, val height: Dimension) {

    companion object {

        /** A size whose width and height are both [Dimension.Original]. */
        @JvmField val ORIGINAL = Size(Dimension.Original, Dimension.Original)
    }

    /**
     * Two sizes are equal only when both dimensions match, so ORIGINAL equals any size made from
     * two Dimension.Original values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal sizes give equal hashes.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
