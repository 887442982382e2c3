/*
 * Bundles one physical activity event from ten required sections: metadata, activity, calories,
 * distance, heart rate, movement, power, position, oxygenation and stress. No section may be null.
 * Equality and hashing pass each section to its own equals and hashCode. Two records count as
 * equal only when every section does.
 */
package health.data

/**
 * Physical activity event combining all of its data sections.
 */
class PhysicalEventRecord(
    val metadata: Metadata,
    val activityData: PhysicalEventActivityData,
    val caloriesData: PhysicalEventCaloriesData,
    val distanceData: PhysicalDistanceData,
    val heartRateData: HCHeartRateData,
    val movementData: MovementData,
    val powerData: HCPowerData,
    val positionData: HCPositionData,
    val oxygenationData: HCOxygenationData,
    val stressData: HcPhysicalEventStressData
) {

    /**
     * The text starts with the label HCPhysicalEventActivity and nests each section's own
     * toString, so its length grows with the section contents.
     */
    override fun toString(): String {
        return "HCPhysicalEventActivity(" +
                "metadata=$metadata, " +
                "activityData=$activityData, " +
                "caloriesData=$caloriesData, " +
                "distanceData=$distanceData, " +
                "heartRateData=$heartRateData, " +
                "movementData=$movementData, " +
                "powerData=$powerData, " +
                "positionData=$positionData, " +
                "oxygenationData=$oxygenationData, " +
                "stressData=$stressData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhysicalEventRecord) return false

        // Each check relies on that section type's equals. If a section type keeps identity
        // equality, two records built separately from the same data will not be equal.
        if (metadata != other.metadata) return false
        if (activityData != other.activityData) return false
        if (caloriesData != other.caloriesData) return false
        if (distanceData != other.distanceData) return false
        if (heartRateData != other.heartRateData) return false
        if (movementData != other.movementData) return false
        if (powerData != other.powerData) return false
        if (positionData != other.positionData) return false
        if (oxygenationData != other.oxygenationData) return false
        if (stressData != other.stressData) return false

        return true
    }

    /**
     * Each section's hash is folded in the same order equals compares them, with multiplier 31, so
     * equal records produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + activityData.hashCode()
        result = 31 * result + caloriesData.hashCode()
        result = 31 * result + distanceData.hashCode()
        result = 31 * result + heartRateData.hashCode()
        result = 31 * result + movementData.hashCode()
        result = 31 * result + powerData.hashCode()
        result = 31 * result + positionData.hashCode()
        result = 31 * result + oxygenationData.hashCode()
        result = 31 * result + stressData.hashCode()
        return result
    }
}
