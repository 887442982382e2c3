package strings

/**
 * Tail of a data class's toString (R8-merged helper): appends the last field's value and the
 * closing character, and returns the text.
 */
object ToStringHelper {
    @JvmStatic
    fun appendLast(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()
}
