package com.google.android.gms.internal.cast

import health.data.HCHrvSdnnGranularDataNumber
import health.data.HCSaturationGranularDataPercentage
import health.data.HCVo2GranularDataMlPerMin
import health.data.HrGranularDataBpmEntity
import health.data.HrGranularDataBpmItem
import health.data.HrvRmssdGranularDataNumberEntity
import health.data.HrvRmssdGranularDataNumberItem
import health.data.HrvSdnnGranularDataNumberEntity
import health.data.MinMaxAvg
import health.data.SaturationEntity
import health.data.SaturationGranularDataPercentageItem
import health.data.TemperatureGranularDataCelsiusEntity
import health.data.TemperatureGranularDataCelsiusItem
import health.data.TemperatureItem
import health.data.Vo2Entity

// R8 merged small helpers of the health SDK into this class name; these are the members the code calls, each
// written from its call sites: the granular-row builders (a sample and the id of the record it belongs to) and
// the statistics the summary and event fetchers take over the samples of a day or a window. A statistic of no
// samples is 0 (r1_2.e turns 0.0 into "no value" for the upload).
object h2_2 {
    /** HRV RMSSD sample → its queue row. */
    @JvmStatic
    fun d(sample: HrvRmssdGranularDataNumberItem, ownerId: String) =
        HrvRmssdGranularDataNumberEntity(0, n1_2.b(sample.dateTime), ownerId, sample.hrvRmssd)

    /** Temperature sample → its queue row. */
    @JvmStatic
    fun e(sample: TemperatureGranularDataCelsiusItem, ownerId: String) =
        TemperatureGranularDataCelsiusEntity(0, n1_2.b(sample.dateTime), ownerId, sample.temperatureCelsius, sample.measurementType)

    /** Saturation sample → its queue row. */
    @JvmStatic
    fun f(sample: HCSaturationGranularDataPercentage, ownerId: String) =
        SaturationEntity(0, n1_2.b(sample.dateTime), ownerId, sample.saturationPercentage)

    @JvmStatic
    fun f(sample: SaturationGranularDataPercentageItem, ownerId: String) =
        SaturationEntity(0, n1_2.b(sample.dateTime), ownerId, sample.saturationPercentage)

    /** Heart-rate sample → its queue row. */
    @JvmStatic
    fun i(sample: HrGranularDataBpmItem, ownerId: String) =
        HrGranularDataBpmEntity(0, n1_2.b(sample.dateTime), ownerId, sample.hrBpm)

    /** HRV SDNN sample → its queue row (a sample without a date-time can't be stored). */
    @JvmStatic
    fun j(sample: HCHrvSdnnGranularDataNumber, ownerId: String) =
        HrvSdnnGranularDataNumberEntity(0, n1_2.b(sample.dateTime), ownerId, sample.hrvSdnnNumber)

    /** VO2 sample → its queue row (a sample without a date-time can't be stored). */
    @JvmStatic
    fun k(sample: HCVo2GranularDataMlPerMin, ownerId: String) =
        Vo2Entity(0, n1_2.b(sample.dateTime), ownerId, sample.vo2MlPerMin)

    /** (minimum, average, maximum) of the selected values; all 0.0 when there are none. */
    @JvmStatic
    fun <T> h(selector: (T) -> Any?, items: List<T>): Triple<Double, Double, Double> {
        val values = items.mapNotNull { (selector(it) as Number?)?.toDouble() }
        if (values.isEmpty()) return Triple(0.0, 0.0, 0.0)
        return Triple(values.min(), values.average(), values.max())
    }

    /** Minimum, average (rounded down) and maximum of whole values, such as heart rates; all 0 for none. */
    @JvmStatic
    fun <T> x(selector: (T) -> Int, items: List<T>): MinMaxAvg {
        if (items.isEmpty()) return MinMaxAvg(0, 0, 0)
        val numbers = items.map(selector)
        return MinMaxAvg(numbers.min(), numbers.average().toInt(), numbers.max())
    }

    /** The average of [values]; 0.0 for none. */
    @JvmStatic
    fun c(values: List<Double>): Double = if (values.isEmpty()) 0.0 else values.average()

    /** The average of whole [values] (rounded down); 0 for none. */
    @JvmStatic
    fun w(values: List<Int>): Int = if (values.isEmpty()) 0 else values.average().toInt()

    /** The latest of [values] read in time order (a weight or a height); 0.0 for none. */
    @JvmStatic
    fun z(values: List<Double>): Double = values.lastOrNull() ?: 0.0

    /** Lowest, average and highest temperature with the measurement type they were taken as. */
    @JvmStatic
    fun g(values: List<TemperatureGranularDataCelsiusItem>): Triple<TemperatureItem?, TemperatureItem?, TemperatureItem?> {
        if (values.isEmpty()) return Triple(null, null, null)
        val lowest = values.minBy { it.temperatureCelsius }
        val highest = values.maxBy { it.temperatureCelsius }
        return Triple(
            TemperatureItem(lowest.temperatureCelsius, lowest.measurementType),
            TemperatureItem(values.map { it.temperatureCelsius }.average(), values.first().measurementType),
            TemperatureItem(highest.temperatureCelsius, highest.measurementType),
        )
    }
}
