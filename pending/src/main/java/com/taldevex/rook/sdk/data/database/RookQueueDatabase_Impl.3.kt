/*
 * Serves as the concrete Room database for the queue: it builds DAO objects when they are first
 * asked for, tells Room which tables to watch and clear, and supplies the migration and
 * DAO-registration data Room reads. Each DAO is built at most once per database instance, on its
 * getter's first call, and is given the database itself so its queries run through it. The table
 * names appear in two lists, one for the invalidation tracker and one for clearAllTables, and the
 * two hold the same names in the same order. The other overrides build a new collection on every
 * call, so the lazy DAO fields are the only state this class keeps.
 */
package com.taldevex.rook.sdk.data.database

import androidx.room.InvalidationTracker
import java.util.Arrays
import java.util.Collections
import health.data.ActivityDaoImpl
import health.data.ActivitySessionDao
import health.data.AlertDaoImpl
import health.data.AlertRuleDao
import health.data.BatteryDaoImpl
import health.data.BloodOxygenSampleDao
import health.data.BloodPressureSampleDao
import health.data.BodyDaoImpl
import health.data.BodyMetricsSampleDao
import health.data.BodyVariationDao
import health.data.CalorieDaoImpl
import health.data.DailyActivityZonesDao
import health.data.DailyBodySummaryDao
import health.data.DailyBodySummarySyncStateDao
import health.data.DailyCaloriesDao
import health.data.DailySleepSummaryDao
import health.data.DailyStepsDao
import health.data.DailySummarySyncStateDao
import health.data.DailyWorkoutSummaryDao
import health.data.DeviceDaoImpl
import health.data.DeviceInfoDao
import health.data.EventDaoImpl
import health.data.EventTypeDao
import health.data.GlucoseSampleDao
import health.data.GpsPointDaoImpl
import health.data.GpsPointRecordDao
import health.data.HeartRateDaoImpl
import health.data.HeartRateSampleDao
import health.data.HydrationSampleDao
import health.data.LocationDaoImpl
import health.data.LocationHistoryDao
import health.data.MindfulnessSessionDao
import health.data.MotionDaoImpl
import health.data.MotionHistoryDao
import health.data.NutritionSampleDao
import health.data.OfflineJobDao
import health.data.OxygenationSampleDao
import health.data.PastDailySummaryDao
import health.data.ProfileDaoImpl
import health.data.RespirationSampleDao
import health.data.SensorDaoImpl
import health.data.SensorReadingDao
import health.data.SessionDaoImpl
import health.data.SessionLogDao
import health.data.SettingsDaoImpl
import health.data.SettingsSectionDao
import health.data.SleepBodySampleDao
import health.data.SleepDaoImpl
import health.data.SleepDataDao
import health.data.SleepMetadataDao
import health.data.SleepSessionDao
import health.data.SleepSummaryRecordDao
import health.data.Spo2SampleDao
import health.data.StepDaoImpl
import health.data.StressSampleDao
import health.data.SummaryDaoImpl
import health.data.SyncStateDaoImpl
import health.data.TemperatureSampleDao
import health.data.TripDaoImpl
import health.data.TripRecordDao
import health.data.UploadDaoImpl
import health.data.UserProfileDao
import health.data.VersionInfoDao
import health.data.WeightSampleDao
import health.data.WorkoutDaoImpl
import health.data.WorkoutRecordDao
import health.data.ZoneDaoImpl

/**
 * Extends RookQueueDatabase and fills in its abstract hooks; the only state it holds is the lazy
 * DAO holders below, one per getter, each tied to this database instance.
 */
public class RookQueueDatabase_Impl : RookQueueDatabase() {
  /**
   * Kotlin's lazy without a mode argument is synchronized, so if two threads call getSessionDao at
   * once only one SessionDaoImpl is built and both get it; passing this lets the DAO reach the
   * database that created it. Every field below follows the same pattern.
   */
  private val _sessionDao: Lazy<SessionDaoImpl> = lazy {
    SessionDaoImpl(this)
  }

