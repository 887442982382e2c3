package health.data

class HydrationLevelItem {
    // All instances hold the same values and are therefore equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is HydrationLevelItem
    }

    override fun hashCode(): Int = throw NullPointerException()

    /**
     * The class has no fields, so this always returns the same constant text.
     */
    override fun toString(): String =
        "HydrationLevelGranularDataPercentageNumberItem(dateTime=null, intervalDurationSeconds=0, hydrationLevelPercentage=0.0)"
}
