package health.data

import java.util.ArrayList

/**
 * Sleep summary bundled with its granular series: heart rate, HRV as SDNN and RMSSD, temperature,
 * breathing, snoring and saturation readings.
 */
data class CompleteSleepSummary(
    val sleepSummary: SleepSummaryEntity,
    val hrGranularDataBpm: ArrayList<HeartRateBpmGranularDataEntity>,
    val hrvSdnnGranularDataNumber: ArrayList<HeartRateVariabilitySdnnNumberEntity>,
    val hrvRmssdGranularDataNumber: ArrayList<HeartRateVariabilityRmssdNumberEntity>,
    val temperatureGranularDataCelsius: ArrayList<TemperatureGranularDataCelsiusEntity>,
    val breathingGranularDataBreathsPerMin: ArrayList<BreathingGranularDataBreathsPerMinEntity>,
    val snoringGranularDataSnores: ArrayList<SnoringGranularDataSnoresEntity>,
    val saturationGranularDataPercentage: ArrayList<SaturationGranularDataPercentageEntity>,
)
