package health.data

/**
 * Distance in meters for one interval of intervalDurationSeconds, owned by ownerId.
 */
data class TraveledDistanceGranularDataMetersEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val traveledDistanceMeters: Double,
)
