/*
 * Holds one timestamped reading of systolic and diastolic blood pressure.
 */
package health.data

import java.time.ZonedDateTime

data class HCBloodPressureGranularDataSystolicDiastolicBpNumber(
    val dateTime: ZonedDateTime,
    val systolicBp: Double,
    val diastolicBp: Double
)
