/*
 * Holds one activity level reading for an owner at a millisecond-style Long timestamp. It is an
 * immutable value whose equals and hashCode both use all four fields, so it behaves predictably as
 * a set element or map key.
 */
package health.data

/**
 * Positional arguments go in the order dateTime, ownerId, id, activityLevel, which differs from
 * the field order. Named arguments keep id and dateTime from being swapped.
 */
class ActivityLevelEntity(
    dateTime: Long,
    ownerId: String,

    id: Int,
    activityLevel: Int
) {
    @JvmField
    val id: Int
    @JvmField
    val dateTime: Long
    @JvmField
    val ownerId: String
    @JvmField
    val activityLevel: Int

    init {
        this.id = id
        this.dateTime = dateTime
        this.ownerId = ownerId
        this.activityLevel = activityLevel
    }

    override fun toString(): String {
        return "ActivityLevelGranularDataNumberEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId, activityLevel=$activityLevel)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityLevelEntity) return false

        if (id != other.id) return false
        if (dateTime != other.dateTime) return false
        if (ownerId != other.ownerId) return false
        if (activityLevel != other.activityLevel) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them, so equal entities
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + activityLevel
        return result
    }
}
