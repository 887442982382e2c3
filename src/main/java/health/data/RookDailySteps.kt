/*
 * Immutable step total for one calendar date, with no time zone.
 */
package health.data

import java.time.LocalDate

data class RookDailySteps(val date: LocalDate, val steps: Long)
