package health.data

/**
 * dateTime is held as a raw Long here, unlike the ZonedDateTime models.
 */
data class StressGranularDataScoreNumberEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val stressScore: Int,
)
