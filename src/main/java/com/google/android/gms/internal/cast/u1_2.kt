package com.google.android.gms.internal.cast

import health.toPhysicalSummaryItem

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object u1_2 {
    /** The samples whose instant (given by [instantOf]) falls inside [range]. */
    @JvmStatic
    fun <T> e(range: health.data.TimeRange, samples: List<T>, instantOf: (T) -> Any?): List<T> =
        samples.filter { range.contains(instantOf(it) as java.time.Instant) }

    /** Room's schema-validation message: the table's expected info, then the one found in the database. */
    @JvmStatic
    fun d(table: String, expected: Any?, found: Any?): String = table + expected + "\n Found:\n" + found

    /** A day's physical summary read from Health Connect → its queue item. */
    @JvmStatic
    fun f(summary: health.data.PhysicalSummary): health.data.PhysicalSummaryItem = summary.toPhysicalSummaryItem()

    /** A stored "speed|direction" string (e.g. "3.5|90") as the server's velocity item; null if it doesn't parse. */
    @JvmStatic
    internal fun c(value: String): com.taldevex.rook.sdk.data.server.model.granular.VelocityVectorSpeedAndDirectionDTO? {
        val parts = value.split("|")
        val speed = parts.getOrNull(0)?.toDoubleOrNull() ?: return null
        val direction = parts.getOrNull(1) ?: return null
        return com.taldevex.rook.sdk.data.server.model.granular.VelocityVectorSpeedAndDirectionDTO(speed, direction)
    }
}
