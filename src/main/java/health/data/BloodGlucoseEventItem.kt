/*
 * Holds one blood glucose event: its time, its source, an activity flag, an optional day average
 * and optional granular samples.
 */
package health.data

import java.time.ZonedDateTime

data class BloodGlucoseEventItem(
    val dateTime: ZonedDateTime,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val bloodGlucoseDayAvgMgPerDlNumber: Double?,
    val bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseGranularDataMgPerDlNumberItem>?
)
