/*
 * Holds one activity level sample whose timestamp may be null.
 */
package health.data

import java.time.ZonedDateTime

data class ActivityLevelGranularDataNumberItem(
    val dateTime: ZonedDateTime?,
    val activityLevel: Int
)
