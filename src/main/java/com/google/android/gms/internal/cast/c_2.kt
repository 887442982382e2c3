package com.google.android.gms.internal.cast

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object c_2 {
    /** A whole-number measurement for upload: 0 means no value and becomes null. */
    @JvmStatic
    fun e(value: Int): Int? = if (value == 0) null else value

    /** Ends a data class's toString: appends the last value and the closing parenthesis. */
    @JvmStatic
    fun g(builder: StringBuilder, value: Int): String = builder.append(value).append(')').toString()
}
