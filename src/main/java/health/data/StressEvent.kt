package health.data

/**
 * Duration and level fields are nullable but default to 0, so null must be passed explicitly to
 * mean absent.
 */
data class StressEventEntity (
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean = false,
    val stressAtRestDurationSeconds: Int? = 0,
    val stressDurationSeconds: Int? = 0,
    val lowStressDurationSeconds: Int? = 0,
    val mediumStressDurationSeconds: Int? = 0,
    val highStressDurationSeconds: Int? = 0,
    val stressAvgLevelNumber: Int? = 0,
    val stressMaxLevelNumber: Int? = 0
)
