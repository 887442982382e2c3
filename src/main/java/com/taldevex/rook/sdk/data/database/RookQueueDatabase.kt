/*
 * Declares the Room database behind the upload queue as an abstract class with one abstract
 * accessor per kind of health data. Each accessor returns a DAO that Room implements in the
 * generated subclass. The companion holds the one shared database instance and the object that
 * threads synchronize on while creating it. @Volatile makes a write to INSTANCE visible to threads
 * that read it without holding LOCK.
 */
package com.taldevex.rook.sdk.data.database

import androidx.room.RoomDatabase
import dao.ActivityLevelGranularDataDao
import dao.BloodGlucoseEventDao
import dao.BloodPressureGranularDataDao
import dao.CadenceGranularDataDao
import dao.HrvRmssdGranularDataDao
import dao.HrvSdnnGranularDataDao
import dao.MenstruationFlowGranularDataDao
import dao.MoodGranularDataDao
import dao.Vo2GranularDataDao
import health.data.ActivitySummaryDao
import health.data.BatchDataStore
import health.data.BodyMeasurementDao
import health.data.BodySummaryDao
import health.data.CacheDao
import health.data.CollectionDao
import health.data.DeleteStepJ
import health.data.DeleteStepQ
import health.data.DeleteStepV
import health.data.EventDao2
import health.data.ExerciseDao
import health.data.HealthDataDao
import health.data.HeartRateDao
import health.data.HydrationRepository
import health.data.ListQueueDao
import health.data.MealRecordDao
import health.data.MetricsQueueDao
import health.data.MoodDao
import health.data.OwnerDataDao
import health.data.PendingItemDao
import health.data.PhysicalEventDao
import health.data.QueueStore
import health.data.RecordDao
import health.data.RookDao
import health.data.SampleQueryDao
import health.data.ScaleDao
import health.data.SeriesDao
import health.data.SessionDao
import health.data.SessionDao2
import health.data.StringQueueDao
import health.data.SyncQueueDao
import health.data.TemperatureEventDao
import health.data.TimestampedRecordDao
import health.data.UploadQueueDao
import health.data.WorkoutRecordDao

/**
 * The queue of health data waiting for upload (rook_queue_database). Room builds
 * [RookQueueDatabase_Impl]; RookTransmissionManager opens the one instance under [LOCK].
 */
abstract class RookQueueDatabase : RoomDatabase() {
    /**
     * Room supplies the body of every accessor below. Callers reach each DAO only through its
     * accessor; they take no arguments and keep no state in this class.
     */
    abstract fun activeStepsDao(): DeleteStepJ
    abstract fun activityLevelDao(): ActivityLevelGranularDataDao
    abstract fun bloodGlucoseEventDao(): BloodGlucoseEventDao
    abstract fun getBloodGlucoseGranularDataDao(): RecordDao
    abstract fun bloodPressureEventDao(): ActivitySummaryDao
    abstract fun getBloodPressureGranularDataDao(): BloodPressureGranularDataDao
    abstract fun getBodyMetricsEventDao(): MealRecordDao
    abstract fun getBodySummaryDao(): BodySummaryDao
    abstract fun getBreathingGranularDataDao(): HeartRateDao
    abstract fun cadenceDao(): CadenceGranularDataDao
    abstract fun elevationDao(): UploadQueueDao
    abstract fun floorsClimbedDao(): SessionDao2
    abstract fun heartRateEventDao(): EventDao2
    abstract fun heartRateDao(): OwnerDataDao
    abstract fun hrvRmssdDao(): HrvRmssdGranularDataDao
    abstract fun hrvSdnnDao(): HrvSdnnGranularDataDao
    abstract fun hydrationAmountSliceDao(): QueueStore
    abstract fun getHydrationEventDao(): HealthDataDao
    abstract fun getHydrationLevelGranularDataDao(): RookDao
    abstract fun lapDao(): TimestampedRecordDao
    abstract fun getMenstruationFlowGranularDataDao(): MenstruationFlowGranularDataDao
    abstract fun moodEventDao(): MoodDao
    abstract fun getMoodGranularDataDao(): MoodGranularDataDao
    abstract fun getNutritionEventDao(): HydrationRepository
    abstract fun oxygenationEventDao(): SampleQueryDao
    abstract fun physicalEventDao(): PhysicalEventDao
    abstract fun physicalSummaryDao(): ScaleDao
    abstract fun positionDao(): SyncQueueDao
    abstract fun powerDao(): DeleteStepV
    /**
     * The accessors are grouped by data kind, not by the name of their return type. Pick a DAO by
     * the accessor's name and the type it returns.
     */
    abstract fun saturationDao(): CacheDao
    abstract fun sleepDao(): BodyMeasurementDao
    abstract fun getSnoringGranularDataDao(): StringQueueDao
    abstract fun speedDao(): CollectionDao
    abstract fun stepsDao(): BatchDataStore
    abstract fun getStepsPerMinuteGranularDataDao(): ListQueueDao
    abstract fun stressEventDao(): PendingItemDao
    abstract fun stressDao(): WorkoutRecordDao
    abstract fun swimmingDistanceDao(): SessionDao
    abstract fun temperatureEventDao(): TemperatureEventDao
    abstract fun getTemperatureGranularDataDao(): MetricsQueueDao
    abstract fun torqueDao(): ExerciseDao
    abstract fun traveledDistanceDao(): DeleteStepQ
    abstract fun getTssGranularDataDao(): SeriesDao
    abstract fun vo2MaxDao(): Vo2GranularDataDao

    companion object {
        /**
         * This object is used only as a monitor. Its identity is what matters, since every thread
         * must synchronize on this same object. Because it is a val, it can't be swapped out.
         */
        @JvmField
        val LOCK = Any()

        /**
         * INSTANCE stays null until the database is first opened. A thread that finds null must
         * re-check it while holding LOCK before building the database, or two instances could be
         * created.
         */
        @JvmField
        @Volatile
        var INSTANCE: RookQueueDatabase? = null
    }
}
