package com.taldevex.rook.sdk.data.database

import androidx.room.InvalidationTracker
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

// Generated Room database: each DAO is created on first use under the database lock, and the
// invalidation tracker observes the queue tables.
public class RookQueueDatabase_Impl : RookQueueDatabase() {
  @JvmField
  @Volatile
  public var _activityLevelGranularDataDao: ActivityLevelGranularDataDao? = null

  @JvmField
  @Volatile
  public var _elevationGranularDataDao: ElevationGranularDataDao? = null

  @JvmField
  @Volatile
  public var _floorsClimbedGranularDataDao: FloorsClimbedGranularDataDao? = null

  @JvmField
  @Volatile
  public var _stepsPerHourGranularDataDao: StepsPerHourGranularDataDao? = null

  @JvmField
  @Volatile
  public var _stressGranularDataDao: StressGranularDataDao? = null

  @JvmField
  @Volatile
  public var _swimmingDistanceGranularDataDao: SwimmingDistanceGranularDataDao? = null

  @JvmField
  @Volatile
  public var _traveledDistanceGranularDataDao: TraveledDistanceGranularDataDao? = null

  @JvmField
  @Volatile
  public var _vo2GranularDataDao: Vo2GranularDataDao? = null

  @JvmField
  @Volatile
  public var _cadenceGranularDataDao: CadenceGranularDataDao? = null

  @JvmField
  @Volatile
  public var _lapGranularDataDao: LapGranularDataDao? = null

  @JvmField
  @Volatile
  public var _positionGranularDataDao: PositionGranularDataDao? = null

  @JvmField
  @Volatile
  public var _powerGranularDataDao: PowerGranularDataDao? = null

  @JvmField
  @Volatile
  public var _speedGranularDataDao: SpeedGranularDataDao? = null

  @JvmField
  @Volatile
  public var _stepsPerMinuteGranularDataDao: StepsPerMinuteGranularDataDao? = null

  @JvmField
  @Volatile
  public var _torqueGranularDataDao: TorqueGranularDataDao? = null

  @JvmField
  @Volatile
  public var _tssGranularDataDao: TssGranularDataDao? = null

  @JvmField
  @Volatile
  public var _bloodGlucoseGranularDataDao: BloodGlucoseGranularDataDao? = null

  @JvmField
  @Volatile
  public var _bloodPressureGranularDataDao: BloodPressureGranularDataDao? = null

  @JvmField
  @Volatile
  public var _hydrationAmountGranularDataDao: HydrationAmountGranularDataDao? = null

  @JvmField
  @Volatile
  public var _hydrationLevelGranularDataDao: HydrationLevelGranularDataDao? = null

  @JvmField
  @Volatile
  public var _moodGranularDataDao: MoodGranularDataDao? = null

  @JvmField
  @Volatile
  public var _menstruationFlowGranularDataDao: MenstruationFlowGranularDataDao? = null

  @JvmField
  @Volatile
  public var _bloodGlucoseEventDao: BloodGlucoseEventDao? = null

  @JvmField
  @Volatile
  public var _bloodPressureEventDao: BloodPressureEventDao? = null

  @JvmField
  @Volatile
  public var _bodyMetricsEventDao: BodyMetricsEventDao? = null

  @JvmField
  @Volatile
  public var _heartRateEventDao: HeartRateEventDao? = null

  @JvmField
  @Volatile
  public var _hydrationEventDao: HydrationEventDao? = null

  @JvmField
  @Volatile
  public var _moodEventDao: MoodEventDao? = null

  @JvmField
  @Volatile
  public var _nutritionEventDao: NutritionEventDao? = null

  @JvmField
  @Volatile
  public var _oxygenationEventDao: OxygenationEventDao? = null

  @JvmField
  @Volatile
  public var _stressEventDao: StressEventDao? = null

  @JvmField
  @Volatile
  public var _temperatureEventDao: TemperatureEventDao? = null

  @JvmField
  @Volatile
  public var _sleepSummaryDao: SleepSummaryDao? = null

  @JvmField
  @Volatile
  public var _physicalSummaryDao: PhysicalSummaryDao? = null

  @JvmField
  @Volatile
  public var _physicalEventDao: PhysicalEventDao? = null

  @JvmField
  @Volatile
  public var _bodySummaryDao: BodySummaryDao? = null

  @JvmField
  @Volatile
  public var _breathingGranularDataDao: BreathingGranularDataDao? = null

  @JvmField
  @Volatile
  public var _heartRateGranularDataDao: HeartRateGranularDataDao? = null

  @JvmField
  @Volatile
  public var _hrvRmssdGranularDataDao: HrvRmssdGranularDataDao? = null

