package com.google.android.gms.internal.cast

import health.data.HealthTable
import health.data.TimeRange
import retrofit2.Response
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object r1_2 {
    /** A measurement for upload: 0.0 means no value and becomes null. */
    @JvmStatic
    fun e(value: Double): Double? = if (value == 0.0) null else value

    /** The error text of a failed HTTP response: its error body, else its status message. */
    @JvmStatic
    fun g(response: Response<*>): String = response.errorBody()?.string() ?: response.message()

    /** Starts an upload log line with the table's name. */
    @JvmStatic
    fun h(table: HealthTable, builder: StringBuilder) {
        builder.append(table)
    }

    /** A Health Connect instant as a UTC date-time. */
    @JvmStatic
    fun j(instant: Instant): ZonedDateTime = instant.atZone(ZoneOffset.UTC)

    /** Whether [instant] falls in one of [ranges] (e.g. a reading taken during a sleep session). */
    @JvmStatic
    fun i(instant: Instant, ranges: List<TimeRange>): Boolean = ranges.any { instant in it }

    /** A blood pressure day average as the queue stores it (its JSON text) back to the upload's item. */
    @JvmStatic
    fun d(stored: String): com.taldevex.rook.sdk.data.server.model.granular.BloodPressureDaySystolicDiastolicBpNumberDTO =
        bloodPressureDayAdapter.fromJson(stored)!!

    /** A blood pressure day average as the text the queue database stores. */
    @JvmStatic
    fun c(systolicBp: Double, diastolicBp: Double): String =
        bloodPressureDayAdapter.toJson(
            com.taldevex.rook.sdk.data.server.model.granular.BloodPressureDaySystolicDiastolicBpNumberDTO(systolicBp, diastolicBp)
        )

    private val bloodPressureDayAdapter by lazy {
        com.squareup.moshi.Moshi.Builder().build()
            .adapter(com.taldevex.rook.sdk.data.server.model.granular.BloodPressureDaySystolicDiastolicBpNumberDTO::class.java)
    }
}
