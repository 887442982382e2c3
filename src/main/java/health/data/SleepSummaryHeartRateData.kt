/*
 * Carries nullable heart rate and variability figures for one sleep summary; only
 * hrvSdnnGranularDataNumber has a default, which is null.
 */
package health.data

data class SleepSummaryHeartRateData(
  val hrMaxBpm: Int?,
  val hrMinimumBpm: Int?,
  val hrAvgBpm: Int?,
  val hrRestingBpm: Int?,
  val hrBasalBpm: Int?,
  val hrGranularDataBpm: List<HeartRateSample>?,
  val hrvAvgRmssdNumber: Double?,
  val hrvAvgSdnnNumber: Double?,
  val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumber>? = null,
  val hrvRmssdGranularDataNumber: List<HrvRmssdSample>?
)
