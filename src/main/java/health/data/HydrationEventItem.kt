package health.data

import java.time.ZonedDateTime
import java.util.ArrayList

/**
 * The total and both granular lists may each be null on their own.
 */
data class HydrationEventItem(
    val dateTime: ZonedDateTime,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val waterTotalConsumptionMlNumber: Double?,
    val hydrationAmountGranularDataMlNumber: List<HydrationAmountGranularDataMlNumberItem>?,
    val hydrationLevelGranularDataPercentageNumber: List<*>?,
)
