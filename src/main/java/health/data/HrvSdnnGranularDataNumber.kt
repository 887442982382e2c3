/*
 * Holds one HRV SDNN sample whose timestamp may be null.
 */
package health.data

import java.time.ZonedDateTime

data class HCHrvSdnnGranularDataNumber(
    val dateTime: ZonedDateTime?,
    val hrvSdnnNumber: Double
)
