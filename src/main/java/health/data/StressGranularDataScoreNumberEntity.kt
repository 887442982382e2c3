package health.data

/**
 * dateTime is held as a raw Long here, unlike the ZonedDateTime models.
 */
data class StressGranularDataScoreNumberEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val stressScore: Int,
) {
    /** The order the generated DAO code builds it in (dateTime, ownerId, id, stressScore). */
    constructor(dateTime: Long, ownerId: String, id: Int, stressScore: Int) : this(id, dateTime, ownerId, stressScore)
}
