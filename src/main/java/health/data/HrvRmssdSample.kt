/*
 * One timestamped HRV RMSSD value; toString uses a different class and field name.
 */
package health.data

import java.time.ZonedDateTime

data class HrvRmssdSample(
    val dateTime: ZonedDateTime,
    val hrvRmssd: Double
) {
    override fun toString(): String =
        "HCHrvRmssdGranularDataNumber(dateTime=$dateTime, hrvRmssdNumber=$hrvRmssd)"
}
