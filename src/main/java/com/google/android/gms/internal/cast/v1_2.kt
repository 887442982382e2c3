package com.google.android.gms.internal.cast

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object v1_2 {
    /** A supervisor job: a failing child does not cancel its siblings (the root of a long-lived scope). */
    @JvmStatic
    fun b(): CompletableJob = SupervisorJob()

    /** [value] scaled pixels (Int.sp). */
    @JvmStatic
    @JvmName("e")
    fun e(value: Int): TextUnit = value.sp

    /** [value] scaled pixels (Double.sp). */
    @JvmStatic
    @JvmName("c")
    fun c(value: Double): TextUnit = value.sp

    /** [value] scaled pixels (Float.sp). */
    @JvmStatic
    @JvmName("d")
    fun d(value: Float): TextUnit = value.sp
}
