/*
 * Backs the queue database with an on-device SQLite file managed by Room. The file holds 44
 * tables: 14 summary and event tables keyed by a TEXT id, and 30 narrow granular tables keyed by
 * an autoincrement INTEGER id with one unique timestamp each. Room calls createOpenHelper once;
 * its delegate creates, drops, validates and opens the schema, and onOpen also starts the
 * invalidation tracker. Each DAO getter caches one object built on this database, and all the
 * getters share the instance's own lock for first creation. clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema each list the
 * same tables, so adding or renaming a table means changing all five.
 */
package com.taldevex.rook.sdk.data.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.ActivityLevelGranularDataDao
import dao.BloodGlucoseEventDao
import dao.BloodPressureGranularDataDao
import dao.CadenceGranularDataDao
import dao.HrvRmssdGranularDataDao
import dao.HrvSdnnGranularDataDao
import dao.MenstruationFlowGranularDataDao
import dao.MoodGranularDataDao
import dao.Vo2GranularDataDao
import health.data.ActivityRecordDaoImpl
import health.data.ActivitySummaryDao
import health.data.ArrayListDao
import health.data.BatchDataStore
import health.data.BloodPressureDao
import health.data.BodyMeasurementDao
import health.data.BodyMetricsDao
import health.data.BodySummaryDao
import health.data.BodySummaryDaoImpl
import health.data.BpmRecordDaoImpl
import health.data.CacheDao
import health.data.CacheDaoImpl
import health.data.CollectionDao
import health.data.DailyStepsRepository
import health.data.DataDaoImpl
import health.data.DeleteStepJ
import health.data.DeleteStepQ
import health.data.DeleteStepV
import health.data.DistanceRecordDaoImpl
import health.data.EventDao2
import health.data.ExerciseDao
import health.data.GlucoseAndStepsDao
import health.data.GranularDataDao
import health.data.HealthDataDao
import health.data.HeartRateDao
import health.data.HeartRateEventDaoImpl
import health.data.HeartRateRepository
import health.data.HydrationDaoImpl
import health.data.HydrationEventDaoImpl
import health.data.HydrationRepository
import health.data.ItemQueueRepository
import health.data.ListQueueDao
import health.data.MealRecordDao
import health.data.MetricsQueueDao
import health.data.MiscDaoImpl
import health.data.MoodDao
import health.data.MoodDaoImpl
import health.data.NutritionDaoImpl
import health.data.OwnerDataDao
import health.data.OxygenationDao
import health.data.PendingItemDao
import health.data.PhysicalDataDao
import health.data.PhysicalEventDao
import health.data.PhysicalEventDaoImpl
import health.data.PhysicalSummaryRepository
import health.data.ProviderDaoImpl
import health.data.ProviderSyncDao
import health.data.QueueDao
import health.data.QueueRecordDao
import health.data.QueueStore
import health.data.RecordDao
import health.data.RookDao
import health.data.SampleQueryDao
import health.data.ScaleDao
import health.data.SeriesDao
import health.data.SessionDao
import health.data.SessionDao2
import health.data.SleepDaoImpl
import health.data.StepsPerMinuteDaoImpl
import health.data.StressEventDaoImpl
import health.data.StringQueueDao
import health.data.SyncDaoImpl
import health.data.SyncQueueDao
import health.data.TemperatureEventDao
import health.data.TimestampedRecordDao
import health.data.UploadQueueDao
import health.data.UploadQueueDao2
import health.data.WorkoutRecordDao
import health.data.WorkoutRecordRepository

