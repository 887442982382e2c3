package health.data

/**
 * Holds one event with its three granular lists; the lists are ArrayList, so holders can change
 * their contents after construction.
 */
data class CompleteHeartRateEvent(
    val heartRateEvent: HeartRateEventEntity,
    val hrGranularDataBpm: ArrayList<HcPhysicalHeartRateGranularDataBpmEntity>,
    val hrvSdnnGranularDataNumber: ArrayList<HcPhysicalHrvSdnnGranularDataNumber>,
    val hrvRmssdGranularDataNumber: ArrayList<HcPhysicalHrvRmssdGranularDataNumber>
) {
    override fun toString(): String {
        return "CompleteHeartRateEvent(" +
                "heartRateEvent=$heartRateEvent, " +
                "hrGranularDataBpm=$hrGranularDataBpm, " +
                "hrvSdnnGranularDataNumber=$hrvSdnnGranularDataNumber, " +
                "hrvRmssdGranularDataNumber=$hrvRmssdGranularDataNumber)"
    }
}
