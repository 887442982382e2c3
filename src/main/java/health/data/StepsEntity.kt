/*
 * Equality and hashing cover all five fields, including the row id, so two rows for the same
 * interval and count but different ids count as different.
 */
package health.data

/**
 * Step count of one interval for an owner.
 */
class StepsEntity(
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

    override fun toString(): String {
        return "StepsGranularDataStepsPerHrEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId, intervalDurationSeconds=$intervalDurationSeconds, steps=$steps)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepsEntity) return false

        if (id != other.id) return false
        if (dateTime != other.dateTime) return false
        if (ownerId != other.ownerId) return false
        if (intervalDurationSeconds != other.intervalDurationSeconds) return false
        if (steps != other.steps) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Long.hashCode XORs the upper and lower 32 bits. A dateTime of 5 contributes 5, and
        // values that differ only in their high bits can still collide.
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + intervalDurationSeconds
        result = 31 * result + steps
        return result
    }
}
