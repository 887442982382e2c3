/*
 * Holds one mood scale sample with a Long timestamp, an owner id and an interval length in
 * seconds.
 */
package health.data

data class MoodGranularDataScaleEntity(
    @JvmField
    val id: Int,

    @JvmField
    val dateTime: Long,

    @JvmField
    val ownerId: String,

    @JvmField
    val intervalDurationSeconds: Int,

    @JvmField
    val moodScale: Double
)
