/*
 * Maps a blood pressure reading to the Instant of its dateTime for u1_2.e.
 */
package health.data

import java.time.Instant

internal object BloodPressureEventInstantMapper :
  (HCBloodPressureGranularDataSystolicDiastolicBpNumber) -> Instant {
  override fun invoke(value: HCBloodPressureGranularDataSystolicDiastolicBpNumber): Instant =
    value.dateTime.toInstant()
}
