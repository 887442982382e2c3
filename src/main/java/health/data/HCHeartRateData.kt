package health.data

/**
 * Heart rate and heart rate variability read from Health Connect for a summary or an event, under
 * the names of the items that carry them to the server. Empty sample lists are left null.
 */
data class HCHeartRateData(
    val hrMaxBpm: Int?,
    val hrMinimumBpm: Int?,
    val hrAvgBpm: Int?,
    val hrRestingBpm: Int?,
    val hrGranularDataBpm: List<HrGranularDataBpmItem>?,
    val hrvAvgRmssdNumber: Double?,
    val hrvAvgSdnnNumber: Double?,
    val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberItem>?,
    val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumber>? = null,
) {
    /** Whether any heart rate sample or HRV sample was read (the averages alone come from them). */
    fun hasAnyData(): Boolean = hrGranularDataBpm != null || hrvRmssdGranularDataNumber != null || hrRestingBpm != null
}
