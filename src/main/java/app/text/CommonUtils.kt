/*
 * Stateless static helpers for float bit packing, density scaling, environment naming, HTTP status
 * checks, time conversion, argument and range checks, quiet closing, string interleaving and float
 * clamping. Each helper stands alone and none depends on another.
 */
package app.text

import network.HttpResult
import source.ClosableSource
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.io.IOException

open class CommonUtils {

    companion object {

        /**
         * The left float's raw bits fill the high 32 bits and the right's fill the low 32; the
         * 0xFFFFFFFF mask stops a negative right value's sign extension from overwriting the high
         * half.
         */
        @JvmStatic
        fun packFloatPair(left: Float, right: Float): Long =
            (left.toRawBits().toLong() shl 32) or (right.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun scaleAndRound(value: Double, density: Double): Double {
            val scale: Double = Math.pow(density, 2.0)
            // Divides by density squared, then multiplies by 10000 and rounds half-up to one
            // decimal; for example, value 3.0 and density 2.0 give 0.75 and then 7500.0, while
            // density 0 gives 0.0.
            val scaledValue = if (scale == 0.0) 0.0 else value / scale
            // BigDecimal throws NumberFormatException for NaN or infinity, and that case returns
            // 0.0.
            return try {
                BigDecimal(scaledValue * 10000).setScale(1, RoundingMode.HALF_UP).toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        }

        @JvmStatic
        fun getEnvironmentName(envCode: Int): String {
            // Codes outside 1 to 3 throw NullPointerException instead of returning a name.
            return when (envCode) {
                1 -> "development"
                2 -> "sandbox"
                3 -> "production"
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun HttpResult.isCreatedOrConflict(): Boolean {
            return (this.raw().code == 201 || this.raw().code == 409)
        }

        @JvmStatic
        fun epochMillisToZoned(epochMillis: Long): ZonedDateTime {
            // Uses the JVM default zone at call time, so the same millis can map to different
            // local times on different machines.
            val zoneId = ZoneId.systemDefault()
            return Instant.ofEpochMilli(epochMillis).atZone(zoneId)
        }

        @JvmStatic
        fun require(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: ClosableSource?) {
            try {
                // A null source is skipped and an IOException from close is swallowed, but other
                // exceptions still propagate.
                closeable?.close()
            } catch (e: IOException) {
            }
        }

        @JvmStatic
        fun checkRangeBounds(toIndex: Int, size: Int) {
            // A toIndex equal to size passes, so it works as an exclusive end bound.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            val diff = first.length - second.length
            // first must match second in length or be one longer; for example, "ace" and "bd" give
            // "abcde".
            if (diff < 0 || diff > 1) {
               throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(first.length + second.length)
            for (i in first.indices) {
                sb.append(first[i])
                if (second.length > i) {
                    sb.append(second[i])
                }
            }
            return sb.toString()
        }

        // Snaps values slightly outside [0, 1] to the bound; anything further out becomes NaN
        @JvmStatic
        fun clampAndStore(value: Float, out: FloatArray, index: Int): Int {
            val finalValue = when {
                value in 0.0f..1.0f -> value
                value > 1.0f && value <= 1.0000008f -> 1.0f
                value in -8.34465E-7f..0.0f -> 0.0f
                else -> Float.NaN
            }
            out[index] = finalValue
            // The slot is written either way; the return is 1 for a number and 0 for NaN.
            return if (!finalValue.isNaN()) 1 else 0
        }

        /**
         * Three distinct instances of the same class, exposed as static fields.
         */
        @JvmField
        val PRIMARY = CommonUtils()
        @JvmField
        val SECONDARY = CommonUtils()
        @JvmField
        val TERTIARY = CommonUtils()
    }
}
