/*
 * Holds one body-metrics reading at a zoned time, with its data source and a physical-activity
 * flag. Each measurement is nullable, so a reading may carry any subset of them.
 */
package health.data

import java.time.ZonedDateTime

data class BodyMetricsEventItem(
    val dateTime: ZonedDateTime,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val waistCircumferenceCmNumber: Double?,
    val hipCircumferenceCmNumber: Double?,
    val chestCircumferenceCmNumber: Double?,
    val boneCompositionPercentageNumber: Double?,
    val muscleCompositionPercentageNumber: Double?,
    val waterCompositionPercentageNumber: Double?,
    val weightKgNumber: Double?,
    val heightCmNumber: Double?,
    val bmiNumber: Double?
)
