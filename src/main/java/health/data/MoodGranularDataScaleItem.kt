/*
 * Immutable mood scale value for an interval that starts at a zoned time.
 */
package health.data

import java.time.ZonedDateTime

data class MoodGranularDataScaleItem(val dateTime: ZonedDateTime, val intervalDurationSeconds: Int, val moodScale: Double) {
}
