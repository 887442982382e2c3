package health.data

import java.time.ZonedDateTime

internal data class MenstruationFlowData(
    val dateTime: ZonedDateTime,
    val flowMl: Double
) {
    /**
     * Log output shows this type as HCMenstruationFlowMlGranularDataNumber, not as
     * MenstruationFlowData.
     */
    override fun toString(): String =
        "HCMenstruationFlowMlGranularDataNumber(dateTime=$dateTime, flowMl=$flowMl)"
}
