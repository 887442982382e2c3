package health.data

/**
 * Represents a physical event (activity) in the database, storing information about
 * physical activities including intensity, duration, metrics, and other activity-specific data.
 */
data class PhysicalEventEntity (
    /** Entity id. */
    val id: String,

    /** Date time of that entity in UNIX time. */
    val dateTime: Long,

    /** Entity user id. */
    val userID: String,

    /** How the data was aggregated. */
    val sourceOfData: String,

    /** Was the user doing a physical activity at that time? */
    val wasTheUserUnderPhysicalActivity: Boolean,

    /** Start time of the physical activity in UNIX time. */
    val activityStartTimeDateTime: Long,
    /** End time of the physical activity in UNIX time */
    val activityEndTimeDateTime: Long,

    /** Duration of that activity in seconds. */
    val activityDurationSeconds: Int,

    /** Name of the activity. */
    val activityTypeName: String,

    /** Active duration in seconds. */
    val activeSeconds: Int?,
    /** Rest duration in seconds. */
    val restSeconds: Int?,
    /** Duration of the low-intensity physical activity. */
    val lowIntensitySeconds: Int?,
    /** Duration of the moderate intensity physical activity. */
    val moderateIntensitySeconds: Int?,
    /** Duration of the vigorous intensity physical activity. */
    val vigorousIntensitySeconds: Int?,
    /**
     * Duration of the inactive period in seconds.
     */
    val inactivitySeconds: Int?,
    /**
     * Number of continuous inactive periods.
     */
    val continuousInactivePeriodsNumber: Int?,
    /**
     * Exercise intensity level.
     */
    val activityStrainLevelNumber: Int?,
    /** Work of the activity in KiloJoules */
    val activityWorkKilojoules: Double?,
    /** Energy spent in KiloJoules. */
    val activityEnergyKilojoules: Double?,
    /** Planned/Target energy spent in KiloJoules. */
    val activityEnergyPlannedKilojoules: Double?,
    /** Calorie net intake. */
    val caloriesNetIntakeKilocalories: Double?,
    /** Calories expenditure. */
    val caloriesExpenditureKilocalories: Double?,
    /** Calorie net active. */
    val caloriesNetActiveKilocalories: Double?,
    /** Calorie basal metabolic rate. */
    val caloriesBasalMetabolicRateKilocalories: Double?,
    /** keeps track of % of fat intake of the total calories intake 	.*/
    val fatPercentageOfCaloriesPercentage: Double?,
    /** keeps track of % of carbohydrate intake of the total calories intake 	.*/
    val carbohydratePercentageOfCaloriesPercentage: Double?,
    /** keeps track of % of protein intake of the total calories intake 	.*/
    val proteinPercentageOfCaloriesPercentage: Double?,
    /** Number of stepsNumber taken. */
    val stepsNumber: Int?,
    /** Distance walked ignoring elevation gain. */
    val walkedDistanceMeters: Double?,
    /** Distance/Length traveled in meters */
    val traveledDistanceMeters: Double?,
    /** Number of floors climbed like stairs etc.*/
    val floorsClimbedNumber: Double?,
    /** Average altitude in meters */
    val elevationAvgAltitudeMeters: Double?,
    /** Minimum altitude in meters*/
    val elevationMinimumAltitudeMeters: Double?,
    /** Maximum altitude in meters*/
    val elevationMaxAltitudeMeters: Double?,
    /** Actual elevation lost in meters*/
    val elevationLossActualAltitudeMeters: Double?,
    /** Actual elevation gained in meters*/
    val elevationGainActualAltitudeMeters: Double?,
    /** Planned/Targeted elevation gained in meters*/
    val elevationPlannedGainMeters: Double?,
    /** Number of swimming strokes performed during a swim activity. */
    val swimmingNumStrokesNumber: Int?,
    /**  Number of swimming laps performed during a swim activity.*/
    val swimmingNumLapsNumber: Int?,
    /**  Distance of a single lap of the pool in meters.*/
    val swimmingPoolLengthMeters: Double?,
    /**  Total distance covered during a swim activity in meters.*/
    val swimmingTotalDistanceMeters: Double?,
    /**  Maximum heart rate of an activity, in bpm. */
    val hrMaxBpm: Int?,
    /**  Minimum heart rate of an activity, in bpm. */
    val hrMinimumBpm: Int?,
    /**  Average heart rate of an activity, in bpm  */
    val hrAvgBpm: Int?,
    /**  Resting heart rate of an activity, in bpm. */
    val hrRestingBpm: Int?,
    /** Average heart rate variability using the Root Mean Square of Successive Differences (rMSSD). */
    val hrvAvgRmssdNumber: Double?,
    /** Average heart rate variability calculated using the Standard Deviation of the R-R intervals (SDNN). */
    val hrvAvgSdnnNumber: Double?,
    /** Normalized speed in meters per second. */
    val speedNormalizedMetersPerSecond: Double?,
    /** Average speed in meters per second. */
    val speedAvgMetersPerSecond: Double?,
    /** Maximum speed in meters per second. */
    val speedMaxMetersPerSecond: Double?,
    /** Defines the average speed and direction of motion over the course of an activity */
    val velocityVectorAvgSpeedAndDirection: String?,
    /** Defines the maximum speed and direction of motion over the course of an activity. */
    val velocityVectorMaxSpeedAndDirection: String?,
    /** Average pace in minutes per km. */
    val paceAvgMinutesPerKilometer: Double?,
    /** Maximum pace in minutes per km. */
    val paceMaxMinutesPerKilometer: Double?,
    /** Average cadence in rpm. */
    val cadenceAvgRpm: Double?,
    /** Maximum cadence in rpm. */
    val cadenceMaxRpm: Double?,
    /** Average torque in Newton Meters. */
    val torqueAvgNewtonMeters: Double?,
    /** Maximum torque in Newton Meters. */
    val torqueMaxNewtonMeters: Double?,
    /** Average power in Watts. */
    val powerAvgWattsNumber: Double?,
    /** Maximum power in Watts. */
    val powerMaxWattsNumber: Double?,
    /** Starting point position in latitude and longitude degrees. */
    val positionStartLatLngDeg: String?,
    /** Centroid position of an activity in latitude and longitude degrees. */
    val positionCentroidLatLngDeg: String?,
    /** Ending point location position of an activity in latitude and longitude degrees. */
    val positionEndLatLngDeg: String?,
    /** Summarized polyline representing the path of the activity. */
    val positionPolylineMapDataSummaryString: String?,
    /** Average oxygen saturation percentage. */
    val saturationAvgPercentage: Double?,
    /**VO2 Max*/
    val vo2MaxMlPerMinPerKg: Double?,
    /** Duration of the stress during rest in seconds. */
    val stressAtRestDurationSeconds: Int?,
    /** Duration of the stress in seconds. */
    val stressDurationSeconds: Int?,
    /** Duration of low-stress levels in seconds. */
    val lowStressDurationSeconds: Int?,
    /** Duration of medium-stress levels in seconds. */
    val mediumStressDurationSeconds: Int?,
    /** Duration of high-stress levels in seconds. */
    val highStressDurationSeconds: Int?,
    /** Average level of stress during an activity. */
    val stressAvgLevelNumber: Int?,
    /** Maximum level of stress during an activity. */
    val stressMaxLevelNumber: Int?,
)
