/*
 * Describes one stored mood event: id, Long timestamp, user, source, activity flag and four
 * optional scale statistics, exposed as plain Java fields.
 */
package health.data

data class MoodEventEntity(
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
    val moodMinimumScale: Double?,

    @JvmField
    val moodAvgScale: Double?,

    @JvmField
    val moodMaxScale: Double?,

    @JvmField
    val moodDeltaScale: Double?,
)
