/*
 * Holds one cadence reading in rpm for an interval starting at a zoned time.
 */
package health.data

import java.time.ZonedDateTime

data class HCCadenceGranularDataRpm(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val cadenceRpm: Double
)
