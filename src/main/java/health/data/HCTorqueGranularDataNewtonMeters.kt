/*
 * One torque sample: time, interval length in seconds, and torque in newton-meters.
 */
package health.data

import java.time.ZonedDateTime

data class HCTorqueGranularDataNewtonMeters(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val torqueNewtonMeters: Double,
)
