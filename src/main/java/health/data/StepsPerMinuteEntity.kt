package health.data

data class StepsPerMinuteEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val steps: Int
) {
    /**
     * The printed label is "StepsGranularDataStepsPerMinEntity", not this class name.
     */
    override fun toString(): String =
        "StepsGranularDataStepsPerMinEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId" +
            ", intervalDurationSeconds=$intervalDurationSeconds, steps=$steps)"
}
