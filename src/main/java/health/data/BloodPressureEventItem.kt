/*
 * One blood pressure event with its time, source, activity flag and optional daily-average and
 * granular readings.
 */
package health.data

import java.time.ZonedDateTime

data class BloodPressureEventItem(
    val dateTime: ZonedDateTime,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val bloodPressureDayAvgSystolicDiastolicBpNumber: BloodPressureDayItem?,
    val bloodPressureGranularDataSystolicDiastolicBpNumber: List<BloodPressureGranularDataItem>?
)