  @JvmField
  @Volatile
  public var _hrvSdnnGranularDataDao: HrvSdnnGranularDataDao? = null

  @JvmField
  @Volatile
  public var _saturationGranularDataDao: SaturationGranularDataDao? = null

  @JvmField
  @Volatile
  public var _snoringGranularDataDao: SnoringGranularDataDao? = null

  @JvmField
  @Volatile
  public var _temperatureGranularDataDao: TemperatureGranularDataDao? = null

  @JvmField
  @Volatile
  public var _activeStepsGranularDataDao: ActiveStepsGranularDataDao? = null

  /**
   * Lazy creation with double-checked locking: the first call builds the DAO and later calls
   * return the same instance without taking a lock. All the getters below follow this same
   * pattern.
   */
  public override fun getStressEventDao(): StressEventDao {
    // Fast path. The return inside let leaves getStressEventDao itself, not just the lambda, so a
    // filled slot costs one volatile read and no locking.
    _stressEventDao?.let { return it }
    // The lock is this database instance, which every getter shares. Two threads creating
    // different DAOs at the same moment therefore run one after the other, but only on the first
    // call for each DAO.
    return synchronized(this) {
      // Checked again under the lock because two threads can both read null above. Without this
      // check both would build a DAO, and each caller would keep a different instance.
      if (_stressEventDao == null) {
        // The DAO is bound to this database instance, so its queries run against this database and
        // its tracker.
        _stressEventDao = StressEventDao(this)
      }
      // The branch above has just checked or set the slot while this thread holds the lock, so !!
      // finds a non-null value here.
      _stressEventDao!!
    }
  }

