package com.google.android.gms.internal.cast

import health.data.InstantToValue
import health.data.MinMaxAvg

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the event
// extractions call: the statistics they take over the samples of one window.
object h2_2 {

    /** (minimum, average, maximum) of the selected values; all 0.0 when there are none. */
    @JvmStatic
    fun <T> h(selector: (T) -> Any?, items: List<T>): Triple<Double, Double, Double> {
        val values = items.mapNotNull { (selector(it) as Number?)?.toDouble() }
        if (values.isEmpty()) return Triple(0.0, 0.0, 0.0)
        return Triple(values.min(), values.average(), values.max())
    }

    /** The average of the readings; 0.0 when there are none. */
    @JvmStatic
    fun c(samples: List<InstantToValue>): Double =
        if (samples.isEmpty()) 0.0 else samples.map { it.value }.average()

    /** The latest reading's value; 0.0 when there is none. */
    @JvmStatic
    fun z(samples: List<InstantToValue>): Double = samples.maxByOrNull { it.instant }?.value ?: 0.0

    /** The lowest resting heart rate of a session, or 0 when none was read. */
    @JvmStatic
    fun w(restingRates: List<Int>): Int = restingRates.minOrNull() ?: 0

    /** Min, max and average of the selected values; all 0.0 when there are none. */
    @JvmStatic
    fun <T> x(selector: (T) -> Any?, items: List<T>): MinMaxAvg =
        h(selector, items).let { (min, avg, max) -> MinMaxAvg(min, max, avg) }
}