  private val _locationDao: Lazy<LocationDaoImpl> = lazy {
    LocationDaoImpl(this)
  }

  private val _motionDao: Lazy<MotionDaoImpl> = lazy {
    MotionDaoImpl(this)
  }

  private val _sensorDao: Lazy<SensorDaoImpl> = lazy {
    SensorDaoImpl(this)
  }

  private val _alertDao: Lazy<AlertDaoImpl> = lazy {
    AlertDaoImpl(this)
  }

  private val _deviceDao: Lazy<DeviceDaoImpl> = lazy {
    DeviceDaoImpl(this)
  }

  private val _tripDao: Lazy<TripDaoImpl> = lazy {
    TripDaoImpl(this)
  }

  private val _gpsPointDao: Lazy<GpsPointDaoImpl> = lazy {
    GpsPointDaoImpl(this)
  }

  private val _activityDao: Lazy<ActivityDaoImpl> = lazy {
    ActivityDaoImpl(this)
  }

  private val _workoutDao: Lazy<WorkoutDaoImpl> = lazy {
    WorkoutDaoImpl(this)
  }

  private val _heartRateDao: Lazy<HeartRateDaoImpl> = lazy {
    HeartRateDaoImpl(this)
  }

  /**
   * As with the other holders, nothing is allocated until the matching getter is first called, so
   * a database that never calls getUploadDao never builds an UploadDaoImpl.
   */
  private val _uploadDao: Lazy<UploadDaoImpl> = lazy {
    UploadDaoImpl(this)
  }

  private val _syncStateDao: Lazy<SyncStateDaoImpl> = lazy {
    SyncStateDaoImpl(this)
  }

  private val _profileDao: Lazy<ProfileDaoImpl> = lazy {
    ProfileDaoImpl(this)
  }

  private val _eventDao: Lazy<EventDaoImpl> = lazy {
    EventDaoImpl(this)
  }

  private val _settingsDao: Lazy<SettingsDaoImpl> = lazy {
    SettingsDaoImpl(this)
  }

  private val _stepDao: Lazy<StepDaoImpl> = lazy {
    StepDaoImpl(this)
  }

  private val _batteryDao: Lazy<BatteryDaoImpl> = lazy {
    BatteryDaoImpl(this)
  }

  private val _calorieDao: Lazy<CalorieDaoImpl> = lazy {
    CalorieDaoImpl(this)
  }

  private val _zoneDao: Lazy<ZoneDaoImpl> = lazy {
    ZoneDaoImpl(this)
  }

  private val _summaryDao: Lazy<SummaryDaoImpl> = lazy {
    SummaryDaoImpl(this)
  }

  private val _sleepDao: Lazy<SleepDaoImpl> = lazy {
    SleepDaoImpl(this)
  }

  private val _bodyDao: Lazy<BodyDaoImpl> = lazy {
    BodyDaoImpl(this)
  }

