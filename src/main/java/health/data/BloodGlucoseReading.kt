/*
 * Pairs a zoned timestamp with one blood glucose number, compared by value.
 */
package health.data

import java.time.ZonedDateTime

data class BloodGlucoseGranularDataMgPerDlNumberItem(
    val dateTime: ZonedDateTime,
    val bloodGlucoseMgPerDlNumber: Double
)
