/*
 * Holds one elevation change, in meters, over an interval of intervalDurationSeconds that starts
 * at the Long dateTime, for one owner. Equality and hashing cover all five fields, including the
 * row id. Entities with the same reading but different ids are therefore distinct.
 */
package health.data

class ElevationEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val intervalDurationSeconds: Int,
    @JvmField
    val elevationChangeMeters: Double
) {

    override fun toString(): String {
        return "ElevationGranularDataMetersEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId, intervalDurationSeconds=$intervalDurationSeconds, elevationChange=$elevationChangeMeters)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElevationEntity) return false

        if (id != other.id) return false
        if (dateTime != other.dateTime) return false
        if (ownerId != other.ownerId) return false
        if (intervalDurationSeconds != other.intervalDurationSeconds) return false
        // compareTo is used instead of == on the Double. NaN then equals NaN and 0.0 differs from
        // -0.0, the same rules Double.hashCode follows, so equals and hashCode stay consistent.
        if (elevationChangeMeters.compareTo(other.elevationChangeMeters) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + intervalDurationSeconds
        result = 31 * result + elevationChangeMeters.hashCode()
        return result
    }
}
