package health.data

import java.time.Period

/** One calendar day, as the summary manager steps back from today ([OneDayPeriods.oneDay]). */
val oneDay: Period get() = OneDayPeriods.oneDay
