/*
 * Holds one oxygenation reading made at a zoned time from a named source. Its optional parts are
 * an average saturation, granular saturation samples, a VO2 max value and granular VO2 samples.
 * The four optional parts may each be null independently. equals and hashCode treat null as a
 * value of its own, so a null list never matches an empty one.
 */
package health.data

import java.time.ZonedDateTime
import java.util.Objects

/**
 * Oxygenation measurement representing saturation and VO2 data.
 */
class OxygenationEvent2(
    val dateTime: ZonedDateTime,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val saturationAvgPercentage: Double?,
    val saturationGranularDataPercentage: ArrayList<HCSaturationGranularDataPercentage>?,
    val vo2MaxMlPerMinPerKg: Double?,
    val vo2GranularDataMlPerMin: ArrayList<HCVo2GranularDataMlPerMin>?
) {

    /**
     * The text starts with the label OxygenationEventItem, not the class name.
     */
    override fun toString(): String {
        return "OxygenationEventItem(" +
                "dateTime=$dateTime, " +
                "sourceOfData=$sourceOfData, " +
                "wasTheUserUnderPhysicalActivity=$wasTheUserUnderPhysicalActivity, " +
                "saturationAvgPercentage=$saturationAvgPercentage, " +
                "saturationGranularDataPercentage=$saturationGranularDataPercentage, " +
                "vo2MaxMlPerMinPerKg=$vo2MaxMlPerMinPerKg, " +
                "vo2GranularDataMlPerMin=$vo2GranularDataMlPerMin)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OxygenationEvent2) return false

        if (dateTime != other.dateTime) return false
        if (sourceOfData != other.sourceOfData) return false
        if (wasTheUserUnderPhysicalActivity != other.wasTheUserUnderPhysicalActivity) return false
        // Objects.equals on the nullable Doubles matches null only with null. It follows
        // Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
        if (!Objects.equals(saturationAvgPercentage, other.saturationAvgPercentage)) return false
        // Kotlin == on the nullable ArrayLists is null-safe and otherwise compares elements in
        // order. Equality of the granular lists therefore depends on the sample type's own equals.
        if (saturationGranularDataPercentage != other.saturationGranularDataPercentage) return false
        if (!Objects.equals(vo2MaxMlPerMinPerKg, other.vo2MaxMlPerMinPerKg)) return false
        if (vo2GranularDataMlPerMin != other.vo2GranularDataMlPerMin) return false

        return true
    }

    /**
     * Each nullable part adds 0 when null. An event with all four optional parts null hashes from
     * dateTime, the source and the 1 or 0 activity flag alone.
     */
    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result = 31 * result + sourceOfData.hashCode()
        result = 31 * result + (if (wasTheUserUnderPhysicalActivity) 1 else 0)
        result = 31 * result + (saturationAvgPercentage?.hashCode() ?: 0)
        result = 31 * result + (saturationGranularDataPercentage?.hashCode() ?: 0)
        result = 31 * result + (vo2MaxMlPerMinPerKg?.hashCode() ?: 0)
        result = 31 * result + (vo2GranularDataMlPerMin?.hashCode() ?: 0)
        return result
    }
}
