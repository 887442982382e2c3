package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType

internal class BloodGlucoseEventFetcher(
    private val input: TimeRange,
    private val pillar: BodyPillar,
) {

    suspend fun fetch(): List<BloodGlucoseEvent> {
        val subRanges = input.subRanges()
        val events = ArrayList<BloodGlucoseEvent>()
        // All records for the full range are read in one call and then split per sub-range, rather
        // than querying the reader once per sub-range.
        val records = pillar.reader.readBloodGlucose(input, emptySet())

        for (subRange in subRanges) {
            val samples = subRange.itemsWithin(records) { it.dateTime.toInstant() }
            val average = averageOf({ it.value }, samples).second
            val dateTime = subRange.start.toZonedDateTime()
            val metadata = EventMetadata(dateTime, false)
            val averageValue = average.toNullableDouble()
            // An empty sample list becomes null. That null is the "no data" signal checked below,
            // and it is sent instead of an empty granular list.
            val granularData = samples.takeIf { it.isNotEmpty() }
            val bloodGlucose = BloodGlucose(averageValue, granularData)
            val event = BloodGlucoseEvent(metadata, bloodGlucose)

            // Only sub-ranges that contain samples produce an event
            if (granularData != null) {
                pillar.extractionTracker.update(
                    HealthDataType.BLOOD_GLUCOSE_BODY_EVENT,
                    event.metadata.dateTime.toInstant(),
                )
                events.add(event)
            }
        }

        // Callers never receive an empty list. A range with no samples in any sub-range fails here
        // instead.
        if (events.isEmpty()) {
            throw NoDataFoundException(HealthDataType.BLOOD_GLUCOSE_BODY_EVENT)
        }

        return events
    }
}
