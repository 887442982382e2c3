package health.data

import java.time.ZonedDateTime

/**
 * Represents hydration amount granular data.
 * 
 * @property dateTime The date and time of the hydration event
 * @property intervalDurationSeconds Duration of the interval in seconds
 * @property hydrationAmountMl Hydration amount in milliliters
 */
data class HCHydrationAmountGranularDataMlNumber(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val hydrationAmountMl: Double
)
