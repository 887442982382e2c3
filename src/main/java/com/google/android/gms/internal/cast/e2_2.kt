package com.google.android.gms.internal.cast

import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import health.data.sdkBaseUrl

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object e2_2 {
    /** Base URL of the SDK server for [environment]. */
    @JvmStatic
    fun e(environment: RookEnvironment): String = sdkBaseUrl(environment)
}
