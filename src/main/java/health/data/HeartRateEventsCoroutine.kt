/*
 * Builds one heart-rate event for each recorded session in the requested time range. For each
 * session it reads resting heart rate, heart-rate samples and HRV samples, limited to that
 * session's span and its own data origin. It combines them into a HeartRateEvent and, when that
 * event has any data, saves the session start as the last sync date for physical heart-rate
 * events. Sessions whose event has no data are dropped. An empty session list or an empty result
 * raises NoRecordsException.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.ZonedDateTime

internal class HeartRateEventsCoroutine(
    private val repository: DispatchedDataSource,
    private val request: TimeRange,
) {
    suspend operator fun invoke(): List<HeartRateEvent> {
        val source = repository.store

        val proceedings = source.readSessions(request)
        if (proceedings.isEmpty()) throw NoRecordsException(HealthDataType.HEART_RATE_PHYSICAL_EVENT)

        val sources = proceedings.mapNotNull { session ->

            val timeRange = TimeRange(start = session.startTime, end = session.endTime)

            // Limiting every read to the session's own data origin keeps samples from other
            // sources out of this session's event.
            val dataOrigins = setOf(session.metadata.dataOrigin)

            val restingHR: Int = h2_2.w(
                source.readRestingHeartRateSamples(
                    timeRange = timeRange,
                    origins = dataOrigins,
                ),
            )

            val hrSamples: List<HrGranularDataBpmItem> =
                source.readHeartRateSamplesForOrigins(
                    timeRange = timeRange,
                    origins = dataOrigins,
                )
            val hrExternalStats: MinMaxAvg =
                h2_2.x(HrGranularDataBpmItem::hrBpm, hrSamples)

            val hrvSamples =
                source.readHrvSamples(
                    timeRange = timeRange,
                    origins = dataOrigins,
                )
            val avgRmssd: Double = h2_2.h(HrvRmssdGranularDataNumberItem::hrvRmssd, hrvSamples).second

            val zonedDT: ZonedDateTime = r1_2.j(session.startTime)
            val hrEvent =
                HeartRateEvent(
                    metadata = Metadata(zonedDT, true),
                    heartRateData =
                        HCHeartRateData(
                            hrMaxBpm = hrExternalStats.maximum.toInt(),
                            hrMinimumBpm = hrExternalStats.minimum.toInt(),
                            hrAvgBpm = hrExternalStats.average.toInt(),
                            hrRestingBpm = restingHR,
                            hrGranularDataBpm = hrSamples.takeIf { it.isNotEmpty() },
                            hrvAvgRmssdNumber = avgRmssd,
                            hrvAvgSdnnNumber = null,
                            hrvRmssdGranularDataNumber = hrvSamples.takeIf { it.isNotEmpty() },
                        ),
                )

            // Sessions without any heart rate data are skipped
            if (hrEvent.heartRateData.hasAnyData()) {
                repository.dataSource.saveLastSyncDate(
                    HealthDataType.HEART_RATE_PHYSICAL_EVENT,
                    zonedDT.toInstant(),
                )
                hrEvent
            } else {
                null
            }
        }
        // Reached when every session was skipped for lacking heart-rate data, so callers get the
        // same exception as when there are no sessions at all.
        if (sources.isEmpty()) throw NoRecordsException(HealthDataType.HEART_RATE_PHYSICAL_EVENT)
        return sources
    }
}
