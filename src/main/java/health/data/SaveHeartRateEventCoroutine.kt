/*
 * Persists one heart rate event by writing its granular heart rate and HRV sample lists first and
 * then the event row itself. Every row shares one id, built from the event's date time with a
 * fixed prefix, and that id links the granular rows to the event. Each list is mapped to entities
 * tagged with the id and inserted through its own DAO, taken from the controller.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.y1_2

object SaveHeartRateEventCoroutine {

    suspend fun saveHeartRateEvent(
        heartRateEventItem: HeartRateEventItem,
        manager: EventsController
    ) {
        // Computed once for the granular rows. The event row below rebuilds the id from the same
        // inputs, so both calls must stay identical or the rows no longer match.
        val id = y1_2.f(
            heartRateEventItem.dateTime,
            StringBuilder("HEART_RATE_EVENT_")
        )

        // A null list is skipped. An empty list still reaches insertAll, with no rows.
        heartRateEventItem.hrGranularDataBpm?.let { hrDataList ->
            val hrEntityList = hrDataList.mapTo(ArrayList()) { hrData ->
                h2_2.i(hrData, id)
            }

            @Suppress("UNCHECKED_CAST")
            val dao = manager.heartRateQuery as OwnerDataDao
            dao.insertAll(hrEntityList)
        }

        heartRateEventItem.hrvSdnnGranularDataNumber?.let { hrvSdnnList ->
            val hrvSdnnEntityList = hrvSdnnList.mapTo(ArrayList()) { hrvSdnn ->
                h2_2.j(hrvSdnn, id)
            }

            @Suppress("UNCHECKED_CAST") val dao =
                manager.heartRateSamplesDao
            dao.insertAll(hrvSdnnEntityList)
        }

        heartRateEventItem.hrvRmssdGranularDataNumber?.let { hrvRmssdList ->
            val hrvRmssdEntityList = hrvRmssdList.mapTo(ArrayList()) { hrvRmssd ->
                h2_2.d(hrvRmssd, id)
            }

            @Suppress("UNCHECKED_CAST") val dao =
                manager.heartRateIntervalsDao
            dao.insertAll(hrvRmssdEntityList)
        }

        @Suppress("UNCHECKED_CAST")
        val dao = manager.heartRateDao as EventDao2

        // Inserted after all granular rows, so if any earlier insert throws, this row is never
        // written.
        dao.insert(
            HeartRateEventEntity(
                id = y1_2.f(
                    heartRateEventItem.dateTime,
                    StringBuilder("HEART_RATE_EVENT_")
                ),
                dateTime = n1_2.b(heartRateEventItem.dateTime),
                userID = manager.userId,
                sourceOfData = heartRateEventItem.sourceOfData,
                wasTheUserUnderPhysicalActivity = heartRateEventItem.wasTheUserUnderPhysicalActivity,
                hrMaxBpm = heartRateEventItem.hrMaxBpm,
                hrMinimumBpm = heartRateEventItem.hrMinimumBpm,
                hrAvgBpm = heartRateEventItem.hrAvgBpm,
                hrRestingBpm = heartRateEventItem.hrRestingBpm,
                hrvAvgRmssdNumber = heartRateEventItem.hrvAvgRmssdNumber,
                hrvAvgSdnnNumber = heartRateEventItem.hrvAvgSdnnNumber
            )
        )
    }
}
