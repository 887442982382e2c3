/*
 * Holds one mood sample, its interval length in seconds and a scale value, and compares them field
 * by field.
 */
package health.data

import java.time.ZonedDateTime

data class HCMoodGranularDataScale(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val moodScale: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HCMoodGranularDataScale) return false
        return when {
            dateTime != other.dateTime -> false
            intervalDurationSeconds != other.intervalDurationSeconds -> false
            // compareTo counts two NaN scores as equal and keeps 0.0 and -0.0 apart, which IEEE !=
            // would not.
            moodScale.compareTo(other.moodScale) != 0 -> false
            else -> true
        }
    }
}