  public override fun getStressGranularDataDao(): StressGranularDataDao {
    // A non-null value read here is the same instance every later call returns, so callers may
    // cache it or fetch it again freely.
    _stressGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_stressGranularDataDao == null) {
        _stressGranularDataDao = StressGranularDataDao(this)
      }
      _stressGranularDataDao!!
    }
  }

  public override fun getSwimmingDistanceGranularDataDao(): SwimmingDistanceGranularDataDao {
    _swimmingDistanceGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_swimmingDistanceGranularDataDao == null) {
        _swimmingDistanceGranularDataDao = SwimmingDistanceGranularDataDao(this)
      }
      _swimmingDistanceGranularDataDao!!
    }
  }

  /**
   * The import for TemperatureEventDao comes from a different package than the other DAOs, but it
   * follows the same slot-and-lock rule as its neighbours.
   */
  public override fun getTemperatureEventDao(): TemperatureEventDao {
    _temperatureEventDao?.let { return it }
    return synchronized(this) {
      if (_temperatureEventDao == null) {
        _temperatureEventDao = TemperatureEventDao(this)
      }
      _temperatureEventDao!!
    }
  }

  public override fun getTemperatureGranularDataDao(): TemperatureGranularDataDao {
    _temperatureGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_temperatureGranularDataDao == null) {
        _temperatureGranularDataDao = TemperatureGranularDataDao(this)
      }
      _temperatureGranularDataDao!!
    }
  }

  public override fun getTorqueGranularDataDao(): TorqueGranularDataDao {
    _torqueGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_torqueGranularDataDao == null) {
        _torqueGranularDataDao = TorqueGranularDataDao(this)
      }
      _torqueGranularDataDao!!
    }
  }

  public override fun getTraveledDistanceGranularDataDao(): TraveledDistanceGranularDataDao {
    _traveledDistanceGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_traveledDistanceGranularDataDao == null) {
        _traveledDistanceGranularDataDao = TraveledDistanceGranularDataDao(this)
      }
      _traveledDistanceGranularDataDao!!
    }
  }

  public override fun getTssGranularDataDao(): TssGranularDataDao {
    _tssGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_tssGranularDataDao == null) {
        _tssGranularDataDao = TssGranularDataDao(this)
      }
      _tssGranularDataDao!!
    }
  }

  public override fun getVo2GranularDataDao(): Vo2GranularDataDao {
    _vo2GranularDataDao?.let { return it }
    return synchronized(this) {
      if (_vo2GranularDataDao == null) {
        _vo2GranularDataDao = Vo2GranularDataDao(this)
      }
      _vo2GranularDataDao!!
    }
  }

  public override fun getActiveStepsGranularDataDao(): ActiveStepsGranularDataDao {
    // The active-steps table and the steps-per-hour table are separate entries in the tracker
    // list, so each DAO invalidates only its own table.
    _activeStepsGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_activeStepsGranularDataDao == null) {
        _activeStepsGranularDataDao = ActiveStepsGranularDataDao(this)
      }
      _activeStepsGranularDataDao!!
    }
  }

  public override fun getActivityLevelGranularDataDao(): ActivityLevelGranularDataDao {
    _activityLevelGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_activityLevelGranularDataDao == null) {
        _activityLevelGranularDataDao = ActivityLevelGranularDataDao(this)
      }
      _activityLevelGranularDataDao!!
    }
  }

  public override fun getBloodGlucoseEventDao(): BloodGlucoseEventDao {
    _bloodGlucoseEventDao?.let { return it }
    return synchronized(this) {
      if (_bloodGlucoseEventDao == null) {
        _bloodGlucoseEventDao = BloodGlucoseEventDao(this)
      }
      _bloodGlucoseEventDao!!
    }
  }

  public override fun getBloodGlucoseGranularDataDao(): BloodGlucoseGranularDataDao {
    _bloodGlucoseGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_bloodGlucoseGranularDataDao == null) {
        _bloodGlucoseGranularDataDao = BloodGlucoseGranularDataDao(this)
      }
      _bloodGlucoseGranularDataDao!!
    }
  }

  public override fun getBloodPressureEventDao(): BloodPressureEventDao {
    _bloodPressureEventDao?.let { return it }
    return synchronized(this) {
      if (_bloodPressureEventDao == null) {
        _bloodPressureEventDao = BloodPressureEventDao(this)
      }
      _bloodPressureEventDao!!
    }
  }

  public override fun getBloodPressureGranularDataDao(): BloodPressureGranularDataDao {
    _bloodPressureGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_bloodPressureGranularDataDao == null) {
        _bloodPressureGranularDataDao = BloodPressureGranularDataDao(this)
      }
      _bloodPressureGranularDataDao!!
    }
  }

  public override fun getBodyMetricsEventDao(): BodyMetricsEventDao {
    _bodyMetricsEventDao?.let { return it }
    return synchronized(this) {
      if (_bodyMetricsEventDao == null) {
        _bodyMetricsEventDao = BodyMetricsEventDao(this)
      }
      _bodyMetricsEventDao!!
    }
  }

  public override fun getBodySummaryDao(): BodySummaryDao {
    _bodySummaryDao?.let { return it }
    return synchronized(this) {
      if (_bodySummaryDao == null) {
        _bodySummaryDao = BodySummaryDao(this)
      }
      _bodySummaryDao!!
    }
  }

  public override fun getBreathingGranularDataDao(): BreathingGranularDataDao {
    _breathingGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_breathingGranularDataDao == null) {
        _breathingGranularDataDao = BreathingGranularDataDao(this)
      }
      _breathingGranularDataDao!!
    }
  }

  public override fun getCadenceGranularDataDao(): CadenceGranularDataDao {
    _cadenceGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_cadenceGranularDataDao == null) {
        _cadenceGranularDataDao = CadenceGranularDataDao(this)
      }
      _cadenceGranularDataDao!!
    }
  }

  public override fun getElevationGranularDataDao(): ElevationGranularDataDao {
    _elevationGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_elevationGranularDataDao == null) {
        _elevationGranularDataDao = ElevationGranularDataDao(this)
      }
      _elevationGranularDataDao!!
    }
  }

  public override fun getFloorsClimbedGranularDataDao(): FloorsClimbedGranularDataDao {
    _floorsClimbedGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_floorsClimbedGranularDataDao == null) {
        _floorsClimbedGranularDataDao = FloorsClimbedGranularDataDao(this)
      }
      _floorsClimbedGranularDataDao!!
    }
  }

  public override fun getHeartRateEventDao(): HeartRateEventDao {
    _heartRateEventDao?.let { return it }
    return synchronized(this) {
      if (_heartRateEventDao == null) {
        _heartRateEventDao = HeartRateEventDao(this)
      }
      _heartRateEventDao!!
    }
  }

  public override fun getHeartRateGranularDataDao(): HeartRateGranularDataDao {
    _heartRateGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_heartRateGranularDataDao == null) {
        _heartRateGranularDataDao = HeartRateGranularDataDao(this)
      }
      _heartRateGranularDataDao!!
    }
  }

  public override fun getHrvRmssdGranularDataDao(): HrvRmssdGranularDataDao {
    _hrvRmssdGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_hrvRmssdGranularDataDao == null) {
        _hrvRmssdGranularDataDao = HrvRmssdGranularDataDao(this)
      }
      _hrvRmssdGranularDataDao!!
    }
  }

  public override fun getHrvSdnnGranularDataDao(): HrvSdnnGranularDataDao {
    _hrvSdnnGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_hrvSdnnGranularDataDao == null) {
        _hrvSdnnGranularDataDao = HrvSdnnGranularDataDao(this)
      }
      _hrvSdnnGranularDataDao!!
    }
  }

  public override fun getHydrationAmountGranularDataDao(): HydrationAmountGranularDataDao {
    _hydrationAmountGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_hydrationAmountGranularDataDao == null) {
        _hydrationAmountGranularDataDao = HydrationAmountGranularDataDao(this)
      }
      _hydrationAmountGranularDataDao!!
    }
  }

  public override fun getHydrationEventDao(): HydrationEventDao {
    _hydrationEventDao?.let { return it }
    return synchronized(this) {
      if (_hydrationEventDao == null) {
        _hydrationEventDao = HydrationEventDao(this)
      }
      _hydrationEventDao!!
    }
  }

  public override fun getHydrationLevelGranularDataDao(): HydrationLevelGranularDataDao {
    _hydrationLevelGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_hydrationLevelGranularDataDao == null) {
        _hydrationLevelGranularDataDao = HydrationLevelGranularDataDao(this)
      }
      _hydrationLevelGranularDataDao!!
    }
  }

  public override fun getLapGranularDataDao(): LapGranularDataDao {
    _lapGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_lapGranularDataDao == null) {
        _lapGranularDataDao = LapGranularDataDao(this)
      }
      _lapGranularDataDao!!
    }
  }

  /**
   * Builds the tracker that tells observers when queue tables change. Room calls this once while
   * the database is set up, not on each query.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // With no shadow tables the map stays empty. A capacity of 0 avoids allocating buckets that
    // would never be used.
    val _shadowTablesMap = HashMap<String, String>(0)
    // No views are declared, so no view expands into underlying tables. An observer must name the
    // real tables directly.
    val _viewTables = HashMap<String, Set<String>>(0)
    // These are 44 names, the same count as the DAO fields above. Each must match a table the
    // schema actually creates, because observers can only be registered for names in this list. A
    // table left out here cannot be watched, so writes to it would not refresh any query observing
    // it. Each name is copied exactly as the schema spells it, including the one without the tb_
    // prefix, so renaming a table means updating its entry here as well.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_sleep_summaries", "tb_physical_summaries", "tb_physical_events", "tb_body_summaries", "tb_breathing_granular_data_breaths_per_min", "tb_hr_granular_data_bpm", "tb_hrv_rmssd_granular_data_number", "tb_hrv_sdnn_granular_data_number", "tb_saturation_granular_data_percentage", "tb_snoring_granular_data_snores", "tb_temperature_granular_data_celsius", "tb_active_steps_granular_data_steps_per_hr", "tb_activity_level_granular_data_number", "tb_elevation_granular_data_meters", "tb_floors_climbed_granular_data_floors", "tb_steps_granular_data_steps_per_hr", "tb_stress_granular_data_score_number", "tb_swimming_distance_granular_data_meters", "tb_traveled_distance_granular_data_meters", "tb_vo2_granular_data_ml_per_min", "tb_cadence_granular_data_rpm", "tb_lap_granular_data_laps_number", "position_granular_data_lat_lng_deg", "tb_power_granular_data_watts_number", "tb_speed_granular_data_meters_per_second", "tb_steps_granular_data_steps_per_min", "tb_torque_granular_data_newton_meters", "tb_tss_granular_data_1_500_score_number", "tb_blood_glucose_granular_data_mg_per_dl_number", "tb_blood_pressure_granular_data_systolic_diastolic_bp_number", "tb_hydration_amount_granular_data_ml_number", "tb_hydration_level_granular_data_percentage_number", "tb_mood_granular_data_scale", "tb_menstruation_flow_ml_granular_data_number", "tb_blood_glucose_events", "tb_blood_pressure_events", "tb_body_metrics_events", "tb_heart_rate_events", "tb_hydration_events", "tb_mood_events", "tb_nutrition_events", "tb_oxygenation_events", "tb_stress_events", "tb_temperature_events")
  }

  /**
   * This getter uses the same lazy, lock-guarded creation as the others. Its position after
   * createInvalidationTracker does not matter, because each getter guards only its own slot.
   */
  public override fun getMenstruationFlowGranularDataDao(): MenstruationFlowGranularDataDao {
    // If the slot is already filled, this returns without locking, just like the other getters.
    _menstruationFlowGranularDataDao?.let { return it }
    return synchronized(this) {
      if (_menstruationFlowGranularDataDao == null) {
        _menstruationFlowGranularDataDao = MenstruationFlowGranularDataDao(this)
      }
      _menstruationFlowGranularDataDao!!
    }
  }
}