  /**
   * Room calls this while setting up the database to learn which tables to watch. The two empty
   * maps mean no shadow tables and no views are declared, and the names after them are the watched
   * tables. A write to a listed table notifies observers of that table, while a table left out of
   * the list is not tracked, so queries over it are not re-run when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mapOf(), mapOf(),
      "version_info", "offline_jobs", "sleep_body_sample", "daily_summary_sync_state", "user_profile",
      "event_type", "settings_section", "session_log", "location_history", "motion_history",
      "sensor_readings", "alert_rule", "device_info", "trip", "gps_point", "activity_session",
      "workout", "heart_rate_sample", "body_metrics_sample", "past_daily_summary", "daily_steps",
      "daily_calories", "daily_activity_zones", "daily_workout_summary", "daily_sleep_summary",
      "sleep_summary", "sleep_session", "sleep_data", "sleep_metadata", "daily_body_summary",
      "daily_body_summary_sync_state", "body_variation", "blood_pressure_sample",
      "blood_oxygen_sample", "glucose_sample", "hydration_sample", "spo2_sample")

  /**
   * Deletes the rows of each table named here and keeps the schema. The list matches the tracker's
   * list name for name, so a new table has to be added to both, or it stays full after a clear or
   * goes unwatched. The false first argument tells performClear there are no foreign keys to defer
   * during the deletes. Room runs the deletes in a transaction and rejects a call made on the main
   * thread.
   */
  public override fun clearAllTables() {
    super.performClear(false, "version_info", "offline_jobs", "sleep_body_sample",
        "daily_summary_sync_state", "user_profile", "event_type", "settings_section", "session_log",
        "location_history", "motion_history", "sensor_readings", "alert_rule", "device_info",
        "trip", "gps_point", "activity_session", "workout", "heart_rate_sample",
        "body_metrics_sample", "past_daily_summary", "daily_steps", "daily_calories",
        "daily_activity_zones", "daily_workout_summary", "daily_sleep_summary", "sleep_summary",
        "sleep_session", "sleep_data", "sleep_metadata", "daily_body_summary",
        "daily_body_summary_sync_state", "body_variation", "blood_pressure_sample",
        "blood_oxygen_sample", "glucose_sample", "hydration_sample", "spo2_sample")
  }

  // No automatic migrations are provided.
  public override fun g(map: LinkedHashMap<*, *>): List<*> =
      Arrays.asList(*arrayOfNulls<j9.a_2>(0))

  // No auto migration specs are required.
  public override fun i(): Set<Class<Any>> = HashSet()

  // Every DAO is registered without any required type converters.
  public override fun j(): Map<Class<*>, List<Class<*>>> {
    // A new HashMap is built on every call, so a caller that changes the returned map does not
    // affect the next call. Every value is an empty list, and a HashMap keeps one entry per key,
    // so putting a DAO class twice would replace its entry rather than add a second one.
    val map = HashMap<Class<*>, List<Class<*>>>()
    map.put(VersionInfoDao::class.java, Collections.emptyList())
    map.put(OfflineJobDao::class.java, Collections.emptyList())
    map.put(SleepBodySampleDao::class.java, Collections.emptyList())
    map.put(DailySummarySyncStateDao::class.java, Collections.emptyList())
    map.put(UserProfileDao::class.java, Collections.emptyList())
    map.put(EventTypeDao::class.java, Collections.emptyList())
    map.put(SettingsSectionDao::class.java, Collections.emptyList())
    map.put(SessionLogDao::class.java, Collections.emptyList())
    map.put(LocationHistoryDao::class.java, Collections.emptyList())
    map.put(MotionHistoryDao::class.java, Collections.emptyList())
    map.put(SensorReadingDao::class.java, Collections.emptyList())
    map.put(AlertRuleDao::class.java, Collections.emptyList())
    map.put(DeviceInfoDao::class.java, Collections.emptyList())
    map.put(TripRecordDao::class.java, Collections.emptyList())
    map.put(GpsPointRecordDao::class.java, Collections.emptyList())
    map.put(ActivitySessionDao::class.java, Collections.emptyList())
    map.put(WorkoutRecordDao::class.java, Collections.emptyList())
    map.put(HeartRateSampleDao::class.java, Collections.emptyList())
    map.put(BodyMetricsSampleDao::class.java, Collections.emptyList())
    map.put(PastDailySummaryDao::class.java, Collections.emptyList())
    map.put(DailyStepsDao::class.java, Collections.emptyList())
    map.put(DailyCaloriesDao::class.java, Collections.emptyList())
    map.put(DailyActivityZonesDao::class.java, Collections.emptyList())
    map.put(DailyWorkoutSummaryDao::class.java, Collections.emptyList())
    map.put(DailySleepSummaryDao::class.java, Collections.emptyList())
    map.put(SleepSummaryRecordDao::class.java, Collections.emptyList())
    map.put(SleepSessionDao::class.java, Collections.emptyList())
    map.put(SleepDataDao::class.java, Collections.emptyList())
    map.put(SleepMetadataDao::class.java, Collections.emptyList())
    map.put(DailyBodySummaryDao::class.java, Collections.emptyList())
    map.put(DailyBodySummarySyncStateDao::class.java, Collections.emptyList())
    map.put(BodyVariationDao::class.java, Collections.emptyList())
    map.put(BloodPressureSampleDao::class.java, Collections.emptyList())
    map.put(BloodOxygenSampleDao::class.java, Collections.emptyList())
    map.put(GlucoseSampleDao::class.java, Collections.emptyList())
    map.put(HydrationSampleDao::class.java, Collections.emptyList())
    map.put(Spo2SampleDao::class.java, Collections.emptyList())
    // The entries from here down have no matching name in the table lists above; registering a
    // class in this map does not by itself make any table tracked or cleared.
    map.put(TemperatureSampleDao::class.java, Collections.emptyList())
    map.put(StressSampleDao::class.java, Collections.emptyList())
    map.put(NutritionSampleDao::class.java, Collections.emptyList())
    map.put(OxygenationSampleDao::class.java, Collections.emptyList())
    map.put(RespirationSampleDao::class.java, Collections.emptyList())
    map.put(WeightSampleDao::class.java, Collections.emptyList())
    map.put(MindfulnessSessionDao::class.java, Collections.emptyList())
    // Returned through the Map type, so callers see the read-only interface even though a mutable
    // HashMap sits underneath.
    return map
  }

