package com.google.android.gms.internal.cast

import kotlin.math.roundToInt

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object k1_2 {
    /** An average intensity shown as a whole percentage. */
    @JvmStatic
    fun i(value: Double): Int = value.roundToInt()
}
