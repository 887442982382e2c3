package health.data

/**
 * Unlike the event entities, the id here is an Int and the row carries ownerId instead of userID.
 */
data class MoodGranularDataScaleEntity(
    val id: Int,

    val dateTime: Long,

    val ownerId: String,

    val intervalDurationSeconds: Int,

    val moodScale: Double
)
