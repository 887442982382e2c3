package health.data

import java.time.ZonedDateTime

/** The instant of this date-time as epoch milliseconds, the form the queue entities store. */
fun ZonedDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()
