package health.data

/**
 * Represents a physical event (activity) in the database, storing information about
 * physical activities including intensity, duration, metrics, and other activity-specific data.
 */
data class PhysicalEventEntity (
    /** Entity id. */
    @JvmField
    val id: String,

    /** Date time of that entity in UNIX time. */
    @JvmField
    val dateTime: Long,

    /** Entity user id. */
    @JvmField
    val userID: String,

    /** How the data was aggregated. */
    @JvmField
    val sourceOfData: String,

    /** Was the user doing a physical activity at that time? */
    @JvmField
    val wasTheUserUnderPhysicalActivity: Boolean,

    /** Start time of the physical activity in UNIX time. */
    @JvmField
    val activityStartTimeDateTime: Long,
    /** End time of the physical activity in UNIX time */
    @JvmField
    val activityEndTimeDateTime: Long,

    /** Duration of that activity in seconds. */
    @JvmField
    val activityDurationSeconds: Int,

    /** Name of the activity. */
    @JvmField
    val activityTypeName: String,

    /** Active duration in seconds. */
    @JvmField
    val activeSeconds: Int?,
    /** Rest duration in seconds. */
    @JvmField
    val restSeconds: Int?,
    /** Duration of the low-intensity physical activity. */
    @JvmField
    val lowIntensitySeconds: Int?,
    /** Duration of the moderate intensity physical activity. */
    @JvmField
    val moderateIntensitySeconds: Int?,
    /** Duration of the vigorous intensity physical activity. */
    @JvmField
    val vigorousIntensitySeconds: Int?,
    /**
     * Duration of the inactive period in seconds.
     */
    @JvmField
    val inactivitySeconds: Int?,
    /**
     * Number of continuous inactive periods.
     */
    @JvmField
    val continuousInactivePeriodsNumber: Int?,
    /**
     * Exercise intensity level.
     */
    @JvmField
    val activityStrainLevelNumber: Int?,
    /** Work of the activity in KiloJoules */
    @JvmField
    val activityWorkKilojoules: Double?,
    /** Energy spent in KiloJoules. */
    @JvmField
    val activityEnergyKilojoules: Double?,
    /** Planned/Target energy spent in KiloJoules. */
    @JvmField
    val activityEnergyPlannedKilojoules: Double?,
    /** Calorie net intake. */
    @JvmField
    val caloriesNetIntakeKilocalories: Double?,
    /** Calories expenditure. */
    @JvmField
    val caloriesExpenditureKilocalories: Double?,
    /** Calorie net active. */
    @JvmField
    val caloriesNetActiveKilocalories: Double?,
    /** Calorie basal metabolic rate. */
    @JvmField
    val caloriesBasalMetabolicRateKilocalories: Double?,
    /** keeps track of % of fat intake of the total calories intake 	.*/
    @JvmField
    val fatPercentageOfCaloriesPercentage: Double?,
    /** keeps track of % of carbohydrate intake of the total calories intake 	.*/
    @JvmField
    val carbohydratePercentageOfCaloriesPercentage: Double?,
    /** keeps track of % of protein intake of the total calories intake 	.*/
    @JvmField
    val proteinPercentageOfCaloriesPercentage: Double?,
    /** Number of stepsNumber taken. */
    @JvmField
    val stepsNumber: Int?,
    /** Distance walked ignoring elevation gain. */
    @JvmField
    val walkedDistanceMeters: Double?,
    /** Distance/Length traveled in meters */
    @JvmField
    val traveledDistanceMeters: Double?,
    /** Number of floors climbed like stairs etc.*/
    @JvmField
    val floorsClimbedNumber: Double?,
    /** Average altitude in meters */
    @JvmField
    val elevationAvgAltitudeMeters: Double?,
    /** Minimum altitude in meters*/
    @JvmField
    val elevationMinimumAltitudeMeters: Double?,
    /** Maximum altitude in meters*/
    @JvmField
    val elevationMaxAltitudeMeters: Double?,
    /** Actual elevation lost in meters*/
    @JvmField
    val elevationLossActualAltitudeMeters: Double?,
    /** Actual elevation gained in meters*/
    @JvmField
    val elevationGainActualAltitudeMeters: Double?,
    /** Planned/Targeted elevation gained in meters*/
    @JvmField
    val elevationPlannedGainMeters: Double?,
    /** Number of swimming strokes performed during a swim activity. */
    @JvmField
    val swimmingNumStrokesNumber: Int?,
    /**  Number of swimming laps performed during a swim activity.*/
    @JvmField
    val swimmingNumLapsNumber: Int?,
    /**  Distance of a single lap of the pool in meters.*/
    @JvmField
    val swimmingPoolLengthMeters: Double?,
    /**  Total distance covered during a swim activity in meters.*/
    @JvmField
    val swimmingTotalDistanceMeters: Double?,
    /**  Maximum heart rate of an activity, in bpm. */
    @JvmField
    val hrMaxBpm: Int?,
    /**  Minimum heart rate of an activity, in bpm. */
    @JvmField
    val hrMinimumBpm: Int?,
    /**  Average heart rate of an activity, in bpm  */
    @JvmField
    val hrAvgBpm: Int?,
    /**  Resting heart rate of an activity, in bpm. */
    @JvmField
    val hrRestingBpm: Int?,
    /** Average heart rate variability using the Root Mean Square of Successive Differences (rMSSD). */
    @JvmField
    val hrvAvgRmssdNumber: Double?,
    /** Average heart rate variability calculated using the Standard Deviation of the R-R intervals (SDNN). */
    @JvmField
    val hrvAvgSdnnNumber: Double?,
    /** Normalized speed in meters per second. */
    @JvmField
    val speedNormalizedMetersPerSecond: Double?,
    /** Average speed in meters per second. */
    @JvmField
    val speedAvgMetersPerSecond: Double?,
    /** Maximum speed in meters per second. */
    @JvmField
    val speedMaxMetersPerSecond: Double?,
    /** Defines the average speed and direction of motion over the course of an activity */
    @JvmField
    val velocityVectorAvgSpeedAndDirection: String?,
    /** Defines the maximum speed and direction of motion over the course of an activity. */
    @JvmField
    val velocityVectorMaxSpeedAndDirection: String?,
    /** Average pace in minutes per km. */
    @JvmField
    val paceAvgMinutesPerKilometer: Double?,
    /** Maximum pace in minutes per km. */
    @JvmField
    val paceMaxMinutesPerKilometer: Double?,
    /** Average cadence in rpm. */
    @JvmField
    val cadenceAvgRpm: Double?,
    /** Maximum cadence in rpm. */
    @JvmField
    val cadenceMaxRpm: Double?,
    /** Average torque in Newton Meters. */
    @JvmField
    val torqueAvgNewtonMeters: Double?,
    /** Maximum torque in Newton Meters. */
    @JvmField
    val torqueMaxNewtonMeters: Double?,
    /** Average power in Watts. */
    @JvmField
    val powerAvgWattsNumber: Double?,
    /** Maximum power in Watts. */
    @JvmField
    val powerMaxWattsNumber: Double?,
    /** Starting point position in latitude and longitude degrees. */
    @JvmField
    val positionStartLatLngDeg: String?,
    /** Centroid position of an activity in latitude and longitude degrees. */
    @JvmField
    val positionCentroidLatLngDeg: String?,
    /** Ending point location position of an activity in latitude and longitude degrees. */
    @JvmField
    val positionEndLatLngDeg: String?,
    /** Summarized polyline representing the path of the activity. */
    @JvmField
    val positionPolylineMapDataSummaryString: String?,
    /** Average oxygen saturation percentage. */
    @JvmField
    val saturationAvgPercentage: Double?,
    /**VO2 Max*/
    @JvmField
    val vo2MaxMlPerMinPerKg: Double?,
    /** Duration of the stress during rest in seconds. */
    @JvmField
    val stressAtRestDurationSeconds: Int?,
    /** Duration of the stress in seconds. */
    @JvmField
    val stressDurationSeconds: Int?,
    /** Duration of low-stress levels in seconds. */
    @JvmField
    val lowStressDurationSeconds: Int?,
    /** Duration of medium-stress levels in seconds. */
    @JvmField
    val mediumStressDurationSeconds: Int?,
    /** Duration of high-stress levels in seconds. */
    @JvmField
    val highStressDurationSeconds: Int?,
    /** Average level of stress during an activity. */
    @JvmField
    val stressAvgLevelNumber: Int?,
    /** Maximum level of stress during an activity. */
    @JvmField
    val stressMaxLevelNumber: Int?,
)
