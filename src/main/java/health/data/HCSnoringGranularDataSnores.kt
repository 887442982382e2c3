package health.data

/**
 * Snoring granular data item.
 */
class HCSnoringGranularDataSnores {

    // The class carries no data, so every instance equals every other.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is HCSnoringGranularDataSnores
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String =
        "HCSnoringGranularDataSnores(dateTime=null, intervalDurationSeconds=0, snoringEventsCountNumber=0)"
}
