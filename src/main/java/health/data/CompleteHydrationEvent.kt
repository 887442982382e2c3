/*
 * Groups a hydration event entity with its granular amount (ml) and level samples, each in a
 * mutable list.
 */
package health.data

import java.util.ArrayList

data class CompleteHydrationEvent(
    val hydrationEvent: HydrationEventEntity,
    val hydrationAmountGranularDataMlNumber: ArrayList<HydrationAmountGranularDataMlNumberEntity>,
    val hydrationLevelGranularDataPercentageNumber: ArrayList<HydrationLevelEntity>
)
