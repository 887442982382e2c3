/*
 * Carries a total water intake in millilitres and an optional list of granular amounts. Equality
 * and hashing cover both, plus a third field that is not passed in.
 */
package health.data

import java.util.Objects

/**
 * Hydration tracking data including granular measurements.
 */
class HydrationData(
    val waterTotalConsumptionMl: Double?,
    val hydrationAmountGranular: List<HydrationAmountGranularDataMlNumber>?
) {

    /**
     * This is not a constructor parameter and is set to null here. Every instance therefore
     * compares and hashes it as null.
     */
    val hydrationLevelGranular: List<HCHydrationLevelGranularDataPercentageNumber>? = null

    override fun toString(): String {
        return "HCHydrationData(" +
                "waterTotalConsumptionMlNumber=$waterTotalConsumptionMl, " +
                "hydrationAmountGranularDataMlNumber=$hydrationAmountGranular, " +
                "hydrationLevelGranularDataPercentageNumber=$hydrationLevelGranular)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HydrationData) return false

        // Objects.equals lets a null total match only another null total.
        if (!Objects.equals(waterTotalConsumptionMl, other.waterTotalConsumptionMl)) return false
        // List equality is element by element and in order, so the same amounts in a different
        // order do not match.
        if (hydrationAmountGranular != other.hydrationAmountGranular) return false
        if (hydrationLevelGranular != other.hydrationLevelGranular) return false

        return true
    }

    override fun hashCode(): Int {
        var result = waterTotalConsumptionMl?.hashCode() ?: 0
        result = 31 * result + (hydrationAmountGranular?.hashCode() ?: 0)
        result = 31 * result + (hydrationLevelGranular?.hashCode() ?: 0)
        return result
    }
}
