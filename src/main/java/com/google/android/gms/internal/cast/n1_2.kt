package com.google.android.gms.internal.cast

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import health.data.DateTooOldException
import health.data.HealthConstants
import health.data.PastDateException
import health.data.TimeRange
import health.data.UtcDateException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object n1_2 {
    /** A date-time as the epoch milliseconds the queue database stores. */
    @JvmStatic
    fun b(dateTime: ZonedDateTime?): Long = dateTime!!.toInstant().toEpochMilli()

    /** A date-time as the text the SDK server takes (ISO-8601 with offset). */
    @JvmStatic
    fun g(dateTime: ZonedDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime)

    /** Whether [permission] is granted to this app. */
    @JvmStatic
    fun d(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Whether [instant] falls in one of [ranges] (a reading taken during a sleep session). */
    @JvmStatic
    fun e(instant: Instant, ranges: List<TimeRange>): Boolean = r1_2.i(instant, ranges)

    /** The extraction interval of a day: from [dateTime] to the same time one day later. */
    @JvmStatic
    fun h(dateTime: ZonedDateTime): TimeRange = TimeRange(dateTime.toInstant(), dateTime.plusDays(1).toInstant())

    /** Checks a date to extract events for: in UTC and not older than [HealthConstants.MAX_AGE]. */
    @JvmStatic
    fun k(dateTime: ZonedDateTime) {
        if (dateTime.offset != ZoneOffset.UTC) throw UtcDateException()
        if (dateTime.toLocalDate().isBefore(LocalDate.now(ZoneOffset.UTC).minus(HealthConstants.MAX_AGE))) throw DateTooOldException()
    }

    /** Checks a date to extract a day summary for: in UTC, yesterday or older, and not older than [HealthConstants.MAX_AGE]. */
    @JvmStatic
    fun l(dateTime: ZonedDateTime) {
        k(dateTime)
        if (!dateTime.toLocalDate().isBefore(LocalDate.now(ZoneOffset.UTC))) throw PastDateException()
    }
}
