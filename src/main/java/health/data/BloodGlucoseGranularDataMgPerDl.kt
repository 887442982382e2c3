package health.data

import java.time.ZonedDateTime

/**
 * BloodGlucoseGranularDataMgPerDl encapsulates the granular data for the blood glucose
 * data type "blood_glucose_mg_per_dl_number".
 *
 * @property dateTime Time instant of the data.
 * @property bloodGlucoseMgPerDlNumber Data value mg/dL.
 *
 * @constructor Creates a new instance of BloodGlucoseGranularDataMgPerDl.
 */
data class BloodGlucoseGranularDataMgPerDl
    (
    val dateTime: ZonedDateTime,
    val bloodGlucoseMgPerDlNumber: Double,
) {
    // Replaces only the generated toString. The generated equals and hashCode still compare both
    // the instant and the mg/dL value.
    override fun toString(): String {
        return "HCBloodGlucoseGranularDataMgPerDlNumber(" +
                "dateTime=" + dateTime +
                ", bloodGlucoseMgPerDlNumber=" + bloodGlucoseMgPerDlNumber +
                ')'
    }

}
