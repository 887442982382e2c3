package util

import retrofit2.Response
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** The upload server answers 201 for a new record and 409 for one it already has: both mean stored. */
val Response<*>.isCreatedOrConflict: Boolean
    get() = code() == 201 || code() == 409

/** A queue row's date-time (epoch milliseconds) in UTC, as the upload DTOs carry it. */
fun Long.toServerDateTime(): ZonedDateTime = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC)
