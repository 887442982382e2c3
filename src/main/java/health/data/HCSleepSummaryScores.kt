/*
 * Optional sleep scores and a sleep goal; each field is null when absent.
 */
package health.data

data class HCSleepSummaryScores(
    val sleepQualityRating1To5Score: Int?,
    val sleepEfficiency1To100Score: Int?,
    val sleepGoalSeconds: Int?,
    val sleepContinuity1To5Score: Int?,
    val sleepContinuity1To5Rating: Int?
)
