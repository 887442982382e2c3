package health.data

// Carries no values: every instance is equal to every other.
class PositionGranularData2 {
    /**
     * Always prints the same fixed values, because the class holds no fields.
     */
    override fun toString(): String {
        return "HCPositionGranularDataLatLngDeg(dateTime=null, intervalDurationSeconds=0, lat=0.0, lng=0.0)"
    }

    override fun hashCode(): Int =
        javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionGranularData2) return false

        return 0.0.compareTo(0.0) == 0 && 0.0.compareTo(0.0) == 0
    }
}
