/*
 * Carries one physical activity event: its start and end times, duration and type name are
 * required, while each intensity breakdown, count, strain and energy figure is nullable.
 */
package health.data

import java.time.ZonedDateTime

/**
 * The granular activity level list defaults to null, so callers can omit it; energy and work
 * values are kilojoules.
 */
data class HCPhysicalEventActivityData(
    val activityStartTimeDateTime: ZonedDateTime,
    val activityEndTimeDateTime: ZonedDateTime,
    val activityDurationSeconds: Int,
    val activityTypeName: String,
    val activeSeconds: Int?,
    val restSeconds: Int?,
    val lowIntensitySeconds: Int?,
    val moderateIntensitySeconds: Int?,
    val vigorousIntensitySeconds: Int?,
    val inactivitySeconds: Int?,
    val activityLevelGranularDataNumber: List<HCActivityLevelItem>? = null,
    val continuousInactivePeriodsNumber: Int?,
    val activityStrainLevelNumber: Int?,
    val activityWorkKilojoules: Double?,
    val activityEnergyKilojoules: Double?,
    val activityEnergyPlannedKilojoules: Double?,
)
