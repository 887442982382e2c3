/*
 * Turns the granular blood glucose records for a time range into one event per sub-range that
 * holds samples. It records a last sync date for each event it keeps and throws when it keeps
 * none.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType

internal class BloodGlucoseEventFetcher(
    private val input: TimeRange,
    private val pillar: BodyPillar,
) {

    suspend fun fetch(): List<BloodGlucoseEvent> {
        val subRanges = input.splitIntoHourWindows()
        val events = ArrayList<BloodGlucoseEvent>()
        // Records are read once for the whole range and then filtered per window, so the
        // repository is queried a single time however many windows there are.
        val records = pillar.repository.readBloodGlucoseGranularData(input, emptySet())

        for (subRange in subRanges) {
            val samples = records.filter { subRange.contains(it.dateTime.toInstant()) }
            val average = h2_2.h({ it.bloodGlucoseMgPerDlNumber }, samples).second
            val dateTime = r1_2.j(subRange.start)
            val metadata = EventMetadata(dateTime, false)
            val averageValue = r1_2.e(average)
            // takeIf turns an empty sample list into null, which leaves the BloodGlucose without
            // granular data and drops the event below. For example, with windows 10:00–11:00 and
            // 11:00–12:00 and samples only at 10:15 and 10:45, only the 10:00 event is kept.
            val granularData = samples.takeIf { it.isNotEmpty() }
            val bloodGlucose = BloodGlucose(averageValue, granularData)
            val event = BloodGlucoseEvent(metadata, bloodGlucose)

            // Only sub-ranges that contain samples produce an event
            if (granularData != null) {
                pillar.client.saveLastSyncDate(
                    HealthDataType.BLOOD_GLUCOSE_BODY_EVENT,
                    event.metadata.dateTime.toInstant(),
                )
                events.add(event)
            }
        }

        // When no window had samples, callers get NoRecordsException rather than an empty list.
        if (events.isEmpty()) {
            throw NoRecordsException(HealthDataType.BLOOD_GLUCOSE_BODY_EVENT)
        }

        return events
    }
}
