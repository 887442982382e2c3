package com.google.android.gms.internal.cast

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object t1_2 {
    /** Checks a dispatcher's parallelism level: it must be at least 1. */
    @JvmStatic
    fun c(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
}
