package com.google.android.gms.internal.cast

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object h1_2 {
    /** Ends a data class's toString: appends the last value and the closing parenthesis. */
    @JvmStatic
    fun b(builder: StringBuilder, value: Double): String = builder.append(value).append(')').toString()
}
