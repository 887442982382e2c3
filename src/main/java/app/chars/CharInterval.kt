package app.chars

/**
 * The chars from [first] to [last], step 1, walked by a [CharProgressionIterator].
 */
open class CharInterval(start: Char, endInclusive: Char) : Iterable<Char> {
    val first: Char = start

    val last: Char = endInclusive

    override fun iterator(): CharIterator = CharProgressionIterator(first, last, 1)
}
