/*
 * Holds one traveled-distance sample: its meters over an interval in seconds, a timestamp and an
 * owner.
 */
package health.data

data class TraveledDistanceGranularDataMetersEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val intervalDurationSeconds: Int,
    @JvmField
    val traveledDistanceMeters: Double,
)
