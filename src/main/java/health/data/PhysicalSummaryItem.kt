/*
 * Bundles one timestamped, source-tagged activity summary: nullable totals and averages for steps,
 * distance, floors, elevation, swimming, oxygen saturation, VO2 max, activity and intensity time,
 * calories, heart rate, HRV and stress. Most metrics come as a scalar paired with a nullable list
 * of timestamped samples. For floors, those samples are HCFloorsClimbedGranularDataFloors entries,
 * each holding a time, an interval in seconds and a Double floor count beside the Double total. No
 * member checks whether a total matches its samples, so they are not tied to each other. Being a
 * data class, equality, hashing, copy and toString all come from the constructor properties.
 */
package health.data

import java.time.ZonedDateTime

/**
 * Null means a value was not supplied; an empty list is a different state and compares unequal to
 * null. The lists are ArrayLists, so val fixes only the reference and their contents can still
 * change; since equality and hashCode look at list contents, changing a list held by a key in a
 * hash set or map breaks later lookups. Many neighbouring parameters share a type, such as the run
 * of Int? second counts, so positional calls can swap values silently. Named arguments avoid that,
 * and reordering or inserting parameters shifts the generated componentN functions.
 */
data class PhysicalSummaryItem(val dateTime: ZonedDateTime,
                               val sourceOfData: String,
                               val stepsPerDayNumber: Int?,
                               val stepsGranularDataStepsPerHr: ArrayList<HCStepsPerHrGranularDataSteps>?,
                               val activeStepsPerDayNumber: Int?,
                               val activeStepsGranularDataStepsPerHr: ArrayList<HCActiveStepsPerHrGranularDataSteps>?,
                               val walkedDistanceMeters: Double?,
                               val traveledDistanceMeters: Double?,
                               val traveledDistanceGranularDataMeters: ArrayList<HCTraveledDistanceGranularDataMeters>?,
                               val floorsClimbedNumber: Double?,
                               val floorsClimbedGranularDataFloors: ArrayList<HCFloorsClimbedGranularDataFloors>?,
                               val elevationAvgAltitudeMeters: Double?,
                               val elevationMinimumAltitudeMeters: Double?,
                               val elevationMaxAltitudeMeters: Double?,
                               val elevationLossActualAltitudeMeters: Double?,
                               val elevationGainActualAltitudeMeters: Double?,
                               val elevationPlannedGainMeters: Double?,
                               val elevationGranularDataMeters: ArrayList<HCElevationGranularDataMeters>?,
                               val swimmingStrokesNumber: Int?,
                               val swimmingNumLapsNumber: Int?,
                               val swimmingPoolLengthMeters: Double?,
                               val swimmingTotalDistanceMeters: Double?,
                               val swimmingDistanceGranularDataMeters: ArrayList<HCSwimmingDistanceGranularDataMeters>?,
                               val saturationAvgPercentage: Double?,
                               val saturationGranularDataPercentage: ArrayList<HCSaturationGranularDataPercentage>?,
                               val vo2MaxMlPerMinPerKg: Double?,
                               val vo2GranularDataMlPerMin: ArrayList<HCVO2GranularDataMlPerMin>?,
                               val activeSeconds: Int?,
                               val restSeconds: Int?,
                               val lowIntensitySeconds: Int?,
                               val moderateIntensitySeconds: Int?,
                               val vigorousIntensitySeconds: Int?,
                               val inactivitySeconds: Int?,
                               val activityLevelGranularDataNumber: ArrayList<HCActivityLevelGranularDataNumber>?,
                               val continuousInactivePeriodsNumber: Int?,
                               val caloriesNetIntakeKilocalories: Double?,
                               val caloriesExpenditureKilocalories: Double?,
                               val caloriesNetActiveKilocalories: Double?,
                               val caloriesBasalMetabolicRateKilocalories: Double?,
                               val hrMaxBpm: Int?,
                               val hrMinimumBpm: Int?,
                               val hrAvgBpm: Int?,
                               val hrRestingBpm: Int?,
                               val hrGranularDataBpm: ArrayList<HCHRGranularDataBpm>?,
                               val hrvAvgRmssdNumber: Double?,
                               val hrvAvgSdnnNumber: Double?,
                               val hrvSdnnGranularDataNumber: ArrayList<HCHRVSdnnGranularDataNumber>?,
                               val hrvRmssdGranularDataNumber: ArrayList<HCHRVRmssdGranularDataNumber>?,
                               val stressAtRestDurationSeconds: Int?,
                               val stressDurationSeconds: Int?,
                               val lowStressDurationSeconds: Int?,
                               val mediumStressDurationSeconds: Int?,
                               val highStressDurationSeconds: Int?,
                               val stressGranularDataScoreNumber: ArrayList<HCStressGranularDataScoreNumber>?,
                               val stressAvgLevelNumber: Int?,
                               val stressMaxLevelNumber: Int?)
