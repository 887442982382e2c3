package com.google.android.gms.internal.cast

import health.data.HCOxygenationEvent
import health.data.OxygenationEvent2
import kotlin.math.roundToInt

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object k1_2 {
    /** An average intensity shown as a whole percentage. */
    @JvmStatic
    fun i(value: Double): Int = value.roundToInt()

    /** An oxygenation event read from Health Connect as the item the transmission queue takes. */
    @JvmStatic
    fun c(event: HCOxygenationEvent): OxygenationEvent2 = OxygenationEvent2(
        event.metadata.dateTime,
        event.metadata.sourceOfData,
        event.metadata.wasTheUserUnderPhysicalActivity,
        event.oxygenationData.saturationAvgPercentage,
        event.oxygenationData.saturationGranularDataPercentage?.let { ArrayList(it) },
        event.oxygenationData.vo2MaxMlPerMinPerKg,
        null,
    )
}
