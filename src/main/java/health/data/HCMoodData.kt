/*
 * Holds mood scale summaries (minimum, average, maximum, delta), all nullable, with optional
 * granular samples.
 */
package health.data

data class HCMoodData(
    val moodMinimumScale: Double?,
    val moodAvgScale: Double?,
    val moodMaxScale: Double?,
    val moodGranularDataScale: List<MoodGranularDataScale>? = null,
    val moodDeltaScale: Double?,
)
