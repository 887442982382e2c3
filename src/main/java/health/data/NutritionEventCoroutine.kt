/*
 * Reads nutrition data one hour window at a time across the range and returns one event for each
 * window that had data, throwing NoRecordsException when no window did.
 */
package health.data

import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType

suspend fun BodyPillar.getNutritionEvent(
    range: TimeRange,
): List<HcNutritionEvent> {
    val result = mutableListOf<HcNutritionEvent>()
    range.splitIntoHourWindows().forEach { hourRange ->
        val events = repository.readNutritionData(hourRange, emptySet())
        val time = r1_2.j(hourRange.start)
        val ud = HcNutritionEvent(
            Metadata(time, false),
            events,
        )
        if (events.hasData()) {
            // The sync date is saved for each window with data in turn, so the last value saved is
            // the start of the final such window.
            client.saveLastSyncDate(HealthDataType.NUTRITION_BODY_EVENT, time.toInstant())
            result.add(ud)
        }
    }
    if (result.isEmpty()) {
        throw NoRecordsException(HealthDataType.NUTRITION_BODY_EVENT)
    }
    return result
}
