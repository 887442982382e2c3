package health.data

class HCHydrationLevelGranularDataPercentageNumber {
    /**
     * Every instance equals every other, because the class has no fields to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HCHydrationLevelGranularDataPercentageNumber) return false
        return true
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "HCHydrationLevelGranularDataPercentageNumber(dateTime=null, intervalDurationSeconds=0, hydrationLevelPercentage=0.0)"
}
