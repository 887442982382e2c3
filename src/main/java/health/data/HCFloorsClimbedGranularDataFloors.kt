/*
 * Holds one floors-climbed sample: a timestamp, an interval length in seconds, and a fractional
 * floor count.
 */
package health.data

import java.time.ZonedDateTime

data class HCFloorsClimbedGranularDataFloors(val dateTime: ZonedDateTime,
                                             val intervalDurationSeconds: Int,
                                             val floorsClimbed: Double)
