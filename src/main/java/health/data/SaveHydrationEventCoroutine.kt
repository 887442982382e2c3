/*
 * Stores a hydration event as one summary row plus optional granular amount and level rows. An id
 * is computed once by y1_2.f from the event time and a HYDRATION_EVENT_ builder. That id is set as
 * ownerId on every granular row and as the id of the summary row, which links them together. Each
 * time value passes through n1_2.b before storage, the user comes from the controller's userId,
 * null granular lists are skipped, and the summary row is inserted last.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.y1_2

internal suspend fun EventsController.saveHydrationEvent(event: HydrationEventItem) {
    val hydrationEventId = y1_2.f(event.dateTime, StringBuilder("HYDRATION_EVENT_"))
    event.hydrationAmountGranularDataMlNumber?.let { list ->
        hydrationDao.insertAll(
            list.mapTo(ArrayList()) {
                HydrationAmountGranularDataMlNumberEntity(
                    id = 0,
                    dateTime = n1_2.b(it.dateTime),
                    ownerId = hydrationEventId,
                    intervalDurationSeconds = it.intervalDurationSeconds,
                    hydrationAmountMl = it.hydrationAmountMl
                )
            }
        )
    }

    event.hydrationLevelGranularDataPercentageNumber?.let { list ->
        hydrationQuery.insertAll(
            list.mapTo(ArrayList()) {
                HydrationLevelEntity(
                    id = 0,
                    dateTime = n1_2.b(it.dateTime),
                    ownerId = hydrationEventId,
                    intervalDurationSeconds = it.intervalDurationSeconds,
                    hydrationLevelPercentage = it.hydrationLevelPercentage
                )
            }
        )
    }

    hydrationSummaryDao.insert(
        HydrationEventEntity(
            id = hydrationEventId,
            dateTime = n1_2.b(event.dateTime),
            userID = userId,
            sourceOfData = event.sourceOfData,
            wasTheUserUnderPhysicalActivity = event.wasTheUserUnderPhysicalActivity,
            waterTotalConsumptionMlNumber = event.waterTotalConsumptionMlNumber
        )
    )
}
