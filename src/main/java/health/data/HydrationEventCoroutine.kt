/*
 * Groups hydration records in a time range into hourly events. One read fetches every granular
 * record, each hour window keeps the records it contains, and each window that has records yields
 * an event with their summed millilitres. Before an event is added, its metadata time is saved as
 * the last sync date. An empty result throws NoRecordsException.
 */
package health.data

import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType

suspend fun hydrationEventCoroutine(
    timeRange: TimeRange,
    pillarContext: BodyPillar
): ArrayList<HCHydrationEvent> {
    val windowList = timeRange.splitIntoHourWindows()
    return arrayListOf<HCHydrationEvent>().apply {
        val hydrationEventList = pillarContext.repository.readHydrationAmountGranularData(timeRange, emptySet())
        windowList.forEach { window ->
            val granularList = hydrationEventList.filter { window.contains(it.dateTime.toInstant()) }
            val hydrationEvent = HCHydrationEvent(
                metadata = Metadata(
                    r1_2.j(window.start),
                    false
                ),
                hydration = HydrationData(
                    waterTotalConsumptionMl = r1_2.e(granularList.sumOf { it.hydrationAmountMl }),
                    hydrationAmountGranular = granularList.ifEmpty { null }
                )
            )
            // ifEmpty turns an empty window into null, so it is skipped. For example, a three-hour
            // range with records only in the second hour yields one event and one sync-date save.
            if (hydrationEvent.hydration.hydrationAmountGranular != null) {
                pillarContext.client.saveLastSyncDate(
                    healthDataType = HealthDataType.HYDRATION_BODY_EVENT,
                    instant = hydrationEvent.metadata.dateTime.toInstant()
                )
                add(hydrationEvent)
            }
        }
        if (isEmpty()) {
            throw NoRecordsException(HealthDataType.HYDRATION_BODY_EVENT)
        }
    }
}
