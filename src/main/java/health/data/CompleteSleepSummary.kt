/*
 * Bundles one sleep summary entity with the granular series paired with it: heart rate, SDNN and
 * RMSSD heart-rate variability, temperature, breathing, snoring and saturation. Each series is
 * kept in its own mutable ArrayList.
 */
package health.data

import java.util.ArrayList

data class CompleteSleepSummary(
    val sleepSummary: SleepSummaryEntity,
    val hrGranularDataBpm: ArrayList<HrGranularDataBpmEntity>,
    val hrvSdnnGranularDataNumber: ArrayList<HrvSdnnGranularDataNumberEntity>,
    val hrvRmssdGranularDataNumber: ArrayList<HrvRmssdGranularDataNumberEntity>,
    val temperatureGranularDataCelsius: ArrayList<TemperatureGranularDataCelsiusEntity>,
    val breathingGranularDataBreathsPerMin: ArrayList<BreathingGranularDataBreathsPerMinEntity>,
    val snoringGranularDataSnores: ArrayList<SnoringGranularDataEntity>,
    val saturationGranularDataPercentage: ArrayList<SaturationEntity>,
)
