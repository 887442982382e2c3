/*
 * Pairs a stress score with the moment it was measured.
 */
package health.data

import java.time.ZonedDateTime

data class StressGranularDataScoreNumberItem(val dateTime: ZonedDateTime,
                                             val stressScore: Int
)
