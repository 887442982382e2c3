package health.data

/**
 * One heart rate reading per row, stored as whole beats per minute.
 */
data class HrGranularDataBpmEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val hrBpm: Int
)
