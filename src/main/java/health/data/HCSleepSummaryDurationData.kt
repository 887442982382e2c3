/*
 * Summary of one sleep session: start and end times, the sleep date, and durations in seconds,
 * each of which may be null.
 */
package health.data

import java.time.LocalDate
import java.time.ZonedDateTime

data class HCSleepSummaryDurationData(
    val sleepStartDateTime: ZonedDateTime,
    val sleepEndDateTime: ZonedDateTime,
    val sleepDate: LocalDate,
    val sleepDurationSeconds: Int?,
    val timeInBedSeconds: Int?,
    val lightSleepDurationSeconds: Int?,
    val remSleepDurationSeconds: Int?,
    val deepSleepDurationSeconds: Int?,
    val timeToFallAsleepSeconds: Int?,
    val timeAwakeDuringSleepSeconds: Int?,
)
