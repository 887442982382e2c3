/*
 * One TSS sample: time, interval length in seconds, and the score.
 */
package health.data

import java.time.ZonedDateTime

data class TssGranularData1To500ScoreNumberItem(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val tss1To500Score: Int,
)
