package health.data

/**
 * One heart rate reading per row, stored as whole beats per minute.
 */
data class HrGranularDataBpmEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val hrBpm: Int
)
