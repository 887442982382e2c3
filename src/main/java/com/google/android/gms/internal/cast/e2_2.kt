package com.google.android.gms.internal.cast

import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import health.data.HCHeartRateEvent
import health.data.HeartRateEventItem
import health.data.sdkBaseUrl

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object e2_2 {
    /** Base URL of the SDK server for [environment]. */
    @JvmStatic
    fun e(environment: RookEnvironment): String = sdkBaseUrl(environment)

    /** A heart rate event read from Health Connect as the item the transmission queue takes. */
    @JvmStatic
    fun g(event: HCHeartRateEvent): HeartRateEventItem = with(event.heartRateData) {
        HeartRateEventItem(
            event.metadata.dateTime,
            event.metadata.sourceOfData,
            event.metadata.wasTheUserUnderPhysicalActivity,
            hrMaxBpm,
            hrMinimumBpm,
            hrAvgBpm,
            hrRestingBpm,
            hrGranularDataBpm?.let { ArrayList(it) },
            hrvAvgRmssdNumber,
            hrvAvgSdnnNumber,
            null,
            hrvRmssdGranularDataNumber?.let { ArrayList(it) },
        )
    }
}
