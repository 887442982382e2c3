package health.data

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/** Start of this date in the system time zone, expressed in UTC. */
fun LocalDate.startOfDayUtc(): ZonedDateTime = atStartOfDay(ZoneId.systemDefault()).withZoneSameInstant(UTC)
/**
 * A region zone from ZoneId.of("UTC") does not equal ZoneOffset.UTC in equals checks.
 */
val UTC: ZoneId = ZoneId.of("UTC")
