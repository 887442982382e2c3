package com.google.android.gms.internal.cast

// R8 merged small helpers of this app and its health SDK into this package; this is the toString tail that
// BloodPressureDayItem calls.
object StringHelper {
    /** Appends the last value and the closing parenthesis of a data-class style toString. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Double): String = builder.append(value).append(')').toString()
}
