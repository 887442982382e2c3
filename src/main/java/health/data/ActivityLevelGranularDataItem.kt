package health.data

import java.time.ZonedDateTime

internal data class ActivityLevelGranularDataNumberItem(
    val dateTime: ZonedDateTime?,
    val activityLevel: Int
)
