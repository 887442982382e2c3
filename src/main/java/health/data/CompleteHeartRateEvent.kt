/*
 * Bundles one heart-rate event with its granular BPM, HRV SDNN and HRV RMSSD series, each held in
 * a mutable ArrayList.
 */
package health.data

data class CompleteHeartRateEvent(
    val heartRateEvent: HeartRateEventEntity,
    val hrGranularDataBpm: ArrayList<HrGranularDataBpmEntity>,
    val hrvSdnnGranularDataNumber: ArrayList<HrvSdnnGranularDataNumberEntity>,
    val hrvRmssdGranularDataNumber: ArrayList<HrvRmssdGranularDataNumberEntity>
) {
    /**
     * Each list prints through ArrayList.toString, so long granular series make long output.
     */
    override fun toString(): String {
        return "CompleteHeartRateEvent(" +
                "heartRateEvent=$heartRateEvent, " +
                "hrGranularDataBpm=$hrGranularDataBpm, " +
                "hrvSdnnGranularDataNumber=$hrvSdnnGranularDataNumber, " +
                "hrvRmssdGranularDataNumber=$hrvRmssdGranularDataNumber)"
    }
}
