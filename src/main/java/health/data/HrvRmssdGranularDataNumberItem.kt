/*
 * Pairs a timestamp with a single HRV RMSSD value.
 */
package health.data

import java.time.ZonedDateTime

data class HrvRmssdGranularDataNumberItem(val dateTime: ZonedDateTime, val hrvRmssd: Double)
