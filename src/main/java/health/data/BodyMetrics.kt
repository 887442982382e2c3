/*
 * Groups nine optional body measurements, each null when not recorded. It offers a presence check
 * plus value equality and hashing that treat null as a real value. Two instances match only when
 * every field is null in both or holds the same number in both.
 */
package health.data

import java.util.Objects

/**
 * Body measurements and composition metrics.
 */
class BodyMetrics(
    val waistCircumferenceCm: Double?,
    val hipCircumferenceCm: Double?,
    val chestCircumferenceCm: Double?,
    val boneCompositionPercentage: Double?,
    val muscleCompositionPercentage: Double?,
    val waterCompositionPercentage: Double?,
    val weightKg: Double?,
    val heightCm: Double?,
    val bmi: Double?
) {

    /**
     * True as soon as any one field is non-null. It is false only when all nine are null, which
     * lets callers skip empty metric sets.
     */
    fun hasAnyValue(): Boolean =
        waistCircumferenceCm != null || hipCircumferenceCm != null || chestCircumferenceCm != null ||
        boneCompositionPercentage != null || muscleCompositionPercentage != null ||
        waterCompositionPercentage != null || weightKg != null || heightCm != null || bmi != null

    /**
     * The text starts with the label HCBodyMetricsData and adds a Number suffix to each field
     * name, so log output does not match the property names.
     */
    override fun toString(): String {
        return "HCBodyMetricsData(" +
                "waistCircumferenceCmNumber=$waistCircumferenceCm, " +
                "hipCircumferenceCmNumber=$hipCircumferenceCm, " +
                "chestCircumferenceCmNumber=$chestCircumferenceCm, " +
                "boneCompositionPercentageNumber=$boneCompositionPercentage, " +
                "muscleCompositionPercentageNumber=$muscleCompositionPercentage, " +
                "waterCompositionPercentageNumber=$waterCompositionPercentage, " +
                "weightKgNumber=$weightKg, " +
                "heightCmNumber=$heightCm, " +
                "bmiNumber=$bmi)"
    }

    /**
     * Objects.equals is null-safe, so null equals null and null never equals a number. On boxed
     * Doubles it uses Double.equals, where NaN equals NaN but 0.0 and -0.0 differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyMetrics) return false

        if (!Objects.equals(waistCircumferenceCm, other.waistCircumferenceCm)) return false
        if (!Objects.equals(hipCircumferenceCm, other.hipCircumferenceCm)) return false
        if (!Objects.equals(chestCircumferenceCm, other.chestCircumferenceCm)) return false
        if (!Objects.equals(boneCompositionPercentage, other.boneCompositionPercentage)) return false
        if (!Objects.equals(muscleCompositionPercentage, other.muscleCompositionPercentage)) return false
        if (!Objects.equals(waterCompositionPercentage, other.waterCompositionPercentage)) return false
        if (!Objects.equals(weightKg, other.weightKg)) return false
        if (!Objects.equals(heightCm, other.heightCm)) return false
        if (!Objects.equals(bmi, other.bmi)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0 at its position, so an instance with all nine fields null
        // hashes to 0. With only waistCircumferenceCm set, the result is its hash times 31 to the
        // eighth power, truncated to Int.
        var result = waistCircumferenceCm?.hashCode() ?: 0
        result = 31 * result + (hipCircumferenceCm?.hashCode() ?: 0)
        result = 31 * result + (chestCircumferenceCm?.hashCode() ?: 0)
        result = 31 * result + (boneCompositionPercentage?.hashCode() ?: 0)
        result = 31 * result + (muscleCompositionPercentage?.hashCode() ?: 0)
        result = 31 * result + (waterCompositionPercentage?.hashCode() ?: 0)
        result = 31 * result + (weightKg?.hashCode() ?: 0)
        result = 31 * result + (heightCm?.hashCode() ?: 0)
        result = 31 * result + (bmi?.hashCode() ?: 0)
        return result
    }
}
