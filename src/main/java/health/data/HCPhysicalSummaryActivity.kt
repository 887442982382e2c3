/*
 * Groups metadata with distance, oxygenation, activity, calories, heart rate and stress data for
 * one physical summary.
 */
package health.data

data class HCPhysicalSummaryActivity(
    val metadata: Metadata,
    val distanceData: PhysicalSummaryData2,
    val oxygenationData : HCOxygenationData,
    val activityData: PhysicalSummaryData,
    val caloriesData : CaloriesSummaryData,
    val heartRateData : HCHeartRateData,
    val stressData : StressSummary
)
