package com.taldevex.rook.sdk.data.database

import androidx.room.RoomDatabase
import dao.ActiveStepsGranularDataDao
import dao.ActivityLevelGranularDataDao
import dao.BloodGlucoseEventDao
import dao.BloodGlucoseGranularDataDao
import dao.BloodPressureEventDao
import dao.BloodPressureGranularDataDao
import dao.BodyMetricsEventDao
import dao.BodySummaryDao
import dao.BreathingGranularDataDao
import dao.CadenceGranularDataDao
import dao.ElevationGranularDataDao
import dao.FloorsClimbedGranularDataDao
import dao.HeartRateEventDao
import dao.HeartRateGranularDataDao
import dao.HrvRmssdGranularDataDao
import dao.HrvSdnnGranularDataDao
import dao.HydrationAmountGranularDataDao
import dao.HydrationEventDao
import dao.HydrationLevelGranularDataDao
import dao.LapGranularDataDao
import dao.MenstruationFlowGranularDataDao
import dao.MoodEventDao
import dao.MoodGranularDataDao
import dao.NutritionEventDao
import dao.OxygenationEventDao
import dao.PhysicalEventDao
import dao.PhysicalSummaryDao
import dao.PositionGranularDataDao
import dao.PowerGranularDataDao
import dao.SaturationGranularDataDao
import dao.SleepSummaryDao
import dao.SnoringGranularDataDao
import dao.SpeedGranularDataDao
import dao.StepsPerHourGranularDataDao
import dao.StepsPerMinuteGranularDataDao
import dao.StressEventDao
import dao.StressGranularDataDao
import dao.SwimmingDistanceGranularDataDao
import health.data.TemperatureEventDao
import dao.TemperatureGranularDataDao
import dao.TorqueGranularDataDao
import dao.TraveledDistanceGranularDataDao
import dao.TssGranularDataDao
import dao.Vo2GranularDataDao

/**
 * The queue of health data waiting for upload (rook_queue_database). Room builds
 * [RookQueueDatabase_Impl]; RookTransmissionManager opens the one instance under [LOCK].
 */
abstract class RookQueueDatabase : RoomDatabase() {
    abstract fun getActiveStepsGranularDataDao(): ActiveStepsGranularDataDao
    abstract fun getActivityLevelGranularDataDao(): ActivityLevelGranularDataDao
    abstract fun getBloodGlucoseEventDao(): BloodGlucoseEventDao
    abstract fun getBloodGlucoseGranularDataDao(): BloodGlucoseGranularDataDao
    abstract fun getBloodPressureEventDao(): BloodPressureEventDao
    abstract fun getBloodPressureGranularDataDao(): BloodPressureGranularDataDao
    abstract fun getBodyMetricsEventDao(): BodyMetricsEventDao
    abstract fun getBodySummaryDao(): BodySummaryDao
    abstract fun getBreathingGranularDataDao(): BreathingGranularDataDao
    abstract fun getCadenceGranularDataDao(): CadenceGranularDataDao
    abstract fun getElevationGranularDataDao(): ElevationGranularDataDao
    abstract fun getFloorsClimbedGranularDataDao(): FloorsClimbedGranularDataDao
    abstract fun getHeartRateEventDao(): HeartRateEventDao
    abstract fun getHeartRateGranularDataDao(): HeartRateGranularDataDao
    abstract fun getHrvRmssdGranularDataDao(): HrvRmssdGranularDataDao
    abstract fun getHrvSdnnGranularDataDao(): HrvSdnnGranularDataDao
    abstract fun getHydrationAmountGranularDataDao(): HydrationAmountGranularDataDao
    abstract fun getHydrationEventDao(): HydrationEventDao
    abstract fun getHydrationLevelGranularDataDao(): HydrationLevelGranularDataDao
    abstract fun getLapGranularDataDao(): LapGranularDataDao
    abstract fun getMenstruationFlowGranularDataDao(): MenstruationFlowGranularDataDao
    abstract fun getMoodEventDao(): MoodEventDao
    abstract fun getMoodGranularDataDao(): MoodGranularDataDao
    abstract fun getNutritionEventDao(): NutritionEventDao
    abstract fun getOxygenationEventDao(): OxygenationEventDao
    abstract fun getPhysicalEventDao(): PhysicalEventDao
    abstract fun getPhysicalSummaryDao(): PhysicalSummaryDao
    abstract fun getPositionGranularDataDao(): PositionGranularDataDao
    abstract fun getPowerGranularDataDao(): PowerGranularDataDao
    abstract fun getSaturationGranularDataDao(): SaturationGranularDataDao
    abstract fun getSleepSummaryDao(): SleepSummaryDao
    abstract fun getSnoringGranularDataDao(): SnoringGranularDataDao
    abstract fun getSpeedGranularDataDao(): SpeedGranularDataDao
    abstract fun getStepsPerHourGranularDataDao(): StepsPerHourGranularDataDao
    abstract fun getStepsPerMinuteGranularDataDao(): StepsPerMinuteGranularDataDao
    abstract fun getStressEventDao(): StressEventDao
    abstract fun getStressGranularDataDao(): StressGranularDataDao
    abstract fun getSwimmingDistanceGranularDataDao(): SwimmingDistanceGranularDataDao
    abstract fun getTemperatureEventDao(): TemperatureEventDao
    abstract fun getTemperatureGranularDataDao(): TemperatureGranularDataDao
    abstract fun getTorqueGranularDataDao(): TorqueGranularDataDao
    abstract fun getTraveledDistanceGranularDataDao(): TraveledDistanceGranularDataDao
    abstract fun getTssGranularDataDao(): TssGranularDataDao
    abstract fun getVo2GranularDataDao(): Vo2GranularDataDao

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var INSTANCE: RookQueueDatabase? = null
    }
}
