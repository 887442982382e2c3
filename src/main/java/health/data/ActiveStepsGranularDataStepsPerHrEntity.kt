package health.data

/**
 * Step count for one interval of intervalDurationSeconds starting at dateTime.
 */
data class ActiveStepsGranularDataStepsPerHrEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val steps: Int,
)
