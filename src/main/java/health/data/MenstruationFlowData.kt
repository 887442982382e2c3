/*
 * Holds one menstruation flow reading: when it happened and its flowMl amount.
 */
package health.data

import java.time.ZonedDateTime

data class MenstruationFlowData(
    val dateTime: ZonedDateTime,
    val flowMl: Double
) {
    override fun toString(): String =
        "HCMenstruationFlowMlGranularDataNumber(dateTime=$dateTime, flowMl=$flowMl)"
}
