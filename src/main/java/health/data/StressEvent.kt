/*
 * Holds one stress event for a user and a data source. It has a Long timestamp, a
 * physical-activity flag, durations in seconds for each stress band, and average and maximum
 * stress levels.
 */
package health.data

/**
 * The durations and levels are nullable but default to 0, so an omitted argument gives zero, not
 * null.
 */
data class StressEventEntity (
    @JvmField
    val id: String,
    @JvmField
    val dateTime: Long,
    @JvmField
    val userID: String,
    @JvmField
    val sourceOfData: String,
    @JvmField
    val wasTheUserUnderPhysicalActivity: Boolean = false,
    @JvmField
    val stressAtRestDurationSeconds: Int? = 0,
    @JvmField
    val stressDurationSeconds: Int? = 0,
    @JvmField
    val lowStressDurationSeconds: Int? = 0,
    @JvmField
    val mediumStressDurationSeconds: Int? = 0,
    @JvmField
    val highStressDurationSeconds: Int? = 0,
    @JvmField
    val stressAvgLevelNumber: Int? = 0,
    @JvmField
    val stressMaxLevelNumber: Int? = 0
)
