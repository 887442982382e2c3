package health.data

import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Menstruation data.
 *
 * @property periodStartDate Date of the menstruation period start day.
 * @property cycleLengthDays Menstruation cycle length.
 * @property isAPredictedCycle Indicates if the cycle is a future predicted one or not.
 * @property menstruationFlowMlGranularDataNumber The list of menstruation flow data.
 */
data class HCMenstruationData(
    val lastUpdatedDatetime: ZonedDateTime?,
    val periodStartDate: LocalDate?,
    val cycleDay: Int?,
    val cycleLengthDays: Int?,
    val predictedCycleLengthDays: Int?,
    val currentPhase: String?,
    val lengthOfCurrentPhaseDays: Int?,
    val daysUntilNextPhase: Int?,
    val isAPredictedCycle: Boolean? = null,
    val menstruationFlowMlGranularDataNumber: List<MenstruationFlowData>? = null
)
