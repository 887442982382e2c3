package health.data

/**
 * StressSummary encapsulates the stress data of a physical summary.
 *
 * @property stressAtRestDurationSeconds Time spent with stress at rest. Seconds.
 * @property stressDurationSeconds Total duration under stress. Seconds.
 * @property lowStressDurationSeconds Duration with low stress levels. Seconds.
 * @property mediumStressDurationSeconds Duration with medium stress levels. Seconds.
 * @property highStressDurationSeconds Duration with high stress levels. Seconds.
 * @property stressGranularDataScoreNumber List with stress values and timestamp. Always null.
 * @property stressAvgLevelNumber Average stress level value. Dimensionless.
 * @property stressMaxLevelNumber Max stress level value. Dimensionless.
 *
 * @constructor Creates a new instance of StressSummary.
 */
data class StressSummary(
    val stressAtRestDurationSeconds: Int?,
    val stressDurationSeconds: Int?,
    val lowStressDurationSeconds: Int?,
    val mediumStressDurationSeconds: Int?,
    val highStressDurationSeconds: Int?,
    val stressAvgLevelNumber: Int?,
    val stressMaxLevelNumber: Int?,
) {

    /**
     * Declared in the body, so the generated data-class equals, hashCode, toString and copy would
     * ignore it. Here it is always null.
     */
    val stressGranularDataScoreNumber: List<StressGranularDataScore>? = null

    // Equality and hash also cover the granular data, which is not a constructor property
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StressSummary) return false
        // Compares every constructor field plus the granular list, so two instances that differ
        // only in that list are unequal.
        return stressAtRestDurationSeconds == other.stressAtRestDurationSeconds &&
                stressDurationSeconds == other.stressDurationSeconds &&
                lowStressDurationSeconds == other.lowStressDurationSeconds &&
                mediumStressDurationSeconds == other.mediumStressDurationSeconds &&
                highStressDurationSeconds == other.highStressDurationSeconds &&
                stressGranularDataScoreNumber == other.stressGranularDataScoreNumber &&
                stressAvgLevelNumber == other.stressAvgLevelNumber &&
                stressMaxLevelNumber == other.stressMaxLevelNumber
    }

    /**
     * Must agree with equals. It folds the same eight fields with multiplier 31, and a null field
     * counts as 0. Example: with every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = stressAtRestDurationSeconds?.hashCode() ?: 0
        result = 31 * result + (stressDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (lowStressDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (mediumStressDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (highStressDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (stressGranularDataScoreNumber?.hashCode() ?: 0)
        result = 31 * result + (stressAvgLevelNumber?.hashCode() ?: 0)
        result = 31 * result + (stressMaxLevelNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Written by hand so the body-declared granular list also appears in the output.
     */
    override fun toString(): String {
        return "HCPhysicalSummaryStressData(" +
                "stressAtRestDurationSeconds=" + stressAtRestDurationSeconds +
                ", stressDurationSeconds=" + stressDurationSeconds +
                ", lowStressDurationSeconds=" + lowStressDurationSeconds +
                ", mediumStressDurationSeconds=" + mediumStressDurationSeconds +
                ", highStressDurationSeconds=" + highStressDurationSeconds +
                ", stressGranularDataScoreNumber=" + stressGranularDataScoreNumber +
                ", stressAvgLevelNumber=" + stressAvgLevelNumber +
                ", stressMaxLevelNumber=" + stressMaxLevelNumber +
                ')'
    }
}