  /**
   * Each getter returns its holder's value, so the first call builds the DAO and every later call
   * on this database instance returns that same object.
   */
  public override fun getSessionDao(): SessionDaoImpl = _sessionDao.value

  public override fun getLocationDao(): LocationDaoImpl = _locationDao.value

  public override fun getMotionDao(): MotionDaoImpl = _motionDao.value

  public override fun getSensorDao(): SensorDaoImpl = _sensorDao.value

  public override fun getAlertDao(): AlertDaoImpl = _alertDao.value

  public override fun getDeviceDao(): DeviceDaoImpl = _deviceDao.value

  public override fun getTripDao(): TripDaoImpl = _tripDao.value

  public override fun getGpsPointDao(): GpsPointDaoImpl = _gpsPointDao.value

  public override fun getActivityDao(): ActivityDaoImpl = _activityDao.value

  public override fun getWorkoutDao(): WorkoutDaoImpl = _workoutDao.value

  public override fun getHeartRateDao(): HeartRateDaoImpl = _heartRateDao.value

  public override fun getUploadDao(): UploadDaoImpl = _uploadDao.value

  public override fun getSyncStateDao(): SyncStateDaoImpl = _syncStateDao.value

  public override fun getProfileDao(): ProfileDaoImpl = _profileDao.value

  public override fun getEventDao(): EventDaoImpl = _eventDao.value

  public override fun getSettingsDao(): SettingsDaoImpl = _settingsDao.value

  public override fun getStepDao(): StepDaoImpl = _stepDao.value

  public override fun getBatteryDao(): BatteryDaoImpl = _batteryDao.value

  public override fun getCalorieDao(): CalorieDaoImpl = _calorieDao.value

  public override fun getZoneDao(): ZoneDaoImpl = _zoneDao.value

  public override fun getSummaryDao(): SummaryDaoImpl = _summaryDao.value

  public override fun getSleepDao(): SleepDaoImpl = _sleepDao.value

  /**
   * Like every getter here, it never returns a new BodyDaoImpl after the first call, so any state
   * kept inside the DAO lives as long as this database object.
   */
  public override fun getBodyDao(): BodyDaoImpl = _bodyDao.value
}
