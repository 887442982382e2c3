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
) {
    /** The order the generated DAO code builds it in (dateTime, ownerId, id, hrBpm). */
    constructor(dateTime: Long, ownerId: String, id: Int, hrBpm: Int) : this(id, dateTime, ownerId, hrBpm)
}
