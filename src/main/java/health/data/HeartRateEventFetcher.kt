/*
 * Builds heart-rate events for a time range and leaves out every sample recorded inside a sleep
 * session. Sleep sessions, instant values, heart-rate samples and HRV RMSSD samples are each read
 * once for the whole range. The range is then split into windows. For each window the code works
 * out resting heart rate, minimum, average and maximum heart rate, and average RMSSD. Each window
 * that has data becomes an event and also updates the stored last sync date.
 */
package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType

object HeartRateEventFetcher {
    suspend fun fetch(scope: DispatchedScope, request: TimeRange): List<HeartRateEvent> {
        val intervals = request.splitIntoHourWindows()
        val events = mutableListOf<HeartRateEvent>()
        val sleepPeriods = mutableListOf<TimeRange>()

        // Sleep periods must be collected before the three reads below, because each read's filter
        // checks samples against this list.
        scope.repository.readSleepSessions(request).forEach {
            sleepPeriods.add(TimeRange(it.startTime, it.endTime))
        }

        // Samples recorded during sleep sessions are left out
        val instantValues = scope.repository.readFilteredInstantValues(
            request,
            filter = RecordFilter { !it.instant.isBetweenInterval(sleepPeriods) }
        )

        val heartRateSamples = scope.repository.readFilteredHeartRateSamples(
            request,
            filter = RecordFilter { !it.dateTime.isBetweenInterval(sleepPeriods) }
        )

        val hrvRmssdSamples = scope.repository.readFilteredHrvRmssdSamples(
            request,
            filter = RecordFilter { !it.dateTime.isBetweenInterval(sleepPeriods) }
        )
        for (interval: TimeRange in intervals) {
            // Each window filters the full lists again, so the work grows with the number of
            // windows times the number of samples.
            val intervalInstantValues = instantValues.filter {
                interval.contains(it.instant)
            }
            val restingHr = intervalInstantValues.getRestingHeartRateOrDefault()
            val intervalHeartRateSamples = heartRateSamples.filter {
                interval.contains(it.dateTime.toInstant())
            }
            // The minimum and maximum are taken only from this window's samples. From the RMSSD
            // samples only the average is kept.
            val (min, avg, max) = intervalHeartRateSamples.getMinAvgMax { it.hrBpm }
            val hrvRMSSDSamples =
                hrvRmssdSamples.filter { interval.contains(it.dateTime.toInstant()) }
            val (_, hrvAvg, _) = hrvRMSSDSamples.getMinAvgMaxDouble { it.hrvRmssd }
            // The event is timestamped at the start of its window.
            val metadata = Metadata(
                interval.start.toZonedDateTime(),
                false
            )
            val hrData = HCHeartRateData(
                max.toNullableInt(),
                min.toNullableInt(),
                avg.toNullableInt(),
                restingHr.toNullableInt(),
                intervalHeartRateSamples.takeIf { it.isNotEmpty() },
                hrvAvg.toNullableDouble(),
                0.0.toNullableDouble(),
                hrvRMSSDSamples.takeIf { it.isNotEmpty() }
            )
            val event = HeartRateEvent(
                metadata = metadata,
                heartRateData = hrData
            )
            // A window with no data is dropped without saving a sync date. Each window that is
            // kept saves its own start instant.
            if (hrData.hasAnyData()) {
                scope.client.saveLastSyncDate(
                    healthDataType = HealthDataType.HEART_RATE_BODY_EVENT,
                    instant = event.metadata.dateTime.toInstant()
                )
                events.add(event)
            }
        }

        // The method throws instead of returning an empty list when no window produced data.
        if (events.isEmpty()) {
            throw NoRecordsException(HealthDataType.HEART_RATE_BODY_EVENT)
        }

        return events
    }
}
