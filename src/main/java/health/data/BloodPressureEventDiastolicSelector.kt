/*
 * Picks a blood pressure reading's diastolic value, which may be null, for h2_2.h.
 */
package health.data

internal object BloodPressureEventDiastolicSelector :
  (HCBloodPressureGranularDataSystolicDiastolicBpNumber) -> Number? {
  override fun invoke(value: HCBloodPressureGranularDataSystolicDiastolicBpNumber): Number? =
    value.diastolicBp
}
