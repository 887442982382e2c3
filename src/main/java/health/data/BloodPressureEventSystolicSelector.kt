/*
 * Picks a blood pressure reading's systolic value, which may be null, for h2_2.h.
 */
package health.data

internal object BloodPressureEventSystolicSelector :
  (HCBloodPressureGranularDataSystolicDiastolicBpNumber) -> Number? {
  override fun invoke(value: HCBloodPressureGranularDataSystolicDiastolicBpNumber): Number? =
    value.systolicBp
}
