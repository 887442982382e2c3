package health.data

/**
 * Mood values are nullable, but the physical-activity flag is always set.
 */
data class MoodEventEntity(
    val id: String,

    val dateTime: Long,

    val userID: String,

    val sourceOfData: String,

    val wasTheUserUnderPhysicalActivity: Boolean,

    val moodMinimumScale: Double?,

    val moodAvgScale: Double?,

    val moodMaxScale: Double?,

    val moodDeltaScale: Double?,
)
