/*
 * Immutable record of one heart-rate event for a user: its time, where the data came from, whether
 * the user was physically active, and nullable heart-rate and HRV summary values.
 */
package health.data

data class HeartRateEventEntity(
    @JvmField
    val id: String,
    @JvmField
    val dateTime: Long,
    @JvmField
    val userID: String,
    @JvmField
    val sourceOfData: String,
    @JvmField
    val wasTheUserUnderPhysicalActivity: Boolean,
    @JvmField
    val hrMaxBpm: Int?,
    @JvmField
    val hrMinimumBpm: Int?,
    @JvmField
    val hrAvgBpm: Int?,
    @JvmField
    val hrRestingBpm: Int?,
    @JvmField
    val hrvAvgRmssdNumber: Double?,
    @JvmField
    val hrvAvgSdnnNumber: Double?,
)
