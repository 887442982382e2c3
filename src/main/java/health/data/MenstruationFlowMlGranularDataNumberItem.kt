/*
 * Immutable pairing of a zoned timestamp with a menstrual flow volume in millilitres.
 */
package health.data

import java.time.ZonedDateTime

data class MenstruationFlowMlGranularDataNumberItem(val dateTime: ZonedDateTime, val flowMl: Double) {
}
