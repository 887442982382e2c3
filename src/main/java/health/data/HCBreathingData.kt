/*
 * Carries one breathing summary as nullable values: breath-rate, snoring and oxygen-saturation
 * figures, each group with an optional list of samples.
 */
package health.data

/**
 * Only the snore samples default to null, so every other field must be passed explicitly, even as
 * null.
 */
data class HCBreathingData(
    val breathsMinimumPerMin: Double?,

    val breathsAvgPerMin: Double?,

    val breathsMaxPerMin: Double?,

    val breathingGranularDataBreathsPerMin: List<BreathingRateSample>?,

    val snoringEventsCountNumber: Int?,

    val snoringDurationTotalSeconds: Int?,

    val snoringGranularDataSnores: List<HCSnoringGranularDataSnores>? = null,

    val saturationAvgPercentage: Double?,

    val saturationMinPercentage: Double?,

    val saturationMaxPercentage: Double?,

    val saturationGranularDataPercentage: List<SaturationGranularDataPercentage>?,
)
