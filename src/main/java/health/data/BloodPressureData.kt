/*
 * Holds an optional day-average blood pressure sample and an optional list of granular readings;
 * toString prints them under the HCBloodPressureData labels.
 */
package health.data

data class BloodPressureData(
    val dayAvgBloodPressure: BloodPressureSample?,
    val granularBloodPressure: List<HCBloodPressureGranularDataSystolicDiastolicBpNumber>?
) {
    override fun toString(): String =
        "HCBloodPressureData(bloodPressureDayAvgSystolicDiastolicBpNumber=$dayAvgBloodPressure, bloodPressureGranularDataSystolicDiastolicBpNumber=$granularBloodPressure)"
}
