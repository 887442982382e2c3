/*
 * Immutable row of step counts for one interval, tied to an id, an owner and an epoch time.
 */
package health.data

data class StepsPerMinuteEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val intervalDurationSeconds: Int,
    @JvmField
    val steps: Int
) {
    /**
     * The printed name is StepsGranularDataStepsPerMinEntity, not the class name.
     */
    override fun toString(): String =
        "StepsGranularDataStepsPerMinEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId" +
            ", intervalDurationSeconds=$intervalDurationSeconds, steps=$steps)"
}
