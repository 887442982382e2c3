/*
 * Holds one VO2 reading in millilitres per minute, with an optional timestamp.
 */
package health.data

import java.time.ZonedDateTime

data class HCVo2GranularDataMlPerMin(
    val dateTime: ZonedDateTime?,
    val vo2MlPerMin: Double
)
