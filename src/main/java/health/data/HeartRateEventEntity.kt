package health.data

/**
 * Nullable metrics let an event hold only the values that were available.
 */
data class HeartRateEventEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val hrMaxBpm: Int?,
    val hrMinimumBpm: Int?,
    val hrAvgBpm: Int?,
    val hrRestingBpm: Int?,
    val hrvAvgRmssdNumber: Double?,
    val hrvAvgSdnnNumber: Double?,
)
