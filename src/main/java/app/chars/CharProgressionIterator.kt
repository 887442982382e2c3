/*
 * Steps through char codes from first toward last by step, returning last as the final element. If
 * step points away from last, the iterator starts exhausted and nextChar throws right away.
 */
package app.chars

import java.util.NoSuchElementException

class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val finalElement = last.code
    private var hasNext: Boolean = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // On reaching the final code it returns that code and clears hasNext, so any further call
        // throws NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
