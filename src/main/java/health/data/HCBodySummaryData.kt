/*
 * Groups a body summary's metadata with its per-domain sections, from body metrics and blood
 * glucose through menstruation; as a data class it compares by value and supports copy.
 */
package health.data

data class HCBodySummaryData(
    val metadata: Metadata,
    val bodyMetrics: BodyMetrics,
    val bloodGlucose: BloodGlucoseData,
    val bloodPressure: BloodPressureData,
    val hydration: HydrationData,
    val heartRateData: HCHeartRateData,
    val mood: HCMoodData,
    val nutrition: NutritionData,
    val oxygenationData: HCOxygenationData,
    val temperatureData: TemperatureData,
    val menstruationData: HcMenstruationData,
)
