/*
 * One granular TSS score sample with its time and its interval length in seconds.
 */
package health.data

import java.time.ZonedDateTime

data class HCTssGranularData1To500ScoreNumber (
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val tss1To500Score: Int
)
