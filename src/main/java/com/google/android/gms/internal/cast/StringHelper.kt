package com.google.android.gms.internal.cast

/**
 * Tail of a data class's toString (R8-merged helper): appends the last field's value and the
 * closing parenthesis, and returns the text.
 */
object StringHelper {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Double): String =
        builder.append(value).append(')').toString()
}
