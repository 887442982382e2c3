/*
 * Inclusive char range where every empty range (first after last) is equal to every other, with a
 * matching hash; EMPTY is one such range.
 */
package app.chars

class CharRange(start: Char, endInclusive: Char) : CharInterval(start, endInclusive), ClosedInterval<Char> {

    override fun equals(other: Any?): Boolean {
        return other is CharRange && (first > last && other.first > other.last ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // All empty ranges share -1, which keeps hashCode consistent with equals.
        return if (first > last) -1 else (31 * first.code + last.code)
    }

    override fun toString(): String = "$first..$last"

    companion object {
        val EMPTY = CharRange('\u0001', '\u0000')
    }
}
