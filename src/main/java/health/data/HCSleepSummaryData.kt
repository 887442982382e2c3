/*
 * Groups sleep metadata with its duration, score, heart-rate, temperature and breathing data
 * blocks into one value.
 */
package health.data

data class HCSleepSummaryData(
    val metadata: Metadata,
    val sleepDurationRelatedData: SleepSummaryDurationData,
    val sleepScores: HCSleepSummaryScores,
    val sleepHeartRateRelatedData: SleepSummaryHeartRateData,
    val temperatureRelatedData: TemperatureData,
    val breathingRelatedData: BreathingData
)