// Generated Room database: each DAO is created on first use under the database lock, and the
// invalidation tracker observes the queue tables.
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class RookQueueDatabase_Impl : RookQueueDatabase() {
  @JvmField
  @Volatile
  public var _activityLevelGranularDataDao: ActivityLevelGranularDataDao? = null

  /**
   * Filled by elevationDao(). The declared type is UploadQueueDao, but the object stored is a
   * MiscDaoImpl built with this database, so code that reads the field sees that class.
   */
  @JvmField
  @Volatile
  public var _elevationGranularDataDao: UploadQueueDao? = null

  /**
   * Filled by floorsClimbedDao() with a DistanceRecordDaoImpl, held under the declared type
   * SessionDao2; null until the first call.
   */
  @JvmField
  @Volatile
  public var _floorsClimbedGranularDataDao: SessionDao2? = null

  /**
   * Filled by stepsDao() with a HydrationDaoImpl under the declared type BatchDataStore; the field
   * name and the getter name are the only link between the two.
   */
  @JvmField
  @Volatile
  public var _stepsPerHourGranularDataDao: BatchDataStore? = null

  /**
   * Filled by stressDao() with a WorkoutRecordRepository under the declared type WorkoutRecordDao.
   * This is a different field from _stressEventDao, which stressEventDao() fills.
   */
  @JvmField
  @Volatile
  public var _stressGranularDataDao: WorkoutRecordDao? = null

  /**
   * Filled by swimmingDistanceDao() with an ArrayListDao under the declared type SessionDao.
   * SessionDao2 is a separate type used by _floorsClimbedGranularDataDao.
   */
  @JvmField
  @Volatile
  public var _swimmingDistanceGranularDataDao: SessionDao? = null

  /**
   * Filled by traveledDistanceDao() with an ActivityRecordDaoImpl, held as DeleteStepQ.
   */
  @JvmField
  @Volatile
  public var _traveledDistanceGranularDataDao: DeleteStepQ? = null

  /**
   * Filled by vo2MaxDao(), which builds a Vo2GranularDataDao with this database; here the field
   * type and the built class are the same.
   */
  @JvmField
  @Volatile
  public var _vo2GranularDataDao: Vo2GranularDataDao? = null

  /**
   * Filled by cadenceDao() with a CadenceGranularDataDao built with this database; null until the
   * first call.
   */
  @JvmField
  @Volatile
  public var _cadenceGranularDataDao: CadenceGranularDataDao? = null

  /**
   * Filled by lapDao() with a SyncDaoImpl under the declared type TimestampedRecordDao.
   */
  @JvmField
  @Volatile
  public var _lapGranularDataDao: TimestampedRecordDao? = null

  /**
   * Filled by positionDao() with an ItemQueueRepository under the declared type SyncQueueDao.
   */
  @JvmField
  @Volatile
  public var _positionGranularDataDao: SyncQueueDao? = null

  /**
   * Filled by powerDao() with a StepsPerMinuteDaoImpl under the declared type DeleteStepV. It is
   * separate from _stepsPerMinuteGranularDataDao, which holds an UploadQueueDao2.
   */
  @JvmField
  @Volatile
  public var _powerGranularDataDao: DeleteStepV? = null

  /**
   * Filled by speedDao() with a QueueRecordDao under the declared type CollectionDao.
   */
  @JvmField
  @Volatile
  public var _speedGranularDataDao: CollectionDao? = null

  /**
   * Filled by getStepsPerMinuteGranularDataDao() with an UploadQueueDao2 under the declared type
   * ListQueueDao.
   */
  @JvmField
  @Volatile
  public var _stepsPerMinuteGranularDataDao: ListQueueDao? = null

  /**
   * Filled by torqueDao() with a DailyStepsRepository under the declared type ExerciseDao.
   */
  @JvmField
  @Volatile
  public var _torqueGranularDataDao: ExerciseDao? = null

  /**
   * Filled by getTssGranularDataDao() with a ProviderSyncDao under the declared type SeriesDao.
   */
  @JvmField
  @Volatile
  public var _tssGranularDataDao: SeriesDao? = null

  /**
   * Filled by getBloodGlucoseGranularDataDao() with a GlucoseAndStepsDao under the declared type
   * RecordDao. This is distinct from _bloodGlucoseEventDao.
   */
  @JvmField
  @Volatile
  public var _bloodGlucoseGranularDataDao: RecordDao? = null

  /**
   * Filled by getBloodPressureGranularDataDao() with a BloodPressureGranularDataDao; the field
   * type and the built class match.
   */
  @JvmField
  @Volatile
  public var _bloodPressureGranularDataDao: BloodPressureGranularDataDao? = null

  /**
   * Filled by hydrationAmountSliceDao() with a QueueDao under the declared type QueueStore.
   */
  @JvmField
  @Volatile
  public var _hydrationAmountGranularDataDao: QueueStore? = null

  /**
   * Filled by getHydrationLevelGranularDataDao() with a BpmRecordDaoImpl under the declared type
   * RookDao.
   */
  @JvmField
  @Volatile
  public var _hydrationLevelGranularDataDao: RookDao? = null

  /**
   * Filled by getMoodGranularDataDao() with a MoodGranularDataDao; separate from _moodEventDao,
   * which holds a MoodDaoImpl.
   */
  @JvmField
  @Volatile
  public var _moodGranularDataDao: MoodGranularDataDao? = null

  /**
   * Filled by getMenstruationFlowGranularDataDao(), whose getter sits after
   * createInvalidationTracker rather than with the other getters; it follows the same lazy
   * pattern.
   */
  @JvmField
  @Volatile
  public var _menstruationFlowGranularDataDao: MenstruationFlowGranularDataDao? = null

  /**
   * Filled by bloodGlucoseEventDao() with a BloodGlucoseEventDao built with this database.
   */
  @JvmField
  @Volatile
  public var _bloodGlucoseEventDao: BloodGlucoseEventDao? = null

  /**
   * Filled by bloodPressureEventDao() with a BloodPressureDao under the declared type
   * ActivitySummaryDao.
   */
  @JvmField
  @Volatile
  public var _bloodPressureEventDao: ActivitySummaryDao? = null

  /**
   * Filled by getBodyMetricsEventDao() with a BodyMetricsDao under the declared type
   * MealRecordDao.
   */
  @JvmField
  @Volatile
  public var _bodyMetricsEventDao: MealRecordDao? = null

  /**
   * Filled by heartRateEventDao() with a HeartRateEventDaoImpl under the declared type EventDao2.
   */
  @JvmField
  @Volatile
  public var _heartRateEventDao: EventDao2? = null

  /**
   * Filled by getHydrationEventDao() with a HydrationEventDaoImpl under the declared type
   * HealthDataDao.
   */
  @JvmField
  @Volatile
  public var _hydrationEventDao: HealthDataDao? = null

  /**
   * Filled by moodEventDao() with a MoodDaoImpl under the declared type MoodDao.
   */
  @JvmField
  @Volatile
  public var _moodEventDao: MoodDao? = null

  /**
   * Filled by getNutritionEventDao() with a NutritionDaoImpl under the declared type
   * HydrationRepository.
   */
  @JvmField
  @Volatile
  public var _nutritionEventDao: HydrationRepository? = null

  /**
   * Filled by oxygenationEventDao() with an OxygenationDao under the declared type SampleQueryDao.
   */
  @JvmField
  @Volatile
  public var _oxygenationEventDao: SampleQueryDao? = null

  /**
   * Filled by stressEventDao() with a StressEventDaoImpl under the declared type PendingItemDao.
   */
  @JvmField
  @Volatile
  public var _stressEventDao: PendingItemDao? = null

  /**
   * Filled by temperatureEventDao() with a TemperatureEventDao; separate from
   * _temperatureGranularDataDao.
   */
  @JvmField
  @Volatile
  public var _temperatureEventDao: TemperatureEventDao? = null

  /**
   * Filled by sleepDao() with a SleepDaoImpl under the declared type BodyMeasurementDao.
   */
  @JvmField
  @Volatile
  public var _sleepSummaryDao: BodyMeasurementDao? = null

  /**
   * Filled by physicalSummaryDao() with a PhysicalDataDao under the declared type ScaleDao.
   */
  @JvmField
  @Volatile
  public var _physicalSummaryDao: ScaleDao? = null

  /**
   * Filled by physicalEventDao() with a PhysicalEventDaoImpl under the declared type
   * PhysicalEventDao.
   */
  @JvmField
  @Volatile
  public var _physicalEventDao: PhysicalEventDao? = null

  /**
   * Filled by getBodySummaryDao() with a BodySummaryDaoImpl under the declared type
   * BodySummaryDao.
   */
  @JvmField
  @Volatile
  public var _bodySummaryDao: BodySummaryDao? = null

  /**
   * Filled by getBreathingGranularDataDao() with a ProviderDaoImpl under the declared type
   * HeartRateDao. The heart-rate granular getter uses a different field,
   * _heartRateGranularDataDao.
   */
  @JvmField
  @Volatile
  public var _breathingGranularDataDao: HeartRateDao? = null

  /**
   * Filled by heartRateDao() with a HeartRateRepository under the declared type OwnerDataDao.
   */
  @JvmField
  @Volatile
  public var _heartRateGranularDataDao: OwnerDataDao? = null

  /**
   * Filled by hrvRmssdDao() with an HrvRmssdGranularDataDao built with this database.
   */
  @JvmField
  @Volatile
  public var _hrvRmssdGranularDataDao: HrvRmssdGranularDataDao? = null

  /**
   * Filled by hrvSdnnDao() with an HrvSdnnGranularDataDao built with this database.
   */
  @JvmField
  @Volatile
  public var _hrvSdnnGranularDataDao: HrvSdnnGranularDataDao? = null

  /**
   * Filled by saturationDao() with a CacheDaoImpl under the declared type CacheDao.
   */
  @JvmField
  @Volatile
  public var _saturationGranularDataDao: CacheDao? = null

  /**
   * Filled by getSnoringGranularDataDao() with a DataDaoImpl under the declared type
   * StringQueueDao.
   */
  @JvmField
  @Volatile
  public var _snoringGranularDataDao: StringQueueDao? = null

  /**
   * Filled by getTemperatureGranularDataDao() with a PhysicalSummaryRepository under the declared
   * type MetricsQueueDao.
   */
  @JvmField
  @Volatile
  public var _temperatureGranularDataDao: MetricsQueueDao? = null

  /**
   * Filled by activeStepsDao() with a GranularDataDao under the declared type DeleteStepJ.
   */
  @JvmField
  @Volatile
  public var _activeStepsGranularDataDao: DeleteStepJ? = null

  /**
   * Returns the cached PendingItemDao and builds a StressEventDaoImpl over this database on the
   * first call. After the first call the unlocked read answers every call without taking the lock.
   * Only threads that saw null enter the synchronized block, where the re-check lets exactly one
   * of them construct the object and the rest reuse it.
   */
  public override fun stressEventDao(): PendingItemDao {
    _stressEventDao?.let { return it }
    // Locks on the database instance itself, the same monitor every DAO getter here uses, so a
    // first-time build in one getter briefly delays a first-time build in any other.
    return synchronized(this) {
      if (_stressEventDao == null) {
        // Built under the lock, so two threads calling at the same moment receive one shared
        // object rather than two.
        _stressEventDao = StressEventDaoImpl(this)
      }
      // When the field was null it was set just above, so in this method's flow the non-null
      // assertion returns the new object instead of throwing.
      _stressEventDao!!
    }
  }

  /**
   * Returns the WorkoutRecordDao kept in _stressGranularDataDao and builds a
   * WorkoutRecordRepository with this database once. Repeated calls return the same object, so any
   * state that object holds is shared by every caller.
   */
  public override fun stressDao(): WorkoutRecordDao {
    _stressGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_stressGranularDataDao == null) {
        // The DAO receives this database as its only constructor argument; this is the only place
        // in the getter where an object is created.
        _stressGranularDataDao = WorkoutRecordRepository(this)
      }
      _stressGranularDataDao!!
    }
  }

  /**
   * Returns the SessionDao kept in _swimmingDistanceGranularDataDao. On the first call it builds
   * an ArrayListDao with this database, checking null again under the lock so that racing threads
   * do not each build one.
   */
  public override fun swimmingDistanceDao(): SessionDao {
    _swimmingDistanceGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_swimmingDistanceGranularDataDao == null) {
        _swimmingDistanceGranularDataDao = ArrayListDao(this)
      }
      _swimmingDistanceGranularDataDao!!
    }
  }

  /**
   * Returns the single TemperatureEventDao for this database. The fast path skips the lock once
   * the field is set; the synchronized path runs at most once per thread that saw null before the
   * first build finished.
   */
  public override fun temperatureEventDao(): TemperatureEventDao {
    _temperatureEventDao?.let { return it }
    return synchronized(this) {
      if (_temperatureEventDao == null) {
        _temperatureEventDao = TemperatureEventDao(this)
      }
      _temperatureEventDao!!
    }
  }

  /**
   * Returns the MetricsQueueDao kept in _temperatureGranularDataDao and creates a
   * PhysicalSummaryRepository with this database on first use. It does not touch
   * _temperatureEventDao, which temperatureEventDao() manages.
   */
  public override fun getTemperatureGranularDataDao(): MetricsQueueDao {
    _temperatureGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_temperatureGranularDataDao == null) {
        _temperatureGranularDataDao = PhysicalSummaryRepository(this)
      }
      _temperatureGranularDataDao!!
    }
  }

  /**
   * Returns the ExerciseDao kept in _torqueGranularDataDao and builds a DailyStepsRepository with
   * this database once. Later calls return that object without locking.
   */
  public override fun torqueDao(): ExerciseDao {
    _torqueGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_torqueGranularDataDao == null) {
        _torqueGranularDataDao = DailyStepsRepository(this)
      }
      _torqueGranularDataDao!!
    }
  }

  /**
   * Returns the DeleteStepQ kept in _traveledDistanceGranularDataDao and builds an
   * ActivityRecordDaoImpl with this database on the first call.
   */
  public override fun traveledDistanceDao(): DeleteStepQ {
    _traveledDistanceGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_traveledDistanceGranularDataDao == null) {
        _traveledDistanceGranularDataDao = ActivityRecordDaoImpl(this)
      }
      _traveledDistanceGranularDataDao!!
    }
  }

  /**
   * Returns the SeriesDao kept in _tssGranularDataDao and builds a ProviderSyncDao with this
   * database once. Each caller after that gets the same object.
   */
  public override fun getTssGranularDataDao(): SeriesDao {
    _tssGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_tssGranularDataDao == null) {
        _tssGranularDataDao = ProviderSyncDao(this)
      }
      _tssGranularDataDao!!
    }
  }

  /**
   * Returns the Vo2GranularDataDao stored in _vo2GranularDataDao and builds it once with this
   * database. The method name says vo2Max while the field and class say vo2; only the field links
   * them.
   */
  public override fun vo2MaxDao(): Vo2GranularDataDao {
    _vo2GranularDataDao?.let { return it }
    return synchronized(this) {
      if (_vo2GranularDataDao == null) {
        _vo2GranularDataDao = Vo2GranularDataDao(this)
      }
      _vo2GranularDataDao!!
    }
  }

  /**
   * Returns the DeleteStepJ kept in _activeStepsGranularDataDao and builds a GranularDataDao with
   * this database on the first call.
   */
  public override fun activeStepsDao(): DeleteStepJ {
    _activeStepsGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_activeStepsGranularDataDao == null) {
        _activeStepsGranularDataDao = GranularDataDao(this)
      }
      _activeStepsGranularDataDao!!
    }
  }

  /**
   * Returns the ActivityLevelGranularDataDao kept in _activityLevelGranularDataDao and creates it
   * once with this database, using the same check, lock and re-check sequence as the other
   * getters.
   */
  public override fun activityLevelDao(): ActivityLevelGranularDataDao {
    _activityLevelGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_activityLevelGranularDataDao == null) {
        _activityLevelGranularDataDao = ActivityLevelGranularDataDao(this)
      }
      _activityLevelGranularDataDao!!
    }
  }

  /**
   * Returns the BloodGlucoseEventDao kept in _bloodGlucoseEventDao and creates it once with this
   * database. Separate from getBloodGlucoseGranularDataDao(), which fills a different field.
   */
  public override fun bloodGlucoseEventDao(): BloodGlucoseEventDao {
    _bloodGlucoseEventDao?.let { return it }
    return synchronized(this) {
      if (_bloodGlucoseEventDao == null) {
        _bloodGlucoseEventDao = BloodGlucoseEventDao(this)
      }
      _bloodGlucoseEventDao!!
    }
  }

  /**
   * Returns the RecordDao kept in _bloodGlucoseGranularDataDao and builds a GlucoseAndStepsDao
   * with this database on the first call.
   */
  public override fun getBloodGlucoseGranularDataDao(): RecordDao {
    _bloodGlucoseGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_bloodGlucoseGranularDataDao == null) {
        _bloodGlucoseGranularDataDao = GlucoseAndStepsDao(this)
      }
      _bloodGlucoseGranularDataDao!!
    }
  }

  /**
   * Returns the ActivitySummaryDao kept in _bloodPressureEventDao and builds a BloodPressureDao
   * with this database once.
   */
  public override fun bloodPressureEventDao(): ActivitySummaryDao {
    _bloodPressureEventDao?.let { return it }
    return synchronized(this) {
      if (_bloodPressureEventDao == null) {
        _bloodPressureEventDao = BloodPressureDao(this)
      }
      _bloodPressureEventDao!!
    }
  }

  /**
   * Returns the BloodPressureGranularDataDao kept in _bloodPressureGranularDataDao and builds it
   * once with this database.
   */
  public override fun getBloodPressureGranularDataDao(): BloodPressureGranularDataDao {
    _bloodPressureGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_bloodPressureGranularDataDao == null) {
        _bloodPressureGranularDataDao = BloodPressureGranularDataDao(this)
      }
      _bloodPressureGranularDataDao!!
    }
  }

  /**
   * Returns the MealRecordDao kept in _bodyMetricsEventDao and builds a BodyMetricsDao with this
   * database on the first call.
   */
  public override fun getBodyMetricsEventDao(): MealRecordDao {
    _bodyMetricsEventDao?.let { return it }
    return synchronized(this) {
      if (_bodyMetricsEventDao == null) {
        _bodyMetricsEventDao = BodyMetricsDao(this)
      }
      _bodyMetricsEventDao!!
    }
  }

  /**
   * Returns the BodySummaryDao kept in _bodySummaryDao and builds a BodySummaryDaoImpl with this
   * database once.
   */
  public override fun getBodySummaryDao(): BodySummaryDao {
    _bodySummaryDao?.let { return it }
    return synchronized(this) {
      if (_bodySummaryDao == null) {
        _bodySummaryDao = BodySummaryDaoImpl(this)
      }
      _bodySummaryDao!!
    }
  }

  /**
   * Returns the HeartRateDao kept in _breathingGranularDataDao and builds a ProviderDaoImpl with
   * this database on the first call. It is separate from heartRateDao(), which returns an
   * OwnerDataDao.
   */
  public override fun getBreathingGranularDataDao(): HeartRateDao {
    _breathingGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_breathingGranularDataDao == null) {
        _breathingGranularDataDao = ProviderDaoImpl(this)
      }
      _breathingGranularDataDao!!
    }
  }

  /**
   * Returns the CadenceGranularDataDao kept in _cadenceGranularDataDao and creates it once with
   * this database.
   */
  public override fun cadenceDao(): CadenceGranularDataDao {
    _cadenceGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_cadenceGranularDataDao == null) {
        _cadenceGranularDataDao = CadenceGranularDataDao(this)
      }
      _cadenceGranularDataDao!!
    }
  }

  /**
   * Returns the UploadQueueDao kept in _elevationGranularDataDao and builds a MiscDaoImpl with
   * this database on the first call.
   */
  public override fun elevationDao(): UploadQueueDao {
    _elevationGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_elevationGranularDataDao == null) {
        _elevationGranularDataDao = MiscDaoImpl(this)
      }
      _elevationGranularDataDao!!
    }
  }

  /**
   * Returns the SessionDao2 kept in _floorsClimbedGranularDataDao and builds a
   * DistanceRecordDaoImpl with this database once.
   */
  public override fun floorsClimbedDao(): SessionDao2 {
    _floorsClimbedGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_floorsClimbedGranularDataDao == null) {
        _floorsClimbedGranularDataDao = DistanceRecordDaoImpl(this)
      }
      _floorsClimbedGranularDataDao!!
    }
  }

  /**
   * Returns the EventDao2 kept in _heartRateEventDao and builds a HeartRateEventDaoImpl with this
   * database on the first call.
   */
  public override fun heartRateEventDao(): EventDao2 {
    _heartRateEventDao?.let { return it }
    return synchronized(this) {
      if (_heartRateEventDao == null) {
        _heartRateEventDao = HeartRateEventDaoImpl(this)
      }
      _heartRateEventDao!!
    }
  }

  /**
   * Returns the OwnerDataDao kept in _heartRateGranularDataDao and builds a HeartRateRepository
   * with this database once.
   */
  public override fun heartRateDao(): OwnerDataDao {
    _heartRateGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_heartRateGranularDataDao == null) {
        _heartRateGranularDataDao = HeartRateRepository(this)
      }
      _heartRateGranularDataDao!!
    }
  }

  /**
   * Returns the HrvRmssdGranularDataDao kept in _hrvRmssdGranularDataDao and builds it once with
   * this database.
   */
  public override fun hrvRmssdDao(): HrvRmssdGranularDataDao {
    _hrvRmssdGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_hrvRmssdGranularDataDao == null) {
        _hrvRmssdGranularDataDao = HrvRmssdGranularDataDao(this)
      }
      _hrvRmssdGranularDataDao!!
    }
  }

  /**
   * Returns the HrvSdnnGranularDataDao kept in _hrvSdnnGranularDataDao and builds it once with
   * this database; it is independent of the RMSSD getter above.
   */
  public override fun hrvSdnnDao(): HrvSdnnGranularDataDao {
    _hrvSdnnGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_hrvSdnnGranularDataDao == null) {
        _hrvSdnnGranularDataDao = HrvSdnnGranularDataDao(this)
      }
      _hrvSdnnGranularDataDao!!
    }
  }

  /**
   * Returns the QueueStore kept in _hydrationAmountGranularDataDao and builds a QueueDao with this
   * database on the first call. The method name says Slice while the field says GranularData; only
   * the field links them.
   */
  public override fun hydrationAmountSliceDao(): QueueStore {
    _hydrationAmountGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_hydrationAmountGranularDataDao == null) {
        _hydrationAmountGranularDataDao = QueueDao(this)
      }
      _hydrationAmountGranularDataDao!!
    }
  }

  /**
   * Returns the HealthDataDao kept in _hydrationEventDao and builds a HydrationEventDaoImpl with
   * this database once.
   */
  public override fun getHydrationEventDao(): HealthDataDao {
    _hydrationEventDao?.let { return it }
    return synchronized(this) {
      if (_hydrationEventDao == null) {
        _hydrationEventDao = HydrationEventDaoImpl(this)
      }
      _hydrationEventDao!!
    }
  }

  /**
   * Returns the RookDao kept in _hydrationLevelGranularDataDao and builds a BpmRecordDaoImpl with
   * this database on the first call.
   */
  public override fun getHydrationLevelGranularDataDao(): RookDao {
    _hydrationLevelGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_hydrationLevelGranularDataDao == null) {
        _hydrationLevelGranularDataDao = BpmRecordDaoImpl(this)
      }
      _hydrationLevelGranularDataDao!!
    }
  }

  /**
   * Returns the TimestampedRecordDao kept in _lapGranularDataDao and builds a SyncDaoImpl with
   * this database once.
   */
  public override fun lapDao(): TimestampedRecordDao {
    _lapGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_lapGranularDataDao == null) {
        _lapGranularDataDao = SyncDaoImpl(this)
      }
      _lapGranularDataDao!!
    }
  }

  /**
   * Returns the BatchDataStore kept in _stepsPerHourGranularDataDao and builds a HydrationDaoImpl
   * with this database on the first call. It does not share a field with
   * getStepsPerMinuteGranularDataDao().
   */
  public override fun stepsDao(): BatchDataStore {
    _stepsPerHourGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_stepsPerHourGranularDataDao == null) {
        _stepsPerHourGranularDataDao = HydrationDaoImpl(this)
      }
      _stepsPerHourGranularDataDao!!
    }
  }

  /**
   * Returns the SyncQueueDao kept in _positionGranularDataDao and builds an ItemQueueRepository
   * with this database once.
   */
  public override fun positionDao(): SyncQueueDao {
    _positionGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_positionGranularDataDao == null) {
        _positionGranularDataDao = ItemQueueRepository(this)
      }
      _positionGranularDataDao!!
    }
  }

  /**
   * Returns the DeleteStepV kept in _powerGranularDataDao and builds a StepsPerMinuteDaoImpl with
   * this database on the first call.
   */
  public override fun powerDao(): DeleteStepV {
    _powerGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_powerGranularDataDao == null) {
        _powerGranularDataDao = StepsPerMinuteDaoImpl(this)
      }
      _powerGranularDataDao!!
    }
  }

  /**
   * Returns the CollectionDao kept in _speedGranularDataDao and builds a QueueRecordDao with this
   * database once.
   */
  public override fun speedDao(): CollectionDao {
    _speedGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_speedGranularDataDao == null) {
        _speedGranularDataDao = QueueRecordDao(this)
      }
      _speedGranularDataDao!!
    }
  }

  /**
   * Returns the ListQueueDao kept in _stepsPerMinuteGranularDataDao and builds an UploadQueueDao2
   * with this database on the first call.
   */
  public override fun getStepsPerMinuteGranularDataDao(): ListQueueDao {
    _stepsPerMinuteGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_stepsPerMinuteGranularDataDao == null) {
        _stepsPerMinuteGranularDataDao = UploadQueueDao2(this)
      }
      _stepsPerMinuteGranularDataDao!!
    }
  }

  /**
   * Returns the MoodGranularDataDao kept in _moodGranularDataDao and builds it once with this
   * database.
   */
  public override fun getMoodGranularDataDao(): MoodGranularDataDao {
    _moodGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_moodGranularDataDao == null) {
        _moodGranularDataDao = MoodGranularDataDao(this)
      }
      _moodGranularDataDao!!
    }
  }

  /**
   * Returns the MoodDao kept in _moodEventDao and builds a MoodDaoImpl with this database on the
   * first call; separate from the granular mood getter above.
   */
  public override fun moodEventDao(): MoodDao {
    _moodEventDao?.let { return it }
    return synchronized(this) {
      if (_moodEventDao == null) {
        _moodEventDao = MoodDaoImpl(this)
      }
      _moodEventDao!!
    }
  }

  /**
   * Returns the HydrationRepository kept in _nutritionEventDao and builds a NutritionDaoImpl with
   * this database once.
   */
  public override fun getNutritionEventDao(): HydrationRepository {
    _nutritionEventDao?.let { return it }
    return synchronized(this) {
      if (_nutritionEventDao == null) {
        _nutritionEventDao = NutritionDaoImpl(this)
      }
      _nutritionEventDao!!
    }
  }

  /**
   * Returns the SampleQueryDao kept in _oxygenationEventDao and builds an OxygenationDao with this
   * database on the first call.
   */
  public override fun oxygenationEventDao(): SampleQueryDao {
    _oxygenationEventDao?.let { return it }
    return synchronized(this) {
      if (_oxygenationEventDao == null) {
        _oxygenationEventDao = OxygenationDao(this)
      }
      _oxygenationEventDao!!
    }
  }

  /**
   * Returns the BodyMeasurementDao kept in _sleepSummaryDao and builds a SleepDaoImpl with this
   * database once.
   */
  public override fun sleepDao(): BodyMeasurementDao {
    _sleepSummaryDao?.let { return it }
    return synchronized(this) {
      if (_sleepSummaryDao == null) {
        _sleepSummaryDao = SleepDaoImpl(this)
      }
      _sleepSummaryDao!!
    }
  }

  /**
   * Returns the ScaleDao kept in _physicalSummaryDao and builds a PhysicalDataDao with this
   * database on the first call.
   */
  public override fun physicalSummaryDao(): ScaleDao {
    _physicalSummaryDao?.let { return it }
    return synchronized(this) {
      if (_physicalSummaryDao == null) {
        _physicalSummaryDao = PhysicalDataDao(this)
      }
      _physicalSummaryDao!!
    }
  }

  /**
   * Returns the PhysicalEventDao kept in _physicalEventDao and builds a PhysicalEventDaoImpl with
   * this database once.
   */
  public override fun physicalEventDao(): PhysicalEventDao {
    _physicalEventDao?.let { return it }
    return synchronized(this) {
      if (_physicalEventDao == null) {
        _physicalEventDao = PhysicalEventDaoImpl(this)
      }
      _physicalEventDao!!
    }
  }

  /**
   * Returns the CacheDao kept in _saturationGranularDataDao and builds a CacheDaoImpl with this
   * database on the first call.
   */
  public override fun saturationDao(): CacheDao {
    _saturationGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_saturationGranularDataDao == null) {
        _saturationGranularDataDao = CacheDaoImpl(this)
      }
      _saturationGranularDataDao!!
    }
  }

  /**
   * Returns the StringQueueDao kept in _snoringGranularDataDao and builds a DataDaoImpl with this
   * database once.
   */
  public override fun getSnoringGranularDataDao(): StringQueueDao {
    _snoringGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_snoringGranularDataDao == null) {
        _snoringGranularDataDao = DataDaoImpl(this)
      }
      _snoringGranularDataDao!!
    }
  }

  // Empties every queue table, in the tracker's order, in one transaction.
  public override fun clearAllTables() {
    // Room throws IllegalStateException here when this runs on the main thread, unless the builder
    // allowed main-thread queries. The full wipe, checkpoint and VACUUM below all block the
    // calling thread.
    super.assertNotMainThread()
    // Opens the writable connection, or reuses it if already open. The same handle serves the
    // deletes, the checkpoint and VACUUM, so all three act on one file.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Starts the transaction through the database object rather than on _db, so Room syncs the
      // invalidation tracker's triggers first and, once the outermost transaction ends, refreshes
      // it so observers learn that these tables changed.
      super.beginTransaction()
      // DELETE with no WHERE clause removes every row. No table declares a foreign key, so the
      // order of these statements does not matter for constraints. DELETE leaves AUTOINCREMENT
      // counters in sqlite_sequence untouched: if a granular table's last id was 57, its first
      // insert after this clear gets 58.
      _db.execSQL("DELETE FROM `tb_sleep_summaries`")
      _db.execSQL("DELETE FROM `tb_physical_summaries`")
      _db.execSQL("DELETE FROM `tb_physical_events`")
      _db.execSQL("DELETE FROM `tb_body_summaries`")
      // The granular tables start here; each one keys its rows by an autoincrement integer and a
      // unique dateTime, and its rows are removed whole like the summary tables above.
      _db.execSQL("DELETE FROM `tb_breathing_granular_data_breaths_per_min`")
      _db.execSQL("DELETE FROM `tb_hr_granular_data_bpm`")
      _db.execSQL("DELETE FROM `tb_hrv_rmssd_granular_data_number`")
      _db.execSQL("DELETE FROM `tb_hrv_sdnn_granular_data_number`")
      _db.execSQL("DELETE FROM `tb_saturation_granular_data_percentage`")
      _db.execSQL("DELETE FROM `tb_snoring_granular_data_snores`")
      _db.execSQL("DELETE FROM `tb_temperature_granular_data_celsius`")
      _db.execSQL("DELETE FROM `tb_active_steps_granular_data_steps_per_hr`")
      _db.execSQL("DELETE FROM `tb_activity_level_granular_data_number`")
      _db.execSQL("DELETE FROM `tb_elevation_granular_data_meters`")
      _db.execSQL("DELETE FROM `tb_floors_climbed_granular_data_floors`")
      _db.execSQL("DELETE FROM `tb_steps_granular_data_steps_per_hr`")
      _db.execSQL("DELETE FROM `tb_stress_granular_data_score_number`")
      _db.execSQL("DELETE FROM `tb_swimming_distance_granular_data_meters`")
      _db.execSQL("DELETE FROM `tb_traveled_distance_granular_data_meters`")
      _db.execSQL("DELETE FROM `tb_vo2_granular_data_ml_per_min`")
      _db.execSQL("DELETE FROM `tb_cadence_granular_data_rpm`")
      _db.execSQL("DELETE FROM `tb_lap_granular_data_laps_number`")
      _db.execSQL("DELETE FROM `position_granular_data_lat_lng_deg`")
      _db.execSQL("DELETE FROM `tb_power_granular_data_watts_number`")
      _db.execSQL("DELETE FROM `tb_speed_granular_data_meters_per_second`")
      _db.execSQL("DELETE FROM `tb_steps_granular_data_steps_per_min`")
      _db.execSQL("DELETE FROM `tb_torque_granular_data_newton_meters`")
      _db.execSQL("DELETE FROM `tb_tss_granular_data_1_500_score_number`")
      _db.execSQL("DELETE FROM `tb_blood_glucose_granular_data_mg_per_dl_number`")
      _db.execSQL("DELETE FROM `tb_blood_pressure_granular_data_systolic_diastolic_bp_number`")
      _db.execSQL("DELETE FROM `tb_hydration_amount_granular_data_ml_number`")
      _db.execSQL("DELETE FROM `tb_hydration_level_granular_data_percentage_number`")
      _db.execSQL("DELETE FROM `tb_mood_granular_data_scale`")
      _db.execSQL("DELETE FROM `tb_menstruation_flow_ml_granular_data_number`")
      // The event tables follow the granular ones; each is keyed by a TEXT id, so clearing them
      // resets no counter.
      _db.execSQL("DELETE FROM `tb_blood_glucose_events`")
      _db.execSQL("DELETE FROM `tb_blood_pressure_events`")
      _db.execSQL("DELETE FROM `tb_body_metrics_events`")
      _db.execSQL("DELETE FROM `tb_heart_rate_events`")
      _db.execSQL("DELETE FROM `tb_hydration_events`")
      _db.execSQL("DELETE FROM `tb_mood_events`")
      _db.execSQL("DELETE FROM `tb_nutrition_events`")
      _db.execSQL("DELETE FROM `tb_oxygenation_events`")
      _db.execSQL("DELETE FROM `tb_stress_events`")
      _db.execSQL("DELETE FROM `tb_temperature_events`")
      // Success is marked only after all 44 deletes ran. If any DELETE throws, this line is
      // skipped and endTransaction rolls every delete back, leaving each table as it was before
      // the call.
      super.setTransactionSuccessful()
    } finally {
      // Commits only when setTransactionSuccessful ran. If the caller already held an outer
      // transaction, this closes just the nested level and nothing is written until the outer one
      // ends.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside an open transaction, so it is skipped while an outer
      // transaction is still active, and the freed pages stay in the file.
      if (!_db.inTransaction()) {
        // Rebuilds the file to return the space freed by the deletes; after a rollback it still
        // runs, though nothing was removed.
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // The schema has no FTS tables, so no table maps to a shadow content table.
    val _shadowTablesMap = HashMap<String, String>(0)
    // The schema declares no views, so no view maps to the tables it reads.
    val _viewTables = HashMap<String, Set<String>>(0)
    // Names the 44 tables whose changes the tracker reports to observers, in the same order as
    // clearAllTables. A table left out of this list can still be written, but observers would
    // never be told when it changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_sleep_summaries", "tb_physical_summaries", "tb_physical_events", "tb_body_summaries", "tb_breathing_granular_data_breaths_per_min", "tb_hr_granular_data_bpm", "tb_hrv_rmssd_granular_data_number", "tb_hrv_sdnn_granular_data_number", "tb_saturation_granular_data_percentage", "tb_snoring_granular_data_snores", "tb_temperature_granular_data_celsius", "tb_active_steps_granular_data_steps_per_hr", "tb_activity_level_granular_data_number", "tb_elevation_granular_data_meters", "tb_floors_climbed_granular_data_floors", "tb_steps_granular_data_steps_per_hr", "tb_stress_granular_data_score_number", "tb_swimming_distance_granular_data_meters", "tb_traveled_distance_granular_data_meters", "tb_vo2_granular_data_ml_per_min", "tb_cadence_granular_data_rpm", "tb_lap_granular_data_laps_number", "position_granular_data_lat_lng_deg", "tb_power_granular_data_watts_number", "tb_speed_granular_data_meters_per_second", "tb_steps_granular_data_steps_per_min", "tb_torque_granular_data_newton_meters", "tb_tss_granular_data_1_500_score_number", "tb_blood_glucose_granular_data_mg_per_dl_number", "tb_blood_pressure_granular_data_systolic_diastolic_bp_number", "tb_hydration_amount_granular_data_ml_number", "tb_hydration_level_granular_data_percentage_number", "tb_mood_granular_data_scale", "tb_menstruation_flow_ml_granular_data_number", "tb_blood_glucose_events", "tb_blood_pressure_events", "tb_body_metrics_events", "tb_heart_rate_events", "tb_hydration_events", "tb_mood_events", "tb_nutrition_events", "tb_oxygenation_events", "tb_stress_events", "tb_temperature_events")
  }

  public override fun getMenstruationFlowGranularDataDao(): MenstruationFlowGranularDataDao {
    _menstruationFlowGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_menstruationFlowGranularDataDao == null) {
        _menstruationFlowGranularDataDao = MenstruationFlowGranularDataDao(this)
      }
      _menstruationFlowGranularDataDao!!
    }
  }

  /**
   * This wraps config in the callbacks defined below, then builds an n9.c_2.b_2 from config's
   * context, config.name, that wrapper and two fixed false flags. It returns whatever config.sqliteOpenHelperFactory.create
   * produces from that value.
   */
  override fun createOpenHelper(`config`: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper drives create, upgrade and validate through the delegate below; Delegate(1)
    // fixes the schema version at 1. The first hash after the delegate must match the one
    // createAllTables writes to room_master_table. On open Room compares the stored value with it
    // and with the second string, and fails if neither matches.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      // Runs for a brand-new file, and again after dropAllTables when Room recreates the schema
      // destructively. Each CREATE uses IF NOT EXISTS, so an existing table is kept as it stands,
      // never altered; changing a table's shape takes a version change, and these statements alone
      // will not change it.
      override fun createAllTables(`db`: SupportSQLiteDatabase) {
        // Summary and event tables key rows by a TEXT id. Here only the first seven columns are
        // NOT NULL and the rest may be NULL. The four temperature columns are declared TEXT, so
        // their values are stored as strings, and onValidateSchema expects exactly TEXT for them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_sleep_summaries` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `sleepStartDateTime` INTEGER NOT NULL, `sleepEndDateTime` INTEGER NOT NULL, `sleepDate` TEXT NOT NULL, `sleepDurationSeconds` INTEGER, `timeInBedSeconds` INTEGER, `lightSleepDurationSeconds` INTEGER, `remSleepDurationSeconds` INTEGER, `deepSleepDurationSeconds` INTEGER, `timeToFallAsleepSeconds` INTEGER, `timeAwakeDuringSleepSeconds` INTEGER, `sleepQualityRating1To5Score` INTEGER, `sleepEfficiency1To100Score` INTEGER, `sleepGoalSeconds` INTEGER, `sleepContinuity1To5Score` INTEGER, `sleepContinuity1To5Rating` INTEGER, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrBasalBpm` INTEGER, `hrvAvgRmssdNumber` REAL, `hrvAvgSdnnNumber` REAL, `temperatureMinimumCelsius` TEXT, `temperatureAvgCelsius` TEXT, `temperatureMaxCelsius` TEXT, `temperatureDeltaCelsius` TEXT, `breathsMinimumPerMin` REAL, `breathsAvgPerMin` REAL, `breathsMaxPerMin` REAL, `snoringEventsCountNumber` INTEGER, `snoringDurationTotalSeconds` INTEGER, `saturationAvgPercentage` REAL, `saturationMinPercentage` REAL, `saturationMaxPercentage` REAL, PRIMARY KEY(`id`))")
        // Uniqueness is on sleepStartDateTime, not dateTime. Two rows with ids a and b that both
        // start at 1000 conflict, and a plain INSERT of the second fails with a constraint error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_sleep_summaries_sleepStartDateTime` ON `tb_sleep_summaries` (`sleepStartDateTime`)")
        // 45 columns; only id, dateTime, userID and sourceOfData are NOT NULL, so a physical
        // summary can carry any subset of its measurements.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_physical_summaries` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `stepsPerDayNumber` INTEGER, `activeStepsPerDayNumber` INTEGER, `walkedDistanceMeters` REAL, `traveledDistanceMeters` REAL, `floorsClimbedNumber` REAL, `elevationAvgAltitudeMeters` REAL, `elevationMinimumAltitudeMeters` REAL, `elevationMaxAltitudeMeters` REAL, `elevationLossActualAltitudeMeters` REAL, `elevationGainActualAltitudeMeters` REAL, `elevationPlannedGainMeters` REAL, `swimmingStrokesNumber` INTEGER, `swimmingNumLapsNumber` INTEGER, `swimmingPoolLengthMeters` REAL, `swimmingTotalDistanceMeters` REAL, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, `activeSeconds` INTEGER, `restSeconds` INTEGER, `lowIntensitySeconds` INTEGER, `moderateIntensitySeconds` INTEGER, `vigorousIntensitySeconds` INTEGER, `inactivitySeconds` INTEGER, `continuousInactivePeriodsNumber` INTEGER, `caloriesNetIntakeKilocalories` REAL, `caloriesExpenditureKilocalories` REAL, `caloriesNetActiveKilocalories` REAL, `caloriesBasalMetabolicRateKilocalories` REAL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssd` REAL, `hrvAvgSdnn` REAL, `stressAtRestDurationSeconds` INTEGER, `stressDurationSeconds` INTEGER, `lowStressDurationSeconds` INTEGER, `mediumStressDurationSeconds` INTEGER, `highStressDurationSeconds` INTEGER, `stressAvgLevelNumber` INTEGER, `stressMaxLevelNumber` INTEGER, PRIMARY KEY(`id`))")
        // At most one physical summary row per dateTime value; a second row with a new id and the
        // same dateTime violates this index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_physical_summaries_dateTime` ON `tb_physical_summaries` (`dateTime`)")
        // 73 columns, nine of them NOT NULL: the four shared key columns, the activity flag, the
        // start, end and duration of the activity, and its type name. Velocity vectors and
        // positions are stored as TEXT, not as numeric pairs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_physical_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `activityStartTimeDateTime` INTEGER NOT NULL, `activityEndTimeDateTime` INTEGER NOT NULL, `activityDurationSeconds` INTEGER NOT NULL, `activityTypeName` TEXT NOT NULL, `activeSeconds` INTEGER, `restSeconds` INTEGER, `lowIntensitySeconds` INTEGER, `moderateIntensitySeconds` INTEGER, `vigorousIntensitySeconds` INTEGER, `inactivitySeconds` INTEGER, `continuousInactivePeriodsNumber` INTEGER, `activityStrainLevelNumber` INTEGER, `activityWorkKilojoules` REAL, `activityEnergyKilojoules` REAL, `activityEnergyPlannedKilojoules` REAL, `caloriesNetIntakeKilocalories` REAL, `caloriesExpenditureKilocalories` REAL, `caloriesNetActiveKilocalories` REAL, `caloriesBasalMetabolicRateKilocalories` REAL, `fatPercentageOfCaloriesPercentage` REAL, `carbohydratePercentageOfCaloriesPercentage` REAL, `proteinPercentageOfCaloriesPercentage` REAL, `stepsNumber` INTEGER, `walkedDistanceMeters` REAL, `traveledDistanceMeters` REAL, `floorsClimbedNumber` REAL, `elevationAvgAltitudeMeters` REAL, `elevationMinimumAltitudeMeters` REAL, `elevationMaxAltitudeMeters` REAL, `elevationLossActualAltitudeMeters` REAL, `elevationGainActualAltitudeMeters` REAL, `elevationPlannedGainMeters` REAL, `swimmingNumStrokesNumber` INTEGER, `swimmingNumLapsNumber` INTEGER, `swimmingPoolLengthMeters` REAL, `swimmingTotalDistanceMeters` REAL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssdNumber` REAL, `hrvAvgSdnnNumber` REAL, `speedNormalizedMetersPerSecond` REAL, `speedAvgMetersPerSecond` REAL, `speedMaxMetersPerSecond` REAL, `velocityVectorAvgSpeedAndDirection` TEXT, `velocityVectorMaxSpeedAndDirection` TEXT, `paceAvgMinutesPerKilometer` REAL, `paceMaxMinutesPerKilometer` REAL, `cadenceAvgRpm` REAL, `cadenceMaxRpm` REAL, `torqueAvgNewtonMeters` REAL, `torqueMaxNewtonMeters` REAL, `powerAvgWattsNumber` REAL, `powerMaxWattsNumber` REAL, `positionStartLatLngDeg` TEXT, `positionCentroidLatLngDeg` TEXT, `positionEndLatLngDeg` TEXT, `positionPolylineMapDataSummaryString` TEXT, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, `stressAtRestDurationSeconds` INTEGER, `stressDurationSeconds` INTEGER, `lowStressDurationSeconds` INTEGER, `mediumStressDurationSeconds` INTEGER, `highStressDurationSeconds` INTEGER, `stressAvgLevelNumber` INTEGER, `stressMaxLevelNumber` INTEGER, PRIMARY KEY(`id`))")
        // Uniqueness is on activityStartTimeDateTime, so two activities with the same start time
        // cannot both be stored even when their dateTime differs.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_physical_events_activityStartTimeDateTime` ON `tb_physical_events` (`activityStartTimeDateTime`)")
        // 52 columns, all nullable except the first four. Blood pressure and the temperature
        // fields are TEXT. The cycle fields from lastUpdatedDatetime to isAPredictedCycle are
        // INTEGER or TEXT with no NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_body_summaries` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `waistCircumferenceCmNumber` REAL, `hipCircumferenceCmNumber` REAL, `chestCircumferenceCmNumber` REAL, `boneCompositionPercentageNumber` REAL, `muscleCompositionPercentageNumber` REAL, `waterCompositionPercentageNumber` REAL, `weightKgNumber` REAL, `heightCmNumber` REAL, `bmiNumber` REAL, `bloodGlucoseDayAvgMgPerDlNumber` REAL, `bloodPressureDayAvgSystolicDiastolicBpNumber` TEXT, `waterTotalConsumptionMlNumber` REAL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssd` REAL, `hrvAvgSdnn` REAL, `moodMinimumScale` REAL, `moodAvgScale` REAL, `moodMaxScale` REAL, `moodDeltaScale` REAL, `foodIntakeNumber` REAL, `caloriesIntakeNumber` REAL, `proteinIntakeGNumber` REAL, `sugarIntakeGNumber` REAL, `fatIntakeGNumber` REAL, `transFatIntakeGNumber` REAL, `carbohydratesIntakeGNumber` REAL, `fiberIntakeGNumber` REAL, `alcoholIntakeGNumber` REAL, `sodiumIntakeMgNumber` REAL, `cholesterolIntakeMgNumber` REAL, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, `temperatureMinimumCelsius` TEXT, `temperatureAvgCelsius` TEXT, `temperatureMaxCelsius` TEXT, `temperatureDeltaCelsius` TEXT, `lastUpdatedDatetime` INTEGER, `periodStartDate` TEXT, `cycleDay` INTEGER, `cycleLengthDays` INTEGER, `predictedCycleLengthDays` INTEGER, `currentPhase` TEXT, `lengthOfCurrentPhaseDays` INTEGER, `daysUntilNextPhase` INTEGER, `isAPredictedCycle` INTEGER, PRIMARY KEY(`id`))")
        // One body summary per dateTime value.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_body_summaries_dateTime` ON `tb_body_summaries` (`dateTime`)")
        // Granular tables share one shape: an INTEGER id declared PRIMARY KEY AUTOINCREMENT, which
        // SQLite uses as the rowid and never reuses after deletes, then dateTime, ownerId and the
        // value columns, all NOT NULL. Here the value is a REAL breathsPerMin.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_breathing_granular_data_breaths_per_min` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `breathsPerMin` REAL NOT NULL)")
        // Every granular table has its own unique index on dateTime. Two samples at dateTime 1000
        // cannot share this table, but the same dateTime may appear in any other table.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_breathing_granular_data_breaths_per_min_dateTime` ON `tb_breathing_granular_data_breaths_per_min` (`dateTime`)")
        // hrBpm is INTEGER, unlike the REAL values of most granular tables, so heart rate is
        // stored as whole numbers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hr_granular_data_bpm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `hrBpm` INTEGER NOT NULL)")
        // One heart-rate sample per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hr_granular_data_bpm_dateTime` ON `tb_hr_granular_data_bpm` (`dateTime`)")
        // Same four-column shape as the breathing table, with a REAL hrvRmssd value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hrv_rmssd_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `hrvRmssd` REAL NOT NULL)")
        // One RMSSD sample per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hrv_rmssd_granular_data_number_dateTime` ON `tb_hrv_rmssd_granular_data_number` (`dateTime`)")
        // Same shape again, with a REAL hrvSdnn value; it is a separate table from the RMSSD one,
        // with its own index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hrv_sdnn_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `hrvSdnn` REAL NOT NULL)")
        // One SDNN sample per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hrv_sdnn_granular_data_number_dateTime` ON `tb_hrv_sdnn_granular_data_number` (`dateTime`)")
        // saturationPercentage is REAL and NOT NULL; no range check is declared, so any real
        // number is accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_saturation_granular_data_percentage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `saturationPercentage` REAL NOT NULL)")
        // One saturation sample per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_saturation_granular_data_percentage_dateTime` ON `tb_saturation_granular_data_percentage` (`dateTime`)")
        // The first granular table with intervalDurationSeconds: each row covers an interval that
        // starts at dateTime, and both the interval and the event count are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_snoring_granular_data_snores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `snoringEventsCountNumber` INTEGER NOT NULL)")
        // One snoring interval per dateTime; two intervals starting at the same instant conflict
        // even if their durations differ.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_snoring_granular_data_snores_dateTime` ON `tb_snoring_granular_data_snores` (`dateTime`)")
        // Adds a NOT NULL TEXT measurementType next to the REAL temperature, so every sample must
        // name its type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_temperature_granular_data_celsius` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `temperatureCelsius` REAL NOT NULL, `measurementType` TEXT NOT NULL)")
        // One temperature sample per dateTime, whatever its measurementType: two samples at the
        // same instant with different types still conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_temperature_granular_data_celsius_dateTime` ON `tb_temperature_granular_data_celsius` (`dateTime`)")
        // Interval shape with an INTEGER steps count.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_active_steps_granular_data_steps_per_hr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL)")
        // One active-steps interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_active_steps_granular_data_steps_per_hr_dateTime` ON `tb_active_steps_granular_data_steps_per_hr` (`dateTime`)")
        // A single INTEGER activityLevel with no interval column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_activity_level_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `activityLevel` INTEGER NOT NULL)")
        // One activity-level sample per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_activity_level_granular_data_number_dateTime` ON `tb_activity_level_granular_data_number` (`dateTime`)")
        // Interval shape with a REAL elevationChange, which may be negative since no check is
        // declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_elevation_granular_data_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `elevationChange` REAL NOT NULL)")
        // One elevation interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_elevation_granular_data_meters_dateTime` ON `tb_elevation_granular_data_meters` (`dateTime`)")
        // floorsClimbed is REAL, so fractional floors can be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_floors_climbed_granular_data_floors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `floorsClimbed` REAL NOT NULL)")
        // One floors interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_floors_climbed_granular_data_floors_dateTime` ON `tb_floors_climbed_granular_data_floors` (`dateTime`)")
        // Same five columns as the active-steps table but a separate table, so the two step counts
        // never share rows or a uniqueness check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_steps_granular_data_steps_per_hr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL)")
        // One hourly steps interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_steps_granular_data_steps_per_hr_dateTime` ON `tb_steps_granular_data_steps_per_hr` (`dateTime`)")
        // INTEGER stressScore with no interval column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_stress_granular_data_score_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `stressScore` INTEGER NOT NULL)")
        // One stress score per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_stress_granular_data_score_number_dateTime` ON `tb_stress_granular_data_score_number` (`dateTime`)")
        // Interval shape with REAL swimmingDistanceMeters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_swimming_distance_granular_data_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `swimmingDistanceMeters` REAL NOT NULL)")
        // One swimming interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_swimming_distance_granular_data_meters_dateTime` ON `tb_swimming_distance_granular_data_meters` (`dateTime`)")
        // Interval shape with REAL traveledDistanceMeters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_traveled_distance_granular_data_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `traveledDistanceMeters` REAL NOT NULL)")
        // One traveled-distance interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_traveled_distance_granular_data_meters_dateTime` ON `tb_traveled_distance_granular_data_meters` (`dateTime`)")
        // A single REAL vo2MlPerMin with no interval column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_vo2_granular_data_ml_per_min` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `vo2MlPerMin` REAL NOT NULL)")
        // One VO2 sample per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_vo2_granular_data_ml_per_min_dateTime` ON `tb_vo2_granular_data_ml_per_min` (`dateTime`)")
        // Interval shape with REAL cadenceRpm.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_cadence_granular_data_rpm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `cadenceRpm` REAL NOT NULL)")
        // One cadence interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cadence_granular_data_rpm_dateTime` ON `tb_cadence_granular_data_rpm` (`dateTime`)")
        // Interval shape with an INTEGER laps count.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_lap_granular_data_laps_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `laps` INTEGER NOT NULL)")
        // One lap interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_lap_granular_data_laps_number_dateTime` ON `tb_lap_granular_data_laps_number` (`dateTime`)")
        // The only table without the tb_ prefix; every other list in this class uses this exact
        // name. It has two NOT NULL REAL value columns, lat and lng.
        db.execSQL("CREATE TABLE IF NOT EXISTS `position_granular_data_lat_lng_deg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)")
        // The index name follows the table name, so it lacks the tb_ prefix as well.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_position_granular_data_lat_lng_deg_dateTime` ON `position_granular_data_lat_lng_deg` (`dateTime`)")
        // Interval shape with REAL powerWatts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_power_granular_data_watts_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `powerWatts` REAL NOT NULL)")
        // One power interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_power_granular_data_watts_number_dateTime` ON `tb_power_granular_data_watts_number` (`dateTime`)")
        // Interval shape with REAL speedMetersPerSecond.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_speed_granular_data_meters_per_second` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `speedMetersPerSecond` REAL NOT NULL)")
        // One speed interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_speed_granular_data_meters_per_second_dateTime` ON `tb_speed_granular_data_meters_per_second` (`dateTime`)")
        // Same five columns as the hourly steps table, kept apart by name, so per-minute and
        // per-hour rows never conflict with each other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_steps_granular_data_steps_per_min` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL)")
        // One per-minute steps interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_steps_granular_data_steps_per_min_dateTime` ON `tb_steps_granular_data_steps_per_min` (`dateTime`)")
        // Interval shape with REAL torqueNewtonMeters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_torque_granular_data_newton_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `torqueNewtonMeters` REAL NOT NULL)")
        // One torque interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_torque_granular_data_newton_meters_dateTime` ON `tb_torque_granular_data_newton_meters` (`dateTime`)")
        // tss1To500Score is INTEGER and NOT NULL; the range in its name is not enforced by any
        // CHECK.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_tss_granular_data_1_500_score_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `tss1To500Score` INTEGER NOT NULL)")
        // One score interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_tss_granular_data_1_500_score_number_dateTime` ON `tb_tss_granular_data_1_500_score_number` (`dateTime`)")
        // A single REAL glucose value with no interval column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_blood_glucose_granular_data_mg_per_dl_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `bloodGlucoseMgPerDlNumber` REAL NOT NULL)")
        // One glucose sample per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_glucose_granular_data_mg_per_dl_number_dateTime` ON `tb_blood_glucose_granular_data_mg_per_dl_number` (`dateTime`)")
        // Two NOT NULL REAL values in one row, so a reading must carry both systolic and diastolic
        // values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `systolicBp` REAL NOT NULL, `diastolicBp` REAL NOT NULL)")
        // One blood-pressure reading per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_pressure_granular_data_systolic_diastolic_bp_number_dateTime` ON `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` (`dateTime`)")
        // Interval shape with REAL hydrationAmountMl.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hydration_amount_granular_data_ml_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `hydrationAmountMl` REAL NOT NULL)")
        // One hydration-amount interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hydration_amount_granular_data_ml_number_dateTime` ON `tb_hydration_amount_granular_data_ml_number` (`dateTime`)")
        // Interval shape with REAL hydrationLevelPercentage.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hydration_level_granular_data_percentage_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `hydrationLevelPercentage` REAL NOT NULL)")
        // One hydration-level interval per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hydration_level_granular_data_percentage_number_dateTime` ON `tb_hydration_level_granular_data_percentage_number` (`dateTime`)")
        // Interval shape with REAL moodScale.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_mood_granular_data_scale` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `moodScale` REAL NOT NULL)")
        // One mood sample per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_mood_granular_data_scale_dateTime` ON `tb_mood_granular_data_scale` (`dateTime`)")
        // A single REAL flowMl with no interval column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_menstruation_flow_ml_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `flowMl` REAL NOT NULL)")
        // One flow sample per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_menstruation_flow_ml_granular_data_number_dateTime` ON `tb_menstruation_flow_ml_granular_data_number` (`dateTime`)")
        // Event tables use the summary key layout (TEXT id, dateTime, userID, sourceOfData) plus a
        // NOT NULL INTEGER wasTheUserUnderPhysicalActivity; every measurement after it is
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_blood_glucose_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `bloodGlucoseDayAvgMgPerDlNumber` REAL, PRIMARY KEY(`id`))")
        // Each event table allows one row per dateTime; for this table, two glucose events at 1000
        // with ids x and y conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_glucose_events_dateTime` ON `tb_blood_glucose_events` (`dateTime`)")
        // The blood-pressure value is one nullable TEXT column, the same declared type as the
        // matching column in tb_body_summaries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_blood_pressure_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `bloodPressureDayAvgSystolicDiastolicBpNumber` TEXT, PRIMARY KEY(`id`))")
        // One blood-pressure event per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_pressure_events_dateTime` ON `tb_blood_pressure_events` (`dateTime`)")
        // Nine nullable REAL body measurements, the same names the body summary table uses.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_body_metrics_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `waistCircumferenceCmNumber` REAL, `hipCircumferenceCmNumber` REAL, `chestCircumferenceCmNumber` REAL, `boneCompositionPercentageNumber` REAL, `muscleCompositionPercentageNumber` REAL, `waterCompositionPercentageNumber` REAL, `weightKgNumber` REAL, `heightCmNumber` REAL, `bmiNumber` REAL, PRIMARY KEY(`id`))")
        // One body-metrics event per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_body_metrics_events_dateTime` ON `tb_body_metrics_events` (`dateTime`)")
        // Heart-rate values are INTEGER and the two HRV averages REAL, matching the sleep
        // summary's types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_heart_rate_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssdNumber` REAL, `hrvAvgSdnnNumber` REAL, PRIMARY KEY(`id`))")
        // One heart-rate event per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_heart_rate_events_dateTime` ON `tb_heart_rate_events` (`dateTime`)")
        // A single nullable REAL water total.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hydration_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `waterTotalConsumptionMlNumber` REAL, PRIMARY KEY(`id`))")
        // One hydration event per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hydration_events_dateTime` ON `tb_hydration_events` (`dateTime`)")
        // Four nullable REAL mood values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_mood_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `moodMinimumScale` REAL, `moodAvgScale` REAL, `moodMaxScale` REAL, `moodDeltaScale` REAL, PRIMARY KEY(`id`))")
        // One mood event per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_mood_events_dateTime` ON `tb_mood_events` (`dateTime`)")
        // Eleven nullable REAL intake columns, the same names as in tb_body_summaries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_nutrition_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `foodIntakeNumber` REAL, `caloriesIntakeNumber` REAL, `proteinIntakeGNumber` REAL, `sugarIntakeGNumber` REAL, `fatIntakeGNumber` REAL, `transFatIntakeGNumber` REAL, `carbohydratesIntakeGNumber` REAL, `fiberIntakeGNumber` REAL, `alcoholIntakeGNumber` REAL, `sodiumIntakeMgNumber` REAL, `cholesterolIntakeMgNumber` REAL, PRIMARY KEY(`id`))")
        // One nutrition event per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_nutrition_events_dateTime` ON `tb_nutrition_events` (`dateTime`)")
        // Saturation and VO2 max, both nullable REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_oxygenation_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, PRIMARY KEY(`id`))")
        // One oxygenation event per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_oxygenation_events_dateTime` ON `tb_oxygenation_events` (`dateTime`)")
        // Seven nullable INTEGER stress columns, the same set the physical summary and physical
        // event tables carry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_stress_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `stressAtRestDurationSeconds` INTEGER, `stressDurationSeconds` INTEGER, `lowStressDurationSeconds` INTEGER, `mediumStressDurationSeconds` INTEGER, `highStressDurationSeconds` INTEGER, `stressAvgLevelNumber` INTEGER, `stressMaxLevelNumber` INTEGER, PRIMARY KEY(`id`))")
        // One stress event per dateTime.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_stress_events_dateTime` ON `tb_stress_events` (`dateTime`)")
        // Temperatures stored as TEXT, as in the summary tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_temperature_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `temperatureMinimumCelsius` TEXT, `temperatureAvgCelsius` TEXT, `temperatureMaxCelsius` TEXT, `temperatureDeltaCelsius` TEXT, PRIMARY KEY(`id`))")
        // One temperature event per dateTime; this is the last table in every list of this class.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_temperature_events_dateTime` ON `tb_temperature_events` (`dateTime`)")
        // Room's bookkeeping table; it is not among the tracked or cleared tables, so
        // clearAllTables leaves it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps a single row even when this runs again after a
        // destructive rebuild. The string must stay identical to the first hash passed to
        // RoomOpenHelper, or the next open fails the hash check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2147af7ea1680f9cac4d3f5bb653d11a')")
      }

      // Room calls this to rebuild the file from scratch. IF EXISTS lets it run when some tables
      // are missing. Indexes go away with their tables, so none are dropped separately;
      // room_master_table stays and createAllTables overwrites its row.
      override fun dropAllTables(`db`: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tb_sleep_summaries`")
        db.execSQL("DROP TABLE IF EXISTS `tb_physical_summaries`")
        db.execSQL("DROP TABLE IF EXISTS `tb_physical_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_body_summaries`")
        db.execSQL("DROP TABLE IF EXISTS `tb_breathing_granular_data_breaths_per_min`")
        db.execSQL("DROP TABLE IF EXISTS `tb_hr_granular_data_bpm`")
        db.execSQL("DROP TABLE IF EXISTS `tb_hrv_rmssd_granular_data_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_hrv_sdnn_granular_data_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_saturation_granular_data_percentage`")
        db.execSQL("DROP TABLE IF EXISTS `tb_snoring_granular_data_snores`")
        db.execSQL("DROP TABLE IF EXISTS `tb_temperature_granular_data_celsius`")
        db.execSQL("DROP TABLE IF EXISTS `tb_active_steps_granular_data_steps_per_hr`")
        db.execSQL("DROP TABLE IF EXISTS `tb_activity_level_granular_data_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_elevation_granular_data_meters`")
        db.execSQL("DROP TABLE IF EXISTS `tb_floors_climbed_granular_data_floors`")
        db.execSQL("DROP TABLE IF EXISTS `tb_steps_granular_data_steps_per_hr`")
        db.execSQL("DROP TABLE IF EXISTS `tb_stress_granular_data_score_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_swimming_distance_granular_data_meters`")
        db.execSQL("DROP TABLE IF EXISTS `tb_traveled_distance_granular_data_meters`")
        db.execSQL("DROP TABLE IF EXISTS `tb_vo2_granular_data_ml_per_min`")
        db.execSQL("DROP TABLE IF EXISTS `tb_cadence_granular_data_rpm`")
        db.execSQL("DROP TABLE IF EXISTS `tb_lap_granular_data_laps_number`")
        db.execSQL("DROP TABLE IF EXISTS `position_granular_data_lat_lng_deg`")
        db.execSQL("DROP TABLE IF EXISTS `tb_power_granular_data_watts_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_speed_granular_data_meters_per_second`")
        db.execSQL("DROP TABLE IF EXISTS `tb_steps_granular_data_steps_per_min`")
        db.execSQL("DROP TABLE IF EXISTS `tb_torque_granular_data_newton_meters`")
        db.execSQL("DROP TABLE IF EXISTS `tb_tss_granular_data_1_500_score_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_blood_glucose_granular_data_mg_per_dl_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_blood_pressure_granular_data_systolic_diastolic_bp_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_hydration_amount_granular_data_ml_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_hydration_level_granular_data_percentage_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_mood_granular_data_scale`")
        db.execSQL("DROP TABLE IF EXISTS `tb_menstruation_flow_ml_granular_data_number`")
        db.execSQL("DROP TABLE IF EXISTS `tb_blood_glucose_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_blood_pressure_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_body_metrics_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_heart_rate_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_hydration_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_mood_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_nutrition_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_oxygenation_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_stress_events`")
        db.execSQL("DROP TABLE IF EXISTS `tb_temperature_events`")
      }

      // Every registered callback receives the same db here, in list order.
      override fun onCreate(`db`: SupportSQLiteDatabase) {
        // mCallbacks is null when the builder registered none; the check lets a fresh database
        // open with no callbacks.
        val _callbacks = this@RookQueueDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, after any create or migration step, and is where the database gets its
      // live connection.
      override fun onOpen(`db`: SupportSQLiteDatabase) {
        // Stored first, so the tracker setup and the callbacks that follow see this connection as
        // the database's open handle.
        this@RookQueueDatabase_Impl.mDatabase = db
        // The tracker is set up on db before any user callback runs, so callbacks receive a
        // database whose change tracking is already in place.
        this@RookQueueDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks = this@RookQueueDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Nothing runs after a migration here; the schema check happens in onValidateSchema.
      override fun onPostMigrate(`db`: SupportSQLiteDatabase) {
      }

      // The only work done here is handing db to dropFtsSyncTriggers.
      override fun onPreMigrate(`db`: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Builds the expected TableInfo for each of the 44 tables in createAllTables order and reads
      // the real one from the file. It returns a failed result at the first mismatch, so later
      // tables are never read. Room then throws IllegalStateException carrying this message, and
      // the open fails rather than running queries against a table that has drifted.
      override fun onValidateSchema(`db`: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 38 equals the number of columns put below. It only sizes the map, so a wrong
        // count would not change the comparison.
        val _columnsSleepSummaries: HashMap<String, TableInfo.Column> = HashMap(38)
        // Column arguments are name, declared type, notNull, primary-key position (1 for id, 0 for
        // all others), default value (none) and a flag marking an entity column. Columns are
        // matched by name and compared on these values, so the order in the map is irrelevant.
        _columnsSleepSummaries.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSleepSummaries.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsSleepSummaries.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsSleepSummaries.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsSleepSummaries.put("sleepStartDateTime", TableInfo.Column("sleepStartDateTime", "INTEGER", true, 0, null, 1))
        _columnsSleepSummaries.put("sleepEndDateTime", TableInfo.Column("sleepEndDateTime", "INTEGER", true, 0, null, 1))
        _columnsSleepSummaries.put("sleepDate", TableInfo.Column("sleepDate", "TEXT", true, 0, null, 1))
        // From here on notNull is false, matching the nullable columns in CREATE TABLE; declaring
        // any of them NOT NULL in the file would fail validation.
        _columnsSleepSummaries.put("sleepDurationSeconds", TableInfo.Column("sleepDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("timeInBedSeconds", TableInfo.Column("timeInBedSeconds", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("lightSleepDurationSeconds", TableInfo.Column("lightSleepDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("remSleepDurationSeconds", TableInfo.Column("remSleepDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("deepSleepDurationSeconds", TableInfo.Column("deepSleepDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("timeToFallAsleepSeconds", TableInfo.Column("timeToFallAsleepSeconds", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("timeAwakeDuringSleepSeconds", TableInfo.Column("timeAwakeDuringSleepSeconds", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("sleepQualityRating1To5Score", TableInfo.Column("sleepQualityRating1To5Score", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("sleepEfficiency1To100Score", TableInfo.Column("sleepEfficiency1To100Score", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("sleepGoalSeconds", TableInfo.Column("sleepGoalSeconds", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("sleepContinuity1To5Score", TableInfo.Column("sleepContinuity1To5Score", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("sleepContinuity1To5Rating", TableInfo.Column("sleepContinuity1To5Rating", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("hrMaxBpm", TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("hrMinimumBpm", TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("hrAvgBpm", TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("hrRestingBpm", TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("hrBasalBpm", TableInfo.Column("hrBasalBpm", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("hrvAvgRmssdNumber", TableInfo.Column("hrvAvgRmssdNumber", "REAL", false, 0, null, 1))
        _columnsSleepSummaries.put("hrvAvgSdnnNumber", TableInfo.Column("hrvAvgSdnnNumber", "REAL", false, 0, null, 1))
        // Expected as TEXT; a file that stored these as REAL would differ in affinity and fail
        // here.
        _columnsSleepSummaries.put("temperatureMinimumCelsius", TableInfo.Column("temperatureMinimumCelsius", "TEXT", false, 0, null, 1))
        _columnsSleepSummaries.put("temperatureAvgCelsius", TableInfo.Column("temperatureAvgCelsius", "TEXT", false, 0, null, 1))
        _columnsSleepSummaries.put("temperatureMaxCelsius", TableInfo.Column("temperatureMaxCelsius", "TEXT", false, 0, null, 1))
        _columnsSleepSummaries.put("temperatureDeltaCelsius", TableInfo.Column("temperatureDeltaCelsius", "TEXT", false, 0, null, 1))
        _columnsSleepSummaries.put("breathsMinimumPerMin", TableInfo.Column("breathsMinimumPerMin", "REAL", false, 0, null, 1))
        _columnsSleepSummaries.put("breathsAvgPerMin", TableInfo.Column("breathsAvgPerMin", "REAL", false, 0, null, 1))
        _columnsSleepSummaries.put("breathsMaxPerMin", TableInfo.Column("breathsMaxPerMin", "REAL", false, 0, null, 1))
        _columnsSleepSummaries.put("snoringEventsCountNumber", TableInfo.Column("snoringEventsCountNumber", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("snoringDurationTotalSeconds", TableInfo.Column("snoringDurationTotalSeconds", "INTEGER", false, 0, null, 1))
        _columnsSleepSummaries.put("saturationAvgPercentage", TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, 1))
        _columnsSleepSummaries.put("saturationMinPercentage", TableInfo.Column("saturationMinPercentage", "REAL", false, 0, null, 1))
        _columnsSleepSummaries.put("saturationMaxPercentage", TableInfo.Column("saturationMaxPercentage", "REAL", false, 0, null, 1))
        // No foreign keys are expected. The empty set must equal what the file reports, so adding
        // a foreign key to the live table would fail validation.
        val _foreignKeysSleepSummaries: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSleepSummaries: HashSet<TableInfo.Index> = HashSet(1)
        // Expected index: unique, on sleepStartDateTime, ascending. Name, uniqueness, columns and
        // order all take part in the comparison, so renaming the index in the file fails the
        // check.
        _indicesSleepSummaries.add(TableInfo.Index("index_tb_sleep_summaries_sleepStartDateTime", true, listOf("sleepStartDateTime"),
            listOf("ASC")))
        val _infoSleepSummaries: TableInfo = TableInfo("tb_sleep_summaries", _columnsSleepSummaries,
            _foreignKeysSleepSummaries, _indicesSleepSummaries)
        // Reads this table's column, foreign-key and index lists from the open file. If the table
        // is missing, the result has no columns and cannot equal the expected info.
        val _existingSleepSummaries: TableInfo = TableInfo.read(db, "tb_sleep_summaries")
        // For example, a file whose sleepDurationSeconds column is REAL instead of INTEGER fails
        // here; the message shows expected and found side by side, and no other table is checked.
        if (!_infoSleepSummaries.equals(_existingSleepSummaries)) {
          return RoomOpenHelper.ValidationResult(false, "tb_sleep_summaries(com.taldevex.rook.sdk.data.database.model.summary.SleepSummaryEntity).\n Expected:\n" + _infoSleepSummaries + "\n Found:\n" + _existingSleepSummaries)
        }
        // Capacity 45 matches the 45 puts that follow.
        val _columnsPhysicalSummaries: HashMap<String, TableInfo.Column> = HashMap(45)
        // The same four key columns every summary and event table starts with: a TEXT primary key
        // at position 1, then three NOT NULL columns.
        _columnsPhysicalSummaries.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPhysicalSummaries.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsPhysicalSummaries.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsPhysicalSummaries.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        // Every column from here to the end is expected nullable, matching the CREATE statement.
        _columnsPhysicalSummaries.put("stepsPerDayNumber", TableInfo.Column("stepsPerDayNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("activeStepsPerDayNumber", TableInfo.Column("activeStepsPerDayNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("walkedDistanceMeters", TableInfo.Column("walkedDistanceMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("traveledDistanceMeters", TableInfo.Column("traveledDistanceMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("floorsClimbedNumber", TableInfo.Column("floorsClimbedNumber", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("elevationAvgAltitudeMeters", TableInfo.Column("elevationAvgAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("elevationMinimumAltitudeMeters", TableInfo.Column("elevationMinimumAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("elevationMaxAltitudeMeters", TableInfo.Column("elevationMaxAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("elevationLossActualAltitudeMeters", TableInfo.Column("elevationLossActualAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("elevationGainActualAltitudeMeters", TableInfo.Column("elevationGainActualAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("elevationPlannedGainMeters", TableInfo.Column("elevationPlannedGainMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("swimmingStrokesNumber", TableInfo.Column("swimmingStrokesNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("swimmingNumLapsNumber", TableInfo.Column("swimmingNumLapsNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("swimmingPoolLengthMeters", TableInfo.Column("swimmingPoolLengthMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("swimmingTotalDistanceMeters", TableInfo.Column("swimmingTotalDistanceMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("saturationAvgPercentage", TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("vo2MaxMlPerMinPerKg", TableInfo.Column("vo2MaxMlPerMinPerKg", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("activeSeconds", TableInfo.Column("activeSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("restSeconds", TableInfo.Column("restSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("lowIntensitySeconds", TableInfo.Column("lowIntensitySeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("moderateIntensitySeconds", TableInfo.Column("moderateIntensitySeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("vigorousIntensitySeconds", TableInfo.Column("vigorousIntensitySeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("inactivitySeconds", TableInfo.Column("inactivitySeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("continuousInactivePeriodsNumber", TableInfo.Column("continuousInactivePeriodsNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("caloriesNetIntakeKilocalories", TableInfo.Column("caloriesNetIntakeKilocalories", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("caloriesExpenditureKilocalories", TableInfo.Column("caloriesExpenditureKilocalories", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("caloriesNetActiveKilocalories", TableInfo.Column("caloriesNetActiveKilocalories", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("caloriesBasalMetabolicRateKilocalories", TableInfo.Column("caloriesBasalMetabolicRateKilocalories", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("hrMaxBpm", TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("hrMinimumBpm", TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("hrAvgBpm", TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("hrRestingBpm", TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("hrvAvgRmssd", TableInfo.Column("hrvAvgRmssd", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("hrvAvgSdnn", TableInfo.Column("hrvAvgSdnn", "REAL", false, 0, null, 1))
        _columnsPhysicalSummaries.put("stressAtRestDurationSeconds", TableInfo.Column("stressAtRestDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("stressDurationSeconds", TableInfo.Column("stressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("lowStressDurationSeconds", TableInfo.Column("lowStressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("mediumStressDurationSeconds", TableInfo.Column("mediumStressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("highStressDurationSeconds", TableInfo.Column("highStressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("stressAvgLevelNumber", TableInfo.Column("stressAvgLevelNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalSummaries.put("stressMaxLevelNumber", TableInfo.Column("stressMaxLevelNumber", "INTEGER", false, 0, null, 1))
        // No foreign keys, as in every table of this schema.
        val _foreignKeysPhysicalSummaries: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPhysicalSummaries: HashSet<TableInfo.Index> = HashSet(1)
        // The dateTime index, unique and ascending; its name must match the one createAllTables
        // uses, byte for byte.
        _indicesPhysicalSummaries.add(TableInfo.Index("index_tb_physical_summaries_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoPhysicalSummaries: TableInfo = TableInfo("tb_physical_summaries", _columnsPhysicalSummaries,
            _foreignKeysPhysicalSummaries, _indicesPhysicalSummaries)
        // Reads the live definition of tb_physical_summaries for the comparison below.
        val _existingPhysicalSummaries: TableInfo = TableInfo.read(db, "tb_physical_summaries")
        // A mismatch in any of the 45 columns or the index ends validation here.
        if (!_infoPhysicalSummaries.equals(_existingPhysicalSummaries)) {
          return RoomOpenHelper.ValidationResult(false, "tb_physical_summaries(com.taldevex.rook.sdk.data.database.model.summary.PhysicalSummaryEntity).\n Expected:\n" + _infoPhysicalSummaries + "\n Found:\n" + _existingPhysicalSummaries)
        }
        // Capacity 73 matches the 73 columns of the widest table.
        val _columnsPhysicalEvents: HashMap<String, TableInfo.Column> = HashMap(73)
        _columnsPhysicalEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPhysicalEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsPhysicalEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsPhysicalEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        // One of the nine notNull columns; a file where this flag column allows NULL fails the
        // check.
        _columnsPhysicalEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsPhysicalEvents.put("activityStartTimeDateTime", TableInfo.Column("activityStartTimeDateTime", "INTEGER", true, 0, null, 1))
        _columnsPhysicalEvents.put("activityEndTimeDateTime", TableInfo.Column("activityEndTimeDateTime", "INTEGER", true, 0, null, 1))
        _columnsPhysicalEvents.put("activityDurationSeconds", TableInfo.Column("activityDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsPhysicalEvents.put("activityTypeName", TableInfo.Column("activityTypeName", "TEXT", true, 0, null, 1))
        _columnsPhysicalEvents.put("activeSeconds", TableInfo.Column("activeSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("restSeconds", TableInfo.Column("restSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("lowIntensitySeconds", TableInfo.Column("lowIntensitySeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("moderateIntensitySeconds", TableInfo.Column("moderateIntensitySeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("vigorousIntensitySeconds", TableInfo.Column("vigorousIntensitySeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("inactivitySeconds", TableInfo.Column("inactivitySeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("continuousInactivePeriodsNumber", TableInfo.Column("continuousInactivePeriodsNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("activityStrainLevelNumber", TableInfo.Column("activityStrainLevelNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("activityWorkKilojoules", TableInfo.Column("activityWorkKilojoules", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("activityEnergyKilojoules", TableInfo.Column("activityEnergyKilojoules", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("activityEnergyPlannedKilojoules", TableInfo.Column("activityEnergyPlannedKilojoules", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("caloriesNetIntakeKilocalories", TableInfo.Column("caloriesNetIntakeKilocalories", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("caloriesExpenditureKilocalories", TableInfo.Column("caloriesExpenditureKilocalories", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("caloriesNetActiveKilocalories", TableInfo.Column("caloriesNetActiveKilocalories", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("caloriesBasalMetabolicRateKilocalories", TableInfo.Column("caloriesBasalMetabolicRateKilocalories", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("fatPercentageOfCaloriesPercentage", TableInfo.Column("fatPercentageOfCaloriesPercentage", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("carbohydratePercentageOfCaloriesPercentage", TableInfo.Column("carbohydratePercentageOfCaloriesPercentage", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("proteinPercentageOfCaloriesPercentage", TableInfo.Column("proteinPercentageOfCaloriesPercentage", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("stepsNumber", TableInfo.Column("stepsNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("walkedDistanceMeters", TableInfo.Column("walkedDistanceMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("traveledDistanceMeters", TableInfo.Column("traveledDistanceMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("floorsClimbedNumber", TableInfo.Column("floorsClimbedNumber", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("elevationAvgAltitudeMeters", TableInfo.Column("elevationAvgAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("elevationMinimumAltitudeMeters", TableInfo.Column("elevationMinimumAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("elevationMaxAltitudeMeters", TableInfo.Column("elevationMaxAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("elevationLossActualAltitudeMeters", TableInfo.Column("elevationLossActualAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("elevationGainActualAltitudeMeters", TableInfo.Column("elevationGainActualAltitudeMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("elevationPlannedGainMeters", TableInfo.Column("elevationPlannedGainMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("swimmingNumStrokesNumber", TableInfo.Column("swimmingNumStrokesNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("swimmingNumLapsNumber", TableInfo.Column("swimmingNumLapsNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("swimmingPoolLengthMeters", TableInfo.Column("swimmingPoolLengthMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("swimmingTotalDistanceMeters", TableInfo.Column("swimmingTotalDistanceMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("hrMaxBpm", TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("hrMinimumBpm", TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("hrAvgBpm", TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("hrRestingBpm", TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("hrvAvgRmssdNumber", TableInfo.Column("hrvAvgRmssdNumber", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("hrvAvgSdnnNumber", TableInfo.Column("hrvAvgSdnnNumber", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("speedNormalizedMetersPerSecond", TableInfo.Column("speedNormalizedMetersPerSecond", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("speedAvgMetersPerSecond", TableInfo.Column("speedAvgMetersPerSecond", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("speedMaxMetersPerSecond", TableInfo.Column("speedMaxMetersPerSecond", "REAL", false, 0, null, 1))
        // TEXT in both CREATE and validation; the velocity and position columns below hold
        // strings.
        _columnsPhysicalEvents.put("velocityVectorAvgSpeedAndDirection", TableInfo.Column("velocityVectorAvgSpeedAndDirection", "TEXT", false, 0, null, 1))
        _columnsPhysicalEvents.put("velocityVectorMaxSpeedAndDirection", TableInfo.Column("velocityVectorMaxSpeedAndDirection", "TEXT", false, 0, null, 1))
        _columnsPhysicalEvents.put("paceAvgMinutesPerKilometer", TableInfo.Column("paceAvgMinutesPerKilometer", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("paceMaxMinutesPerKilometer", TableInfo.Column("paceMaxMinutesPerKilometer", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("cadenceAvgRpm", TableInfo.Column("cadenceAvgRpm", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("cadenceMaxRpm", TableInfo.Column("cadenceMaxRpm", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("torqueAvgNewtonMeters", TableInfo.Column("torqueAvgNewtonMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("torqueMaxNewtonMeters", TableInfo.Column("torqueMaxNewtonMeters", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("powerAvgWattsNumber", TableInfo.Column("powerAvgWattsNumber", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("powerMaxWattsNumber", TableInfo.Column("powerMaxWattsNumber", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("positionStartLatLngDeg", TableInfo.Column("positionStartLatLngDeg", "TEXT", false, 0, null, 1))
        _columnsPhysicalEvents.put("positionCentroidLatLngDeg", TableInfo.Column("positionCentroidLatLngDeg", "TEXT", false, 0, null, 1))
        _columnsPhysicalEvents.put("positionEndLatLngDeg", TableInfo.Column("positionEndLatLngDeg", "TEXT", false, 0, null, 1))
        _columnsPhysicalEvents.put("positionPolylineMapDataSummaryString", TableInfo.Column("positionPolylineMapDataSummaryString", "TEXT", false, 0, null, 1))
        _columnsPhysicalEvents.put("saturationAvgPercentage", TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("vo2MaxMlPerMinPerKg", TableInfo.Column("vo2MaxMlPerMinPerKg", "REAL", false, 0, null, 1))
        _columnsPhysicalEvents.put("stressAtRestDurationSeconds", TableInfo.Column("stressAtRestDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("stressDurationSeconds", TableInfo.Column("stressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("lowStressDurationSeconds", TableInfo.Column("lowStressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("mediumStressDurationSeconds", TableInfo.Column("mediumStressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("highStressDurationSeconds", TableInfo.Column("highStressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("stressAvgLevelNumber", TableInfo.Column("stressAvgLevelNumber", "INTEGER", false, 0, null, 1))
        _columnsPhysicalEvents.put("stressMaxLevelNumber", TableInfo.Column("stressMaxLevelNumber", "INTEGER", false, 0, null, 1))
        val _foreignKeysPhysicalEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPhysicalEvents: HashSet<TableInfo.Index> = HashSet(1)
        // Expected uniqueness is on activityStartTimeDateTime, not dateTime; an index on dateTime
        // alone would not match.
        _indicesPhysicalEvents.add(TableInfo.Index("index_tb_physical_events_activityStartTimeDateTime", true,
            listOf("activityStartTimeDateTime"), listOf("ASC")))
        val _infoPhysicalEvents: TableInfo = TableInfo("tb_physical_events", _columnsPhysicalEvents, _foreignKeysPhysicalEvents,
            _indicesPhysicalEvents)
        // Reads the live definition of tb_physical_events.
        val _existingPhysicalEvents: TableInfo = TableInfo.read(db, "tb_physical_events")
        // Any difference in the 73 columns or the single index returns a failure naming
        // PhysicalEventEntity.
        if (!_infoPhysicalEvents.equals(_existingPhysicalEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_physical_events(com.taldevex.rook.sdk.data.database.model.event.PhysicalEventEntity).\n Expected:\n" + _infoPhysicalEvents + "\n Found:\n" + _existingPhysicalEvents)
        }
        // Capacity 52 matches the 52 columns that follow.
        val _columnsBodySummaries: HashMap<String, TableInfo.Column> = HashMap(52)
        _columnsBodySummaries.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsBodySummaries.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsBodySummaries.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsBodySummaries.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsBodySummaries.put("waistCircumferenceCmNumber", TableInfo.Column("waistCircumferenceCmNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("hipCircumferenceCmNumber", TableInfo.Column("hipCircumferenceCmNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("chestCircumferenceCmNumber", TableInfo.Column("chestCircumferenceCmNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("boneCompositionPercentageNumber", TableInfo.Column("boneCompositionPercentageNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("muscleCompositionPercentageNumber", TableInfo.Column("muscleCompositionPercentageNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("waterCompositionPercentageNumber", TableInfo.Column("waterCompositionPercentageNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("weightKgNumber", TableInfo.Column("weightKgNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("heightCmNumber", TableInfo.Column("heightCmNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("bmiNumber", TableInfo.Column("bmiNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("bloodGlucoseDayAvgMgPerDlNumber", TableInfo.Column("bloodGlucoseDayAvgMgPerDlNumber", "REAL", false, 0, null, 1))
        // Declared TEXT, unlike the REAL glucose average just above.
        _columnsBodySummaries.put("bloodPressureDayAvgSystolicDiastolicBpNumber", TableInfo.Column("bloodPressureDayAvgSystolicDiastolicBpNumber", "TEXT", false, 0, null, 1))
        _columnsBodySummaries.put("waterTotalConsumptionMlNumber", TableInfo.Column("waterTotalConsumptionMlNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("hrMaxBpm", TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("hrMinimumBpm", TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("hrAvgBpm", TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("hrRestingBpm", TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("hrvAvgRmssd", TableInfo.Column("hrvAvgRmssd", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("hrvAvgSdnn", TableInfo.Column("hrvAvgSdnn", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("moodMinimumScale", TableInfo.Column("moodMinimumScale", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("moodAvgScale", TableInfo.Column("moodAvgScale", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("moodMaxScale", TableInfo.Column("moodMaxScale", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("moodDeltaScale", TableInfo.Column("moodDeltaScale", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("foodIntakeNumber", TableInfo.Column("foodIntakeNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("caloriesIntakeNumber", TableInfo.Column("caloriesIntakeNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("proteinIntakeGNumber", TableInfo.Column("proteinIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("sugarIntakeGNumber", TableInfo.Column("sugarIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("fatIntakeGNumber", TableInfo.Column("fatIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("transFatIntakeGNumber", TableInfo.Column("transFatIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("carbohydratesIntakeGNumber", TableInfo.Column("carbohydratesIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("fiberIntakeGNumber", TableInfo.Column("fiberIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("alcoholIntakeGNumber", TableInfo.Column("alcoholIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("sodiumIntakeMgNumber", TableInfo.Column("sodiumIntakeMgNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("cholesterolIntakeMgNumber", TableInfo.Column("cholesterolIntakeMgNumber", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("saturationAvgPercentage", TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("vo2MaxMlPerMinPerKg", TableInfo.Column("vo2MaxMlPerMinPerKg", "REAL", false, 0, null, 1))
        _columnsBodySummaries.put("temperatureMinimumCelsius", TableInfo.Column("temperatureMinimumCelsius", "TEXT", false, 0, null, 1))
        _columnsBodySummaries.put("temperatureAvgCelsius", TableInfo.Column("temperatureAvgCelsius", "TEXT", false, 0, null, 1))
        _columnsBodySummaries.put("temperatureMaxCelsius", TableInfo.Column("temperatureMaxCelsius", "TEXT", false, 0, null, 1))
        _columnsBodySummaries.put("temperatureDeltaCelsius", TableInfo.Column("temperatureDeltaCelsius", "TEXT", false, 0, null, 1))
        // The cycle-tracking columns run from here to the end of this map: INTEGER or TEXT, all
        // nullable.
        _columnsBodySummaries.put("lastUpdatedDatetime", TableInfo.Column("lastUpdatedDatetime", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("periodStartDate", TableInfo.Column("periodStartDate", "TEXT", false, 0, null, 1))
        _columnsBodySummaries.put("cycleDay", TableInfo.Column("cycleDay", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("cycleLengthDays", TableInfo.Column("cycleLengthDays", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("predictedCycleLengthDays", TableInfo.Column("predictedCycleLengthDays", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("currentPhase", TableInfo.Column("currentPhase", "TEXT", false, 0, null, 1))
        _columnsBodySummaries.put("lengthOfCurrentPhaseDays", TableInfo.Column("lengthOfCurrentPhaseDays", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("daysUntilNextPhase", TableInfo.Column("daysUntilNextPhase", "INTEGER", false, 0, null, 1))
        _columnsBodySummaries.put("isAPredictedCycle", TableInfo.Column("isAPredictedCycle", "INTEGER", false, 0, null, 1))
        val _foreignKeysBodySummaries: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBodySummaries: HashSet<TableInfo.Index> = HashSet(1)
        // The body summary index is unique on dateTime, ascending.
        _indicesBodySummaries.add(TableInfo.Index("index_tb_body_summaries_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoBodySummaries: TableInfo = TableInfo("tb_body_summaries", _columnsBodySummaries, _foreignKeysBodySummaries, _indicesBodySummaries)
        // Reads the live definition of tb_body_summaries.
        val _existingBodySummaries: TableInfo = TableInfo.read(db, "tb_body_summaries")
        // A failure here names BodySummaryEntity, so a drift in any of the 52 columns is reported
        // under that label.
        if (!_infoBodySummaries.equals(_existingBodySummaries)) {
          return RoomOpenHelper.ValidationResult(false, "tb_body_summaries(com.taldevex.rook.sdk.data.database.model.summary.BodySummaryEntity).\n Expected:\n" + _infoBodySummaries + "\n Found:\n" + _existingBodySummaries)
        }
        // Granular tables have four to six columns; this one has four, all notNull.
        val _columnsBreathingGranular: HashMap<String, TableInfo.Column> = HashMap(4)
        // AUTOINCREMENT is not part of the comparison; only the INTEGER type, notNull and key
        // position 1 are checked.
        _columnsBreathingGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBreathingGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsBreathingGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        // Expected REAL and notNull; a nullable breathsPerMin column would fail even with the
        // right type.
        _columnsBreathingGranular.put("breathsPerMin", TableInfo.Column("breathsPerMin", "REAL", true, 0, null, 1))
        val _foreignKeysBreathingGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBreathingGranular: HashSet<TableInfo.Index> = HashSet(1)
        // Unique ascending index on dateTime; every granular table expects one like it.
        _indicesBreathingGranular.add(TableInfo.Index("index_tb_breathing_granular_data_breaths_per_min_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoBreathingGranular: TableInfo = TableInfo("tb_breathing_granular_data_breaths_per_min", _columnsBreathingGranular,
            _foreignKeysBreathingGranular, _indicesBreathingGranular)
        // Reads the live breathing table for comparison.
        val _existingBreathingGranular: TableInfo = TableInfo.read(db, "tb_breathing_granular_data_breaths_per_min")
        if (!_infoBreathingGranular.equals(_existingBreathingGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_breathing_granular_data_breaths_per_min(com.taldevex.rook.sdk.data.database.model.granular.BreathingGranularDataBreathsPerMinEntity).\n Expected:\n" + _infoBreathingGranular + "\n Found:\n" + _existingBreathingGranular)
        }
        // Four columns; the value column is INTEGER here, so a file storing hrBpm as REAL fails
        // validation.
        val _columnsHrGranular: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsHrGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsHrGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsHrGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsHrGranular.put("hrBpm", TableInfo.Column("hrBpm", "INTEGER", true, 0, null, 1))
        val _foreignKeysHrGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesHrGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesHrGranular.add(TableInfo.Index("index_tb_hr_granular_data_bpm_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHrGranular: TableInfo = TableInfo("tb_hr_granular_data_bpm", _columnsHrGranular, _foreignKeysHrGranular, _indicesHrGranular)
        // Reads the live heart-rate table.
        val _existingHrGranular: TableInfo = TableInfo.read(db, "tb_hr_granular_data_bpm")
        if (!_infoHrGranular.equals(_existingHrGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_hr_granular_data_bpm(com.taldevex.rook.sdk.data.database.model.granular.HrGranularDataBpmEntity).\n Expected:\n" + _infoHrGranular + "\n Found:\n" + _existingHrGranular)
        }
        // Four columns, REAL hrvRmssd.
        val _columnsHrvRmssdGranular: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsHrvRmssdGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsHrvRmssdGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsHrvRmssdGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsHrvRmssdGranular.put("hrvRmssd", TableInfo.Column("hrvRmssd", "REAL", true, 0, null, 1))
        val _foreignKeysHrvRmssdGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesHrvRmssdGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesHrvRmssdGranular.add(TableInfo.Index("index_tb_hrv_rmssd_granular_data_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHrvRmssdGranular: TableInfo = TableInfo("tb_hrv_rmssd_granular_data_number", _columnsHrvRmssdGranular, _foreignKeysHrvRmssdGranular,
            _indicesHrvRmssdGranular)
        // Reads the live RMSSD table.
        val _existingHrvRmssdGranular: TableInfo = TableInfo.read(db, "tb_hrv_rmssd_granular_data_number")
        if (!_infoHrvRmssdGranular.equals(_existingHrvRmssdGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_hrv_rmssd_granular_data_number(com.taldevex.rook.sdk.data.database.model.granular.HrvRmssdGranularDataNumberEntity).\n Expected:\n" + _infoHrvRmssdGranular + "\n Found:\n" + _existingHrvRmssdGranular)
        }
        // Four columns, REAL hrvSdnn.
        val _columnsHrvSdnnGranular: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsHrvSdnnGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsHrvSdnnGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsHrvSdnnGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsHrvSdnnGranular.put("hrvSdnn", TableInfo.Column("hrvSdnn", "REAL", true, 0, null, 1))
        val _foreignKeysHrvSdnnGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesHrvSdnnGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesHrvSdnnGranular.add(TableInfo.Index("index_tb_hrv_sdnn_granular_data_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHrvSdnnGranular: TableInfo = TableInfo("tb_hrv_sdnn_granular_data_number", _columnsHrvSdnnGranular, _foreignKeysHrvSdnnGranular,
            _indicesHrvSdnnGranular)
        // Reads the live SDNN table.
        val _existingHrvSdnnGranular: TableInfo = TableInfo.read(db, "tb_hrv_sdnn_granular_data_number")
        if (!_infoHrvSdnnGranular.equals(_existingHrvSdnnGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_hrv_sdnn_granular_data_number(com.taldevex.rook.sdk.data.database.model.granular.HrvSdnnGranularDataNumberEntity).\n Expected:\n" + _infoHrvSdnnGranular + "\n Found:\n" + _existingHrvSdnnGranular)
        }
        // Four columns, REAL saturationPercentage.
        val _columnsSaturationGranular: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsSaturationGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSaturationGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsSaturationGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsSaturationGranular.put("saturationPercentage", TableInfo.Column("saturationPercentage", "REAL", true, 0, null, 1))
        val _foreignKeysSaturationGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSaturationGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesSaturationGranular.add(TableInfo.Index("index_tb_saturation_granular_data_percentage_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoSaturationGranular: TableInfo = TableInfo("tb_saturation_granular_data_percentage", _columnsSaturationGranular,
            _foreignKeysSaturationGranular, _indicesSaturationGranular)
        // Reads the live saturation table.
        val _existingSaturationGranular: TableInfo = TableInfo.read(db, "tb_saturation_granular_data_percentage")
        if (!_infoSaturationGranular.equals(_existingSaturationGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_saturation_granular_data_percentage(com.taldevex.rook.sdk.data.database.model.granular.SaturationGranularDataPercentageEntity).\n Expected:\n" + _infoSaturationGranular + "\n Found:\n" + _existingSaturationGranular)
        }
        // Five columns: the interval shape with an INTEGER event count.
        val _columnsSnoringGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsSnoringGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSnoringGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsSnoringGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        // The interval column is NOT NULL and INTEGER in every granular table that has it.
        _columnsSnoringGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsSnoringGranular.put("snoringEventsCountNumber", TableInfo.Column("snoringEventsCountNumber", "INTEGER", true, 0, null, 1))
        val _foreignKeysSnoringGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSnoringGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesSnoringGranular.add(TableInfo.Index("index_tb_snoring_granular_data_snores_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoSnoringGranular: TableInfo = TableInfo("tb_snoring_granular_data_snores", _columnsSnoringGranular, _foreignKeysSnoringGranular,
            _indicesSnoringGranular)
        // Reads the live snoring table.
        val _existingSnoringGranular: TableInfo = TableInfo.read(db, "tb_snoring_granular_data_snores")
        if (!_infoSnoringGranular.equals(_existingSnoringGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_snoring_granular_data_snores(com.taldevex.rook.sdk.data.database.model.granular.SnoringGranularDataSnoresEntity).\n Expected:\n" + _infoSnoringGranular + "\n Found:\n" + _existingSnoringGranular)
        }
        // Five columns; the fifth is a TEXT measurementType rather than an interval.
        val _columnsTemperatureGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsTemperatureGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTemperatureGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsTemperatureGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsTemperatureGranular.put("temperatureCelsius", TableInfo.Column("temperatureCelsius", "REAL", true, 0, null, 1))
        // measurementType must be notNull TEXT; a file created without this column fails here.
        _columnsTemperatureGranular.put("measurementType", TableInfo.Column("measurementType", "TEXT", true, 0, null, 1))
        val _foreignKeysTemperatureGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTemperatureGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesTemperatureGranular.add(TableInfo.Index("index_tb_temperature_granular_data_celsius_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoTemperatureGranular: TableInfo = TableInfo("tb_temperature_granular_data_celsius", _columnsTemperatureGranular,
            _foreignKeysTemperatureGranular, _indicesTemperatureGranular)
        // Reads the live temperature table.
        val _existingTemperatureGranular: TableInfo = TableInfo.read(db, "tb_temperature_granular_data_celsius")
        if (!_infoTemperatureGranular.equals(_existingTemperatureGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_temperature_granular_data_celsius(com.taldevex.rook.sdk.data.database.model.granular.TemperatureGranularDataCelsiusEntity).\n Expected:\n" + _infoTemperatureGranular + "\n Found:\n" + _existingTemperatureGranular)
        }
        // Five columns, with an INTEGER steps value.
        val _columnsActiveStepsGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsActiveStepsGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsActiveStepsGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsActiveStepsGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsActiveStepsGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsActiveStepsGranular.put("steps", TableInfo.Column("steps", "INTEGER", true, 0, null, 1))
        val _foreignKeysActiveStepsGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesActiveStepsGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesActiveStepsGranular.add(TableInfo.Index("index_tb_active_steps_granular_data_steps_per_hr_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoActiveStepsGranular: TableInfo = TableInfo("tb_active_steps_granular_data_steps_per_hr", _columnsActiveStepsGranular,
            _foreignKeysActiveStepsGranular, _indicesActiveStepsGranular)
        // Reads the live active-steps table.
        val _existingActiveStepsGranular: TableInfo = TableInfo.read(db, "tb_active_steps_granular_data_steps_per_hr")
        if (!_infoActiveStepsGranular.equals(_existingActiveStepsGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_active_steps_granular_data_steps_per_hr(com.taldevex.rook.sdk.data.database.model.granular.ActiveStepsGranularDataStepsPerHrEntity).\n Expected:\n" + _infoActiveStepsGranular + "\n Found:\n" + _existingActiveStepsGranular)
        }
        // Four columns, INTEGER activityLevel.
        val _columnsActivityLevelGranular: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsActivityLevelGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsActivityLevelGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsActivityLevelGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsActivityLevelGranular.put("activityLevel", TableInfo.Column("activityLevel", "INTEGER", true, 0, null, 1))
        val _foreignKeysActivityLevelGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesActivityLevelGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesActivityLevelGranular.add(TableInfo.Index("index_tb_activity_level_granular_data_number_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoActivityLevelGranular: TableInfo = TableInfo("tb_activity_level_granular_data_number", _columnsActivityLevelGranular,
            _foreignKeysActivityLevelGranular, _indicesActivityLevelGranular)
        // Reads the live activity-level table.
        val _existingActivityLevelGranular: TableInfo = TableInfo.read(db, "tb_activity_level_granular_data_number")
        if (!_infoActivityLevelGranular.equals(_existingActivityLevelGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_activity_level_granular_data_number(com.taldevex.rook.sdk.data.database.model.granular.ActivityLevelGranularDataNumberEntity).\n Expected:\n" + _infoActivityLevelGranular + "\n Found:\n" + _existingActivityLevelGranular)
        }
        // Five columns, REAL elevationChange.
        val _columnsElevationGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsElevationGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsElevationGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsElevationGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsElevationGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsElevationGranular.put("elevationChange", TableInfo.Column("elevationChange", "REAL", true, 0, null, 1))
        val _foreignKeysElevationGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesElevationGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesElevationGranular.add(TableInfo.Index("index_tb_elevation_granular_data_meters_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoElevationGranular: TableInfo = TableInfo("tb_elevation_granular_data_meters", _columnsElevationGranular,
            _foreignKeysElevationGranular, _indicesElevationGranular)
        // Reads the live elevation table.
        val _existingElevationGranular: TableInfo = TableInfo.read(db, "tb_elevation_granular_data_meters")
        if (!_infoElevationGranular.equals(_existingElevationGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_elevation_granular_data_meters(com.taldevex.rook.sdk.data.database.model.granular.ElevationGranularDataMetersEntity).\n Expected:\n" + _infoElevationGranular + "\n Found:\n" + _existingElevationGranular)
        }
        // Five columns, REAL floorsClimbed.
        val _columnsFloorsClimbedGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsFloorsClimbedGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsFloorsClimbedGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsFloorsClimbedGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsFloorsClimbedGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsFloorsClimbedGranular.put("floorsClimbed", TableInfo.Column("floorsClimbed", "REAL", true, 0, null, 1))
        val _foreignKeysFloorsClimbedGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesFloorsClimbedGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesFloorsClimbedGranular.add(TableInfo.Index("index_tb_floors_climbed_granular_data_floors_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoFloorsClimbedGranular: TableInfo = TableInfo("tb_floors_climbed_granular_data_floors", _columnsFloorsClimbedGranular,
            _foreignKeysFloorsClimbedGranular, _indicesFloorsClimbedGranular)
        // Reads the live floors table.
        val _existingFloorsClimbedGranular: TableInfo = TableInfo.read(db, "tb_floors_climbed_granular_data_floors")
        if (!_infoFloorsClimbedGranular.equals(_existingFloorsClimbedGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_floors_climbed_granular_data_floors(com.taldevex.rook.sdk.data.database.model.granular.FloorsClimbedGranularDataFloorsEntity).\n Expected:\n" + _infoFloorsClimbedGranular + "\n Found:\n" + _existingFloorsClimbedGranular)
        }
        // Five columns, identical in shape to the active-steps check; only the table and index
        // names differ.
        val _columnsStepsPerHrGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsStepsPerHrGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsStepsPerHrGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsStepsPerHrGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsStepsPerHrGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsStepsPerHrGranular.put("steps", TableInfo.Column("steps", "INTEGER", true, 0, null, 1))
        val _foreignKeysStepsPerHrGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesStepsPerHrGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesStepsPerHrGranular.add(TableInfo.Index("index_tb_steps_granular_data_steps_per_hr_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoStepsPerHrGranular: TableInfo = TableInfo("tb_steps_granular_data_steps_per_hr", _columnsStepsPerHrGranular,
            _foreignKeysStepsPerHrGranular, _indicesStepsPerHrGranular)
        // Reads the live hourly steps table.
        val _existingStepsPerHrGranular: TableInfo = TableInfo.read(db, "tb_steps_granular_data_steps_per_hr")
        if (!_infoStepsPerHrGranular.equals(_existingStepsPerHrGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_steps_granular_data_steps_per_hr(com.taldevex.rook.sdk.data.database.model.granular.StepsGranularDataStepsPerHrEntity).\n Expected:\n" + _infoStepsPerHrGranular + "\n Found:\n" + _existingStepsPerHrGranular)
        }
        // Four columns, INTEGER stressScore.
        val _columnsStressScoreGranular: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsStressScoreGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsStressScoreGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsStressScoreGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsStressScoreGranular.put("stressScore", TableInfo.Column("stressScore", "INTEGER", true, 0, null, 1))
        val _foreignKeysStressScoreGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesStressScoreGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesStressScoreGranular.add(TableInfo.Index("index_tb_stress_granular_data_score_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoStressScoreGranular: TableInfo = TableInfo("tb_stress_granular_data_score_number", _columnsStressScoreGranular,
            _foreignKeysStressScoreGranular, _indicesStressScoreGranular)
        // Reads the live stress-score table.
        val _existingStressScoreGranular: TableInfo = TableInfo.read(db, "tb_stress_granular_data_score_number")
        if (!_infoStressScoreGranular.equals(_existingStressScoreGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_stress_granular_data_score_number(com.taldevex.rook.sdk.data.database.model.granular.StressGranularDataScoreNumberEntity).\n Expected:\n" + _infoStressScoreGranular + "\n Found:\n" + _existingStressScoreGranular)
        }
        // Five columns, REAL swimming distance.
        val _columnsSwimmingDistanceGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsSwimmingDistanceGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSwimmingDistanceGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsSwimmingDistanceGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsSwimmingDistanceGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsSwimmingDistanceGranular.put("swimmingDistanceMeters", TableInfo.Column("swimmingDistanceMeters", "REAL", true, 0, null, 1))
        val _foreignKeysSwimmingDistanceGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSwimmingDistanceGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesSwimmingDistanceGranular.add(TableInfo.Index("index_tb_swimming_distance_granular_data_meters_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoSwimmingDistanceGranular: TableInfo = TableInfo("tb_swimming_distance_granular_data_meters", _columnsSwimmingDistanceGranular,
            _foreignKeysSwimmingDistanceGranular, _indicesSwimmingDistanceGranular)
        // Reads the live swimming table.
        val _existingSwimmingDistanceGranular: TableInfo = TableInfo.read(db, "tb_swimming_distance_granular_data_meters")
        if (!_infoSwimmingDistanceGranular.equals(_existingSwimmingDistanceGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_swimming_distance_granular_data_meters(com.taldevex.rook.sdk.data.database.model.granular.SwimmingDistanceGranularDataMetersEntity).\n Expected:\n" + _infoSwimmingDistanceGranular + "\n Found:\n" + _existingSwimmingDistanceGranular)
        }
        // Five columns, REAL traveled distance.
        val _columnsTraveledDistanceGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsTraveledDistanceGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTraveledDistanceGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsTraveledDistanceGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsTraveledDistanceGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsTraveledDistanceGranular.put("traveledDistanceMeters", TableInfo.Column("traveledDistanceMeters", "REAL", true, 0, null, 1))
        val _foreignKeysTraveledDistanceGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTraveledDistanceGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesTraveledDistanceGranular.add(TableInfo.Index("index_tb_traveled_distance_granular_data_meters_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoTraveledDistanceGranular: TableInfo = TableInfo("tb_traveled_distance_granular_data_meters", _columnsTraveledDistanceGranular,
            _foreignKeysTraveledDistanceGranular, _indicesTraveledDistanceGranular)
        // Reads the live traveled-distance table.
        val _existingTraveledDistanceGranular: TableInfo = TableInfo.read(db, "tb_traveled_distance_granular_data_meters")
        if (!_infoTraveledDistanceGranular.equals(_existingTraveledDistanceGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_traveled_distance_granular_data_meters(com.taldevex.rook.sdk.data.database.model.granular.TraveledDistanceGranularDataMetersEntity).\n Expected:\n" + _infoTraveledDistanceGranular + "\n Found:\n" + _existingTraveledDistanceGranular)
        }
        // Four columns, REAL vo2MlPerMin.
        val _columnsVo2Granular: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsVo2Granular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsVo2Granular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsVo2Granular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsVo2Granular.put("vo2MlPerMin", TableInfo.Column("vo2MlPerMin", "REAL", true, 0, null, 1))
        val _foreignKeysVo2Granular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesVo2Granular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesVo2Granular.add(TableInfo.Index("index_tb_vo2_granular_data_ml_per_min_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoVo2Granular: TableInfo = TableInfo("tb_vo2_granular_data_ml_per_min", _columnsVo2Granular, _foreignKeysVo2Granular,
            _indicesVo2Granular)
        // Reads the live VO2 table.
        val _existingVo2Granular: TableInfo = TableInfo.read(db, "tb_vo2_granular_data_ml_per_min")
        if (!_infoVo2Granular.equals(_existingVo2Granular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_vo2_granular_data_ml_per_min(com.taldevex.rook.sdk.data.database.model.granular.Vo2GranularDataMlPerMinEntity).\n Expected:\n" + _infoVo2Granular + "\n Found:\n" + _existingVo2Granular)
        }
        // Five columns, REAL cadenceRpm.
        val _columnsCadenceGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsCadenceGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCadenceGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsCadenceGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsCadenceGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsCadenceGranular.put("cadenceRpm", TableInfo.Column("cadenceRpm", "REAL", true, 0, null, 1))
        val _foreignKeysCadenceGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCadenceGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesCadenceGranular.add(TableInfo.Index("index_tb_cadence_granular_data_rpm_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoCadenceGranular: TableInfo = TableInfo("tb_cadence_granular_data_rpm", _columnsCadenceGranular, _foreignKeysCadenceGranular,
            _indicesCadenceGranular)
        // Reads the live cadence table.
        val _existingCadenceGranular: TableInfo = TableInfo.read(db, "tb_cadence_granular_data_rpm")
        if (!_infoCadenceGranular.equals(_existingCadenceGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_cadence_granular_data_rpm(com.taldevex.rook.sdk.data.database.model.granular.CadenceGranularDataRpmEntity).\n Expected:\n" + _infoCadenceGranular + "\n Found:\n" + _existingCadenceGranular)
        }
        // Five columns, INTEGER laps.
        val _columnsLapGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsLapGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsLapGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsLapGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsLapGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsLapGranular.put("laps", TableInfo.Column("laps", "INTEGER", true, 0, null, 1))
        val _foreignKeysLapGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLapGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesLapGranular.add(TableInfo.Index("index_tb_lap_granular_data_laps_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoLapGranular: TableInfo = TableInfo("tb_lap_granular_data_laps_number", _columnsLapGranular, _foreignKeysLapGranular,
            _indicesLapGranular)
        // Reads the live lap table.
        val _existingLapGranular: TableInfo = TableInfo.read(db, "tb_lap_granular_data_laps_number")
        if (!_infoLapGranular.equals(_existingLapGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_lap_granular_data_laps_number(com.taldevex.rook.sdk.data.database.model.granular.LapGranularDataLapsNumberEntity).\n Expected:\n" + _infoLapGranular + "\n Found:\n" + _existingLapGranular)
        }
        // Six columns, the only granular map this size, because position stores lat and lng
        // separately.
        val _columnsPositionGranular: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsPositionGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPositionGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsPositionGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsPositionGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        // Both coordinates are expected REAL and notNull; a row missing either cannot exist in a
        // valid file.
        _columnsPositionGranular.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
        _columnsPositionGranular.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, 1))
        val _foreignKeysPositionGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPositionGranular: HashSet<TableInfo.Index> = HashSet(1)
        // The index name lacks the tb_ prefix, matching the table name.
        _indicesPositionGranular.add(TableInfo.Index("index_position_granular_data_lat_lng_deg_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoPositionGranular: TableInfo = TableInfo("position_granular_data_lat_lng_deg", _columnsPositionGranular,
            _foreignKeysPositionGranular, _indicesPositionGranular)
        // Reads the live position table under its unprefixed name.
        val _existingPositionGranular: TableInfo = TableInfo.read(db, "position_granular_data_lat_lng_deg")
        if (!_infoPositionGranular.equals(_existingPositionGranular)) {
          return RoomOpenHelper.ValidationResult(false, "position_granular_data_lat_lng_deg(com.taldevex.rook.sdk.data.database.model.granular.PositionGranularDataLatLngDegEntity).\n Expected:\n" + _infoPositionGranular + "\n Found:\n" + _existingPositionGranular)
        }
        // Five columns, REAL powerWatts.
        val _columnsPowerGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsPowerGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPowerGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsPowerGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsPowerGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsPowerGranular.put("powerWatts", TableInfo.Column("powerWatts", "REAL", true, 0, null, 1))
        val _foreignKeysPowerGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPowerGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesPowerGranular.add(TableInfo.Index("index_tb_power_granular_data_watts_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoPowerGranular: TableInfo = TableInfo("tb_power_granular_data_watts_number", _columnsPowerGranular, _foreignKeysPowerGranular,
            _indicesPowerGranular)
        // Reads the live power table.
        val _existingPowerGranular: TableInfo = TableInfo.read(db, "tb_power_granular_data_watts_number")
        if (!_infoPowerGranular.equals(_existingPowerGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_power_granular_data_watts_number(com.taldevex.rook.sdk.data.database.model.granular.PowerGranularDataWattsNumberEntity).\n Expected:\n" + _infoPowerGranular + "\n Found:\n" + _existingPowerGranular)
        }
        // Five columns, REAL speedMetersPerSecond.
        val _columnsSpeedGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsSpeedGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSpeedGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsSpeedGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsSpeedGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsSpeedGranular.put("speedMetersPerSecond", TableInfo.Column("speedMetersPerSecond", "REAL", true, 0, null, 1))
        val _foreignKeysSpeedGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSpeedGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesSpeedGranular.add(TableInfo.Index("index_tb_speed_granular_data_meters_per_second_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoSpeedGranular: TableInfo = TableInfo("tb_speed_granular_data_meters_per_second", _columnsSpeedGranular, _foreignKeysSpeedGranular,
            _indicesSpeedGranular)
        // Reads the live speed table.
        val _existingSpeedGranular: TableInfo = TableInfo.read(db, "tb_speed_granular_data_meters_per_second")
        if (!_infoSpeedGranular.equals(_existingSpeedGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_speed_granular_data_meters_per_second(com.taldevex.rook.sdk.data.database.model.granular.SpeedGranularDataMetersPerSecondEntity).\n Expected:\n" + _infoSpeedGranular + "\n Found:\n" + _existingSpeedGranular)
        }
        // Five columns, identical in shape to the hourly steps check.
        val _columnsStepsPerMinGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsStepsPerMinGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsStepsPerMinGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsStepsPerMinGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsStepsPerMinGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsStepsPerMinGranular.put("steps", TableInfo.Column("steps", "INTEGER", true, 0, null, 1))
        val _foreignKeysStepsPerMinGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesStepsPerMinGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesStepsPerMinGranular.add(TableInfo.Index("index_tb_steps_granular_data_steps_per_min_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoStepsPerMinGranular: TableInfo = TableInfo("tb_steps_granular_data_steps_per_min", _columnsStepsPerMinGranular,
            _foreignKeysStepsPerMinGranular, _indicesStepsPerMinGranular)
        // Reads the live per-minute steps table.
        val _existingStepsPerMinGranular: TableInfo = TableInfo.read(db, "tb_steps_granular_data_steps_per_min")
        if (!_infoStepsPerMinGranular.equals(_existingStepsPerMinGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_steps_granular_data_steps_per_min(com.taldevex.rook.sdk.data.database.model.granular.StepsGranularDataStepsPerMinEntity).\n Expected:\n" + _infoStepsPerMinGranular + "\n Found:\n" + _existingStepsPerMinGranular)
        }
        // Five columns, REAL torqueNewtonMeters.
        val _columnsTorqueGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsTorqueGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTorqueGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsTorqueGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsTorqueGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsTorqueGranular.put("torqueNewtonMeters", TableInfo.Column("torqueNewtonMeters", "REAL", true, 0, null, 1))
        val _foreignKeysTorqueGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTorqueGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesTorqueGranular.add(TableInfo.Index("index_tb_torque_granular_data_newton_meters_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoTorqueGranular: TableInfo = TableInfo("tb_torque_granular_data_newton_meters", _columnsTorqueGranular, _foreignKeysTorqueGranular,
            _indicesTorqueGranular)
        // Reads the live torque table.
        val _existingTorqueGranular: TableInfo = TableInfo.read(db, "tb_torque_granular_data_newton_meters")
        if (!_infoTorqueGranular.equals(_existingTorqueGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_torque_granular_data_newton_meters(com.taldevex.rook.sdk.data.database.model.granular.TorqueGranularDataNewtonMetersEntity).\n Expected:\n" + _infoTorqueGranular + "\n Found:\n" + _existingTorqueGranular)
        }
        // Five columns, INTEGER tss1To500Score.
        val _columnsTssGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsTssGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTssGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsTssGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsTssGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsTssGranular.put("tss1To500Score", TableInfo.Column("tss1To500Score", "INTEGER", true, 0, null, 1))
        val _foreignKeysTssGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTssGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesTssGranular.add(TableInfo.Index("index_tb_tss_granular_data_1_500_score_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoTssGranular: TableInfo = TableInfo("tb_tss_granular_data_1_500_score_number", _columnsTssGranular, _foreignKeysTssGranular,
            _indicesTssGranular)
        // Reads the live score table.
        val _existingTssGranular: TableInfo = TableInfo.read(db, "tb_tss_granular_data_1_500_score_number")
        if (!_infoTssGranular.equals(_existingTssGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_tss_granular_data_1_500_score_number(com.taldevex.rook.sdk.data.database.model.granular.TssGranularData1To500ScoreNumberEntity).\n Expected:\n" + _infoTssGranular + "\n Found:\n" + _existingTssGranular)
        }
        // Four columns, REAL glucose value.
        val _columnsBloodGlucoseGranular: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsBloodGlucoseGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBloodGlucoseGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsBloodGlucoseGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsBloodGlucoseGranular.put("bloodGlucoseMgPerDlNumber", TableInfo.Column("bloodGlucoseMgPerDlNumber", "REAL", true, 0, null, 1))
        val _foreignKeysBloodGlucoseGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBloodGlucoseGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesBloodGlucoseGranular.add(TableInfo.Index("index_tb_blood_glucose_granular_data_mg_per_dl_number_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoBloodGlucoseGranular: TableInfo = TableInfo("tb_blood_glucose_granular_data_mg_per_dl_number", _columnsBloodGlucoseGranular,
            _foreignKeysBloodGlucoseGranular, _indicesBloodGlucoseGranular)
        // Reads the live glucose table.
        val _existingBloodGlucoseGranular: TableInfo = TableInfo.read(db, "tb_blood_glucose_granular_data_mg_per_dl_number")
        if (!_infoBloodGlucoseGranular.equals(_existingBloodGlucoseGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_blood_glucose_granular_data_mg_per_dl_number(com.taldevex.rook.sdk.data.database.model.granular.BloodGlucoseGranularDataMgPerDlNumberEntity).\n Expected:\n" + _infoBloodGlucoseGranular + "\n Found:\n" + _existingBloodGlucoseGranular)
        }
        // Five columns: two REAL pressure values and no interval.
        val _columnsBloodPressureGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsBloodPressureGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBloodPressureGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsBloodPressureGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsBloodPressureGranular.put("systolicBp", TableInfo.Column("systolicBp", "REAL", true, 0, null, 1))
        _columnsBloodPressureGranular.put("diastolicBp", TableInfo.Column("diastolicBp", "REAL", true, 0, null, 1))
        val _foreignKeysBloodPressureGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBloodPressureGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesBloodPressureGranular.add(TableInfo.Index("index_tb_blood_pressure_granular_data_systolic_diastolic_bp_number_dateTime", true,
            listOf("dateTime"), listOf("ASC")))
        val _infoBloodPressureGranular: TableInfo = TableInfo("tb_blood_pressure_granular_data_systolic_diastolic_bp_number",
            _columnsBloodPressureGranular, _foreignKeysBloodPressureGranular, _indicesBloodPressureGranular)
        // Reads the live blood-pressure table.
        val _existingBloodPressureGranular: TableInfo = TableInfo.read(db, "tb_blood_pressure_granular_data_systolic_diastolic_bp_number")
        if (!_infoBloodPressureGranular.equals(_existingBloodPressureGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_blood_pressure_granular_data_systolic_diastolic_bp_number(com.taldevex.rook.sdk.data.database.model.granular.BloodPressureGranularDataSystolicDiastolicBpNumberEntity).\n Expected:\n" + _infoBloodPressureGranular + "\n Found:\n" + _existingBloodPressureGranular)
        }
        // Five columns, REAL hydrationAmountMl.
        val _columnsHydrationAmountGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsHydrationAmountGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsHydrationAmountGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsHydrationAmountGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsHydrationAmountGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsHydrationAmountGranular.put("hydrationAmountMl", TableInfo.Column("hydrationAmountMl", "REAL", true, 0, null, 1))
        val _foreignKeysHydrationAmountGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesHydrationAmountGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesHydrationAmountGranular.add(TableInfo.Index("index_tb_hydration_amount_granular_data_ml_number_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoHydrationAmountGranular: TableInfo = TableInfo("tb_hydration_amount_granular_data_ml_number", _columnsHydrationAmountGranular,
            _foreignKeysHydrationAmountGranular, _indicesHydrationAmountGranular)
        // Reads the live hydration-amount table.
        val _existingHydrationAmountGranular: TableInfo = TableInfo.read(db, "tb_hydration_amount_granular_data_ml_number")
        if (!_infoHydrationAmountGranular.equals(_existingHydrationAmountGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_hydration_amount_granular_data_ml_number(com.taldevex.rook.sdk.data.database.model.granular.HydrationAmountGranularDataMlNumberEntity).\n Expected:\n" + _infoHydrationAmountGranular + "\n Found:\n" + _existingHydrationAmountGranular)
        }
        // Five columns, REAL hydrationLevelPercentage.
        val _columnsHydrationLevelGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsHydrationLevelGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsHydrationLevelGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsHydrationLevelGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsHydrationLevelGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsHydrationLevelGranular.put("hydrationLevelPercentage", TableInfo.Column("hydrationLevelPercentage", "REAL", true, 0, null, 1))
        val _foreignKeysHydrationLevelGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesHydrationLevelGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesHydrationLevelGranular.add(TableInfo.Index("index_tb_hydration_level_granular_data_percentage_number_dateTime", true,
            listOf("dateTime"), listOf("ASC")))
        val _infoHydrationLevelGranular: TableInfo = TableInfo("tb_hydration_level_granular_data_percentage_number", _columnsHydrationLevelGranular,
            _foreignKeysHydrationLevelGranular, _indicesHydrationLevelGranular)
        // Reads the live hydration-level table.
        val _existingHydrationLevelGranular: TableInfo = TableInfo.read(db, "tb_hydration_level_granular_data_percentage_number")
        if (!_infoHydrationLevelGranular.equals(_existingHydrationLevelGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_hydration_level_granular_data_percentage_number(com.taldevex.rook.sdk.data.database.model.granular.HydrationLevelGranularDataPercentageNumberEntity).\n Expected:\n" + _infoHydrationLevelGranular + "\n Found:\n" + _existingHydrationLevelGranular)
        }
        // Five columns, REAL moodScale.
        val _columnsMoodGranular: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsMoodGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMoodGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsMoodGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsMoodGranular.put("intervalDurationSeconds", TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, 1))
        _columnsMoodGranular.put("moodScale", TableInfo.Column("moodScale", "REAL", true, 0, null, 1))
        val _foreignKeysMoodGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMoodGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesMoodGranular.add(TableInfo.Index("index_tb_mood_granular_data_scale_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoMoodGranular: TableInfo = TableInfo("tb_mood_granular_data_scale", _columnsMoodGranular, _foreignKeysMoodGranular,
            _indicesMoodGranular)
        // Reads the live mood table.
        val _existingMoodGranular: TableInfo = TableInfo.read(db, "tb_mood_granular_data_scale")
        if (!_infoMoodGranular.equals(_existingMoodGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_mood_granular_data_scale(com.taldevex.rook.sdk.data.database.model.granular.MoodGranularDataScaleEntity).\n Expected:\n" + _infoMoodGranular + "\n Found:\n" + _existingMoodGranular)
        }
        // Four columns, REAL flowMl.
        val _columnsMenstruationGranular: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsMenstruationGranular.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMenstruationGranular.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsMenstruationGranular.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 0, null, 1))
        _columnsMenstruationGranular.put("flowMl", TableInfo.Column("flowMl", "REAL", true, 0, null, 1))
        val _foreignKeysMenstruationGranular: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMenstruationGranular: HashSet<TableInfo.Index> = HashSet(1)
        _indicesMenstruationGranular.add(TableInfo.Index("index_tb_menstruation_flow_ml_granular_data_number_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoMenstruationGranular: TableInfo = TableInfo("tb_menstruation_flow_ml_granular_data_number", _columnsMenstruationGranular,
            _foreignKeysMenstruationGranular, _indicesMenstruationGranular)
        // Reads the live flow table; the granular checks end here.
        val _existingMenstruationGranular: TableInfo = TableInfo.read(db, "tb_menstruation_flow_ml_granular_data_number")
        if (!_infoMenstruationGranular.equals(_existingMenstruationGranular)) {
          return RoomOpenHelper.ValidationResult(false, "tb_menstruation_flow_ml_granular_data_number(com.taldevex.rook.sdk.data.database.model.granular.MenstruationFlowMlGranularDataNumberEntity).\n Expected:\n" + _infoMenstruationGranular + "\n Found:\n" + _existingMenstruationGranular)
        }
        // Event checks start here: five notNull key columns, then the nullable values, six columns
        // in all for this table.
        val _columnsBloodGlucoseEvents: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsBloodGlucoseEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsBloodGlucoseEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsBloodGlucoseEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsBloodGlucoseEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        // The activity flag is notNull INTEGER in every event table.
        _columnsBloodGlucoseEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsBloodGlucoseEvents.put("bloodGlucoseDayAvgMgPerDlNumber", TableInfo.Column("bloodGlucoseDayAvgMgPerDlNumber", "REAL", false, 0, null, 1))
        val _foreignKeysBloodGlucoseEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBloodGlucoseEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesBloodGlucoseEvents.add(TableInfo.Index("index_tb_blood_glucose_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoBloodGlucoseEvents: TableInfo = TableInfo("tb_blood_glucose_events", _columnsBloodGlucoseEvents, _foreignKeysBloodGlucoseEvents,
            _indicesBloodGlucoseEvents)
        // Reads the live glucose events table.
        val _existingBloodGlucoseEvents: TableInfo = TableInfo.read(db, "tb_blood_glucose_events")
        if (!_infoBloodGlucoseEvents.equals(_existingBloodGlucoseEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_blood_glucose_events(com.taldevex.rook.sdk.data.database.model.event.BloodGlucoseEventEntity).\n Expected:\n" + _infoBloodGlucoseEvents + "\n Found:\n" + _existingBloodGlucoseEvents)
        }
        // Six columns; the value column is nullable TEXT.
        val _columnsBloodPressureEvents: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsBloodPressureEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsBloodPressureEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsBloodPressureEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsBloodPressureEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsBloodPressureEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsBloodPressureEvents.put("bloodPressureDayAvgSystolicDiastolicBpNumber", TableInfo.Column("bloodPressureDayAvgSystolicDiastolicBpNumber", "TEXT", false, 0, null, 1))
        val _foreignKeysBloodPressureEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBloodPressureEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesBloodPressureEvents.add(TableInfo.Index("index_tb_blood_pressure_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoBloodPressureEvents: TableInfo = TableInfo("tb_blood_pressure_events", _columnsBloodPressureEvents, _foreignKeysBloodPressureEvents,
            _indicesBloodPressureEvents)
        // Reads the live blood-pressure events table.
        val _existingBloodPressureEvents: TableInfo = TableInfo.read(db, "tb_blood_pressure_events")
        if (!_infoBloodPressureEvents.equals(_existingBloodPressureEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_blood_pressure_events(com.taldevex.rook.sdk.data.database.model.event.BloodPressureEventEntity).\n Expected:\n" + _infoBloodPressureEvents + "\n Found:\n" + _existingBloodPressureEvents)
        }
        // Capacity 14: five key columns plus nine body measurements.
        val _columnsBodyMetricsEvents: HashMap<String, TableInfo.Column> = HashMap(14)
        _columnsBodyMetricsEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsBodyMetricsEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsBodyMetricsEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsBodyMetricsEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsBodyMetricsEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsBodyMetricsEvents.put("waistCircumferenceCmNumber", TableInfo.Column("waistCircumferenceCmNumber", "REAL", false, 0, null, 1))
        _columnsBodyMetricsEvents.put("hipCircumferenceCmNumber", TableInfo.Column("hipCircumferenceCmNumber", "REAL", false, 0, null, 1))
        _columnsBodyMetricsEvents.put("chestCircumferenceCmNumber", TableInfo.Column("chestCircumferenceCmNumber", "REAL", false, 0, null, 1))
        _columnsBodyMetricsEvents.put("boneCompositionPercentageNumber", TableInfo.Column("boneCompositionPercentageNumber", "REAL", false, 0, null, 1))
        _columnsBodyMetricsEvents.put("muscleCompositionPercentageNumber", TableInfo.Column("muscleCompositionPercentageNumber", "REAL", false, 0, null, 1))
        _columnsBodyMetricsEvents.put("waterCompositionPercentageNumber", TableInfo.Column("waterCompositionPercentageNumber", "REAL", false, 0, null, 1))
        _columnsBodyMetricsEvents.put("weightKgNumber", TableInfo.Column("weightKgNumber", "REAL", false, 0, null, 1))
        _columnsBodyMetricsEvents.put("heightCmNumber", TableInfo.Column("heightCmNumber", "REAL", false, 0, null, 1))
        _columnsBodyMetricsEvents.put("bmiNumber", TableInfo.Column("bmiNumber", "REAL", false, 0, null, 1))
        val _foreignKeysBodyMetricsEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBodyMetricsEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesBodyMetricsEvents.add(TableInfo.Index("index_tb_body_metrics_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoBodyMetricsEvents: TableInfo = TableInfo("tb_body_metrics_events", _columnsBodyMetricsEvents, _foreignKeysBodyMetricsEvents,
            _indicesBodyMetricsEvents)
        // Reads the live body-metrics events table.
        val _existingBodyMetricsEvents: TableInfo = TableInfo.read(db, "tb_body_metrics_events")
        if (!_infoBodyMetricsEvents.equals(_existingBodyMetricsEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_body_metrics_events(com.taldevex.rook.sdk.data.database.model.event.BodyMetricsEventEntity).\n Expected:\n" + _infoBodyMetricsEvents + "\n Found:\n" + _existingBodyMetricsEvents)
        }
        // Capacity 11: five key columns plus four heart-rate and two HRV columns.
        val _columnsHeartRateEvents: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsHeartRateEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsHeartRateEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsHeartRateEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsHeartRateEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsHeartRateEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsHeartRateEvents.put("hrMaxBpm", TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, 1))
        _columnsHeartRateEvents.put("hrMinimumBpm", TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, 1))
        _columnsHeartRateEvents.put("hrAvgBpm", TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, 1))
        _columnsHeartRateEvents.put("hrRestingBpm", TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, 1))
        _columnsHeartRateEvents.put("hrvAvgRmssdNumber", TableInfo.Column("hrvAvgRmssdNumber", "REAL", false, 0, null, 1))
        _columnsHeartRateEvents.put("hrvAvgSdnnNumber", TableInfo.Column("hrvAvgSdnnNumber", "REAL", false, 0, null, 1))
        val _foreignKeysHeartRateEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesHeartRateEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesHeartRateEvents.add(TableInfo.Index("index_tb_heart_rate_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHeartRateEvents: TableInfo = TableInfo("tb_heart_rate_events", _columnsHeartRateEvents, _foreignKeysHeartRateEvents,
            _indicesHeartRateEvents)
        // Reads the live heart-rate events table.
        val _existingHeartRateEvents: TableInfo = TableInfo.read(db, "tb_heart_rate_events")
        if (!_infoHeartRateEvents.equals(_existingHeartRateEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_heart_rate_events(com.taldevex.rook.sdk.data.database.model.event.HeartRateEventEntity).\n Expected:\n" + _infoHeartRateEvents + "\n Found:\n" + _existingHeartRateEvents)
        }
        // Six columns, one nullable REAL water total.
        val _columnsHydrationEvents: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsHydrationEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsHydrationEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsHydrationEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsHydrationEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsHydrationEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsHydrationEvents.put("waterTotalConsumptionMlNumber", TableInfo.Column("waterTotalConsumptionMlNumber", "REAL", false, 0, null, 1))
        val _foreignKeysHydrationEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesHydrationEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesHydrationEvents.add(TableInfo.Index("index_tb_hydration_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHydrationEvents: TableInfo = TableInfo("tb_hydration_events", _columnsHydrationEvents, _foreignKeysHydrationEvents,
            _indicesHydrationEvents)
        // Reads the live hydration events table.
        val _existingHydrationEvents: TableInfo = TableInfo.read(db, "tb_hydration_events")
        if (!_infoHydrationEvents.equals(_existingHydrationEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_hydration_events(com.taldevex.rook.sdk.data.database.model.event.HydrationEventEntity).\n Expected:\n" + _infoHydrationEvents + "\n Found:\n" + _existingHydrationEvents)
        }
        // Nine columns, four nullable REAL mood values.
        val _columnsMoodEvents: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsMoodEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsMoodEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsMoodEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsMoodEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsMoodEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsMoodEvents.put("moodMinimumScale", TableInfo.Column("moodMinimumScale", "REAL", false, 0, null, 1))
        _columnsMoodEvents.put("moodAvgScale", TableInfo.Column("moodAvgScale", "REAL", false, 0, null, 1))
        _columnsMoodEvents.put("moodMaxScale", TableInfo.Column("moodMaxScale", "REAL", false, 0, null, 1))
        _columnsMoodEvents.put("moodDeltaScale", TableInfo.Column("moodDeltaScale", "REAL", false, 0, null, 1))
        val _foreignKeysMoodEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMoodEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesMoodEvents.add(TableInfo.Index("index_tb_mood_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoMoodEvents: TableInfo = TableInfo("tb_mood_events", _columnsMoodEvents, _foreignKeysMoodEvents, _indicesMoodEvents)
        // Reads the live mood events table.
        val _existingMoodEvents: TableInfo = TableInfo.read(db, "tb_mood_events")
        if (!_infoMoodEvents.equals(_existingMoodEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_mood_events(com.taldevex.rook.sdk.data.database.model.event.MoodEventEntity).\n Expected:\n" + _infoMoodEvents + "\n Found:\n" + _existingMoodEvents)
        }
        // Capacity 16: five key columns plus eleven intake values.
        val _columnsNutritionEvents: HashMap<String, TableInfo.Column> = HashMap(16)
        _columnsNutritionEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsNutritionEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsNutritionEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsNutritionEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsNutritionEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsNutritionEvents.put("foodIntakeNumber", TableInfo.Column("foodIntakeNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("caloriesIntakeNumber", TableInfo.Column("caloriesIntakeNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("proteinIntakeGNumber", TableInfo.Column("proteinIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("sugarIntakeGNumber", TableInfo.Column("sugarIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("fatIntakeGNumber", TableInfo.Column("fatIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("transFatIntakeGNumber", TableInfo.Column("transFatIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("carbohydratesIntakeGNumber", TableInfo.Column("carbohydratesIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("fiberIntakeGNumber", TableInfo.Column("fiberIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("alcoholIntakeGNumber", TableInfo.Column("alcoholIntakeGNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("sodiumIntakeMgNumber", TableInfo.Column("sodiumIntakeMgNumber", "REAL", false, 0, null, 1))
        _columnsNutritionEvents.put("cholesterolIntakeMgNumber", TableInfo.Column("cholesterolIntakeMgNumber", "REAL", false, 0, null, 1))
        val _foreignKeysNutritionEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesNutritionEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesNutritionEvents.add(TableInfo.Index("index_tb_nutrition_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoNutritionEvents: TableInfo = TableInfo("tb_nutrition_events", _columnsNutritionEvents, _foreignKeysNutritionEvents,
            _indicesNutritionEvents)
        // Reads the live nutrition events table.
        val _existingNutritionEvents: TableInfo = TableInfo.read(db, "tb_nutrition_events")
        if (!_infoNutritionEvents.equals(_existingNutritionEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_nutrition_events(com.taldevex.rook.sdk.data.database.model.event.NutritionEventEntity).\n Expected:\n" + _infoNutritionEvents + "\n Found:\n" + _existingNutritionEvents)
        }
        // Seven columns: saturation and VO2 max after the key columns.
        val _columnsOxygenationEvents: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsOxygenationEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsOxygenationEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsOxygenationEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsOxygenationEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsOxygenationEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsOxygenationEvents.put("saturationAvgPercentage", TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, 1))
        _columnsOxygenationEvents.put("vo2MaxMlPerMinPerKg", TableInfo.Column("vo2MaxMlPerMinPerKg", "REAL", false, 0, null, 1))
        val _foreignKeysOxygenationEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesOxygenationEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesOxygenationEvents.add(TableInfo.Index("index_tb_oxygenation_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoOxygenationEvents: TableInfo = TableInfo("tb_oxygenation_events", _columnsOxygenationEvents, _foreignKeysOxygenationEvents,
            _indicesOxygenationEvents)
        // Reads the live oxygenation events table.
        val _existingOxygenationEvents: TableInfo = TableInfo.read(db, "tb_oxygenation_events")
        if (!_infoOxygenationEvents.equals(_existingOxygenationEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_oxygenation_events(com.taldevex.rook.sdk.data.database.model.event.OxygenationEventEntity).\n Expected:\n" + _infoOxygenationEvents + "\n Found:\n" + _existingOxygenationEvents)
        }
        // Capacity 12: five key columns plus seven INTEGER stress columns.
        val _columnsStressEvents: HashMap<String, TableInfo.Column> = HashMap(12)
        _columnsStressEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsStressEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsStressEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsStressEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsStressEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsStressEvents.put("stressAtRestDurationSeconds", TableInfo.Column("stressAtRestDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsStressEvents.put("stressDurationSeconds", TableInfo.Column("stressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsStressEvents.put("lowStressDurationSeconds", TableInfo.Column("lowStressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsStressEvents.put("mediumStressDurationSeconds", TableInfo.Column("mediumStressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsStressEvents.put("highStressDurationSeconds", TableInfo.Column("highStressDurationSeconds", "INTEGER", false, 0, null, 1))
        _columnsStressEvents.put("stressAvgLevelNumber", TableInfo.Column("stressAvgLevelNumber", "INTEGER", false, 0, null, 1))
        _columnsStressEvents.put("stressMaxLevelNumber", TableInfo.Column("stressMaxLevelNumber", "INTEGER", false, 0, null, 1))
        val _foreignKeysStressEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesStressEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesStressEvents.add(TableInfo.Index("index_tb_stress_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoStressEvents: TableInfo = TableInfo("tb_stress_events", _columnsStressEvents, _foreignKeysStressEvents, _indicesStressEvents)
        // Reads the live stress events table.
        val _existingStressEvents: TableInfo = TableInfo.read(db, "tb_stress_events")
        if (!_infoStressEvents.equals(_existingStressEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_stress_events(com.taldevex.rook.sdk.data.database.model.event.StressEventEntity).\n Expected:\n" + _infoStressEvents + "\n Found:\n" + _existingStressEvents)
        }
        // Nine columns, with the temperatures as nullable TEXT.
        val _columnsTemperatureEvents: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsTemperatureEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTemperatureEvents.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsTemperatureEvents.put("userID", TableInfo.Column("userID", "TEXT", true, 0, null, 1))
        _columnsTemperatureEvents.put("sourceOfData", TableInfo.Column("sourceOfData", "TEXT", true, 0, null, 1))
        _columnsTemperatureEvents.put("wasTheUserUnderPhysicalActivity", TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, 1))
        _columnsTemperatureEvents.put("temperatureMinimumCelsius", TableInfo.Column("temperatureMinimumCelsius", "TEXT", false, 0, null, 1))
        _columnsTemperatureEvents.put("temperatureAvgCelsius", TableInfo.Column("temperatureAvgCelsius", "TEXT", false, 0, null, 1))
        _columnsTemperatureEvents.put("temperatureMaxCelsius", TableInfo.Column("temperatureMaxCelsius", "TEXT", false, 0, null, 1))
        _columnsTemperatureEvents.put("temperatureDeltaCelsius", TableInfo.Column("temperatureDeltaCelsius", "TEXT", false, 0, null, 1))
        val _foreignKeysTemperatureEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTemperatureEvents: HashSet<TableInfo.Index> = HashSet(1)
        _indicesTemperatureEvents.add(TableInfo.Index("index_tb_temperature_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoTemperatureEvents: TableInfo = TableInfo("tb_temperature_events", _columnsTemperatureEvents, _foreignKeysTemperatureEvents,
            _indicesTemperatureEvents)
        // Reads the live temperature events table, the last one checked.
        val _existingTemperatureEvents: TableInfo = TableInfo.read(db, "tb_temperature_events")
        if (!_infoTemperatureEvents.equals(_existingTemperatureEvents)) {
          return RoomOpenHelper.ValidationResult(false, "tb_temperature_events(com.taldevex.rook.sdk.data.database.model.event.TemperatureEventEntity).\n Expected:\n" + _infoTemperatureEvents + "\n Found:\n" + _existingTemperatureEvents)
        }
        // Reached only when all 44 comparisons matched; a null message means there is no error
        // text.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "2147af7ea1680f9cac4d3f5bb653d11a", "ab5e158df1552205f48138c6f8b34900")
    // The context passed in with the configuration locates the database file, together with
    // config.name.
    val context: Context = config.context
    // The two trailing false flags are fixed for every open. Only config.name and the callback
    // wrapper vary with the caller.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false)
    // The value returned is whatever config.sqliteOpenHelperFactory.create builds. This method keeps no reference to it.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }
}
