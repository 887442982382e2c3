package com.google.android.gms.internal.cast

import health.data.HCHrvSdnnGranularDataNumber
import health.data.HCSaturationGranularDataPercentage
import health.data.HCVo2GranularDataMlPerMin
import health.data.HrGranularDataBpmEntity
import health.data.HrGranularDataBpmItem
import health.data.HrvRmssdGranularDataNumberEntity
import health.data.HrvRmssdGranularDataNumberItem
import health.data.HrvSdnnGranularDataNumberEntity
import health.data.SaturationEntity
import health.data.SaturationGranularDataPercentageItem
import health.data.TemperatureGranularDataCelsiusEntity
import health.data.TemperatureGranularDataCelsiusItem
import health.data.TemperatureItem
import health.data.Vo2Entity

// R8 merged small helpers of the health SDK into this class name; these are the members the summary
// code calls, each written from its call sites: the granular-row builders (a sample and the id of the
// record it belongs to) and the day statistics of the summary fetchers.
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

    /** Minimum, average and maximum of [values] read through [selector]; all null for no values. */
    @JvmStatic
    fun <T> h(selector: (T) -> Double, values: List<T>): Triple<Double?, Double?, Double?> {
        if (values.isEmpty()) return Triple(null, null, null)
        val numbers = values.map(selector)
        return Triple(numbers.min(), numbers.average(), numbers.max())
    }

    /** Minimum, average (rounded down) and maximum of whole [values], such as heart rates. */
    @JvmStatic
    fun <T> x(selector: (T) -> Int, values: List<T>): Triple<Int?, Int?, Int?> {
        if (values.isEmpty()) return Triple(null, null, null)
        val numbers = values.map(selector)
        return Triple(numbers.min(), numbers.average().toInt(), numbers.max())
    }

    /** The average of [values], or null for none. */
    @JvmStatic
    fun c(values: List<Double>): Double? = values.takeIf { it.isNotEmpty() }?.average()

    /** The average of whole [values] (rounded down), or null for none. */
    @JvmStatic
    fun w(values: List<Int>): Int? = values.takeIf { it.isNotEmpty() }?.average()?.toInt()

    /** The latest of [values] read in time order (a weight or a height), or null for none. */
    @JvmStatic
    fun z(values: List<Double>): Double? = values.lastOrNull()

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
