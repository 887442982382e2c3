/*
 * Builds oxygenation events from the sessions that pillar.store returns for the requested range.
 * For each session it reads saturation and resting heart rate readings limited to that session's
 * interval and its data origin, then averages both. Sessions without saturation readings are
 * dropped. Each kept event stores a last sync date through pillar.dataSource. The call throws
 * NoRecordsException when there are no sessions or when every session is dropped, so callers get
 * either a non-empty list or an exception.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType

class OxygenationEventsJob internal constructor(
    private val pillar: PhysicalPillar,
    private val request: TimeRange,
) {

    suspend operator fun invoke() =
        pillar.store.readSessions(request)
            .let {
                // Failing here skips all the per-session reads when the range holds no sessions.
                if (it.isEmpty()) {
                    throw NoRecordsException(HealthDataType.OXYGENATION_PHYSICAL_EVENT)
                }
                it
            }
            .mapNotNull { event ->
                val interval = TimeRange(event.startTime, event.endTime)
                // Limiting reads to the session's own origin keeps other sources' readings out of
                // its averages.
                val dataOrigins = setOf(event.metadata.dataOrigin)
                val saturations = pillar.store.readSaturations(interval, dataOrigins)
                val avg = h2_2.h({ it.saturationPercentage }, saturations).second

                val rhrs = pillar.store.readRestingHeartRates(interval, dataOrigins)
                val rhrAvg = h2_2.c(rhrs)

                val metadata = r1_2.j(event.startTime)
                    .let { Metadata(it, true) }
                // Events without granular saturation data are skipped
                val saturationGranularData = saturations.takeIf { it.isNotEmpty() }
                val hcOxygenationData = HCOxygenationData(
                    r1_2.e(avg),
                    saturationGranularData,
                    r1_2.e(rhrAvg)
                )
                val oxygenationEvent = OxygenationEvent(
                    metadata = metadata,
                    oxygenationData = hcOxygenationData
                )
                // A null here drops the session through mapNotNull and skips the sync-date save.
                saturationGranularData?.let {
                    pillar.dataSource.saveLastSyncDate(
                        healthDataType = HealthDataType.OXYGENATION_PHYSICAL_EVENT,
                        instant = oxygenationEvent.metadata.dateTime.toInstant(),
                    )
                    oxygenationEvent
                }
            }
            .toList()
            .let { oxygenationEvents ->
                oxygenationEvents
                    .takeIf(List<OxygenationEvent>::isNotEmpty)
                    ?: throw NoRecordsException(HealthDataType.OXYGENATION_PHYSICAL_EVENT)
            }
}
