/*
 * Describes one heart-rate record: its time, source and activity flag, with optional BPM and HRV
 * summaries and granular series.
 */
package health.data

import java.time.ZonedDateTime

data class HeartRateEventItem(val dateTime: ZonedDateTime,
                              val sourceOfData: String,
                              val wasTheUserUnderPhysicalActivity: Boolean,
                              val hrMaxBpm: Int?,
                              val hrMinimumBpm: Int?,
                              val hrAvgBpm: Int?,
                              val hrRestingBpm: Int?,
                              val hrGranularDataBpm: ArrayList<HrGranularDataBpmItem>?,
                              val hrvAvgRmssdNumber: Double?,
                              val hrvAvgSdnnNumber: Double?,
                              val hrvSdnnGranularDataNumber: ArrayList<HrvSdnnItem>?,
                              val hrvRmssdGranularDataNumber: ArrayList<HrvRmssdGranularDataNumberItem>?
)
