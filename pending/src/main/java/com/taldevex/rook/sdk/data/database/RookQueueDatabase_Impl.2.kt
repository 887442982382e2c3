package com.taldevex.rook.sdk.`data`.database

import android.content.Context
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.u1_2
import i9.h_2
import i9.x_2
import k9.d_2

/**
 * This annotation silences the three named warning kinds for the whole class. It changes nothing
 * at run time.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class RookQueueDatabase_Impl : RookQueueDatabase() {
  /**
   * This wraps config in the callbacks defined below, then builds an n9.c_2.b_2 from config's
   * context, config.b, that wrapper and two fixed false flags. It returns whatever config.c.a
   * produces from that value.
   */
  override fun e(`config`: h_2): n9.c_2 {
    // After the callback object come two string literals. The first is the same literal that a
    // writes into room_master_table, so the two copies must be edited together.
    val _openCallback: x_2 = x_2(config, object : x_2.a_2(1) {
      // This method runs the full DDL in one fixed order. Each index is created right after its
      // own table, because CREATE INDEX fails in SQLite when the table does not exist yet. Every
      // statement uses IF NOT EXISTS. On a file that already holds some of these tables, those
      // tables are skipped instead of raising an error, and their existing columns are left as
      // they are, even if they differ. Any such difference only shows up later, in the check done
      // by g.
      override fun a(`db`: o9.c_2) {
        // The key here is a TEXT id that the caller must supply; nothing in the table generates
        // it. SQLite lets a non-INTEGER PRIMARY KEY column hold NULL unless NOT NULL is written
        // out, so the explicit NOT NULL is what keeps a NULL id out. The four temperature columns
        // are declared TEXT while the breathing and saturation figures are REAL. Whatever reads
        // them back must handle the text form.
        db.n("CREATE TABLE IF NOT EXISTS `tb_sleep_summaries` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `sleepStartDateTime` INTEGER NOT NULL, `sleepEndDateTime` INTEGER NOT NULL, `sleepDate` TEXT NOT NULL, `sleepDurationSeconds` INTEGER, `timeInBedSeconds` INTEGER, `lightSleepDurationSeconds` INTEGER, `remSleepDurationSeconds` INTEGER, `deepSleepDurationSeconds` INTEGER, `timeToFallAsleepSeconds` INTEGER, `timeAwakeDuringSleepSeconds` INTEGER, `sleepQualityRating1To5Score` INTEGER, `sleepEfficiency1To100Score` INTEGER, `sleepGoalSeconds` INTEGER, `sleepContinuity1To5Score` INTEGER, `sleepContinuity1To5Rating` INTEGER, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrBasalBpm` INTEGER, `hrvAvgRmssdNumber` REAL, `hrvAvgSdnnNumber` REAL, `temperatureMinimumCelsius` TEXT, `temperatureAvgCelsius` TEXT, `temperatureMaxCelsius` TEXT, `temperatureDeltaCelsius` TEXT, `breathsMinimumPerMin` REAL, `breathsAvgPerMin` REAL, `breathsMaxPerMin` REAL, `snoringEventsCountNumber` INTEGER, `snoringDurationTotalSeconds` INTEGER, `saturationAvgPercentage` REAL, `saturationMinPercentage` REAL, `saturationMaxPercentage` REAL, PRIMARY KEY(`id`))")
        // Uniqueness is on sleepStartDateTime alone, not on id and not paired with userID. A
        // second sleep row with an equal start time breaks the constraint. SQLite rejects that
        // insert unless the statement carries a conflict clause; with REPLACE, the older row is
        // deleted first.
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_sleep_summaries_sleepStartDateTime` ON `tb_sleep_summaries` (`sleepStartDateTime`)")
        // This table spells its HRV columns hrvAvgRmssd and hrvAvgSdnn, without the Number suffix
        // used by tb_sleep_summaries and tb_physical_events. It also spells its stroke column
        // swimmingStrokesNumber, where tb_physical_events uses swimmingNumStrokesNumber. The
        // column map in g repeats each spelling exactly, so a rename has to be made in both
        // places.
        db.n("CREATE TABLE IF NOT EXISTS `tb_physical_summaries` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `stepsPerDayNumber` INTEGER, `activeStepsPerDayNumber` INTEGER, `walkedDistanceMeters` REAL, `traveledDistanceMeters` REAL, `floorsClimbedNumber` REAL, `elevationAvgAltitudeMeters` REAL, `elevationMinimumAltitudeMeters` REAL, `elevationMaxAltitudeMeters` REAL, `elevationLossActualAltitudeMeters` REAL, `elevationGainActualAltitudeMeters` REAL, `elevationPlannedGainMeters` REAL, `swimmingStrokesNumber` INTEGER, `swimmingNumLapsNumber` INTEGER, `swimmingPoolLengthMeters` REAL, `swimmingTotalDistanceMeters` REAL, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, `activeSeconds` INTEGER, `restSeconds` INTEGER, `lowIntensitySeconds` INTEGER, `moderateIntensitySeconds` INTEGER, `vigorousIntensitySeconds` INTEGER, `inactivitySeconds` INTEGER, `continuousInactivePeriodsNumber` INTEGER, `caloriesNetIntakeKilocalories` REAL, `caloriesExpenditureKilocalories` REAL, `caloriesNetActiveKilocalories` REAL, `caloriesBasalMetabolicRateKilocalories` REAL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssd` REAL, `hrvAvgSdnn` REAL, `stressAtRestDurationSeconds` INTEGER, `stressDurationSeconds` INTEGER, `lowStressDurationSeconds` INTEGER, `mediumStressDurationSeconds` INTEGER, `highStressDurationSeconds` INTEGER, `stressAvgLevelNumber` INTEGER, `stressMaxLevelNumber` INTEGER, PRIMARY KEY(`id`))")
        // The unique key is dateTime alone, so this table holds at most one row per dateTime
        // value, across all userID values.
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_physical_summaries_dateTime` ON `tb_physical_summaries` (`dateTime`)")
        // Nine columns here are NOT NULL: the four shared key fields, the activity flag, start,
        // end, duration and type name. Every insert must supply all nine. activityDurationSeconds
        // is stored on its own, and no CHECK ties it to the start and end columns, so the table
        // accepts values that do not agree. The velocity vectors and all position fields,
        // including the polyline summary, are TEXT columns.
        db.n("CREATE TABLE IF NOT EXISTS `tb_physical_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `activityStartTimeDateTime` INTEGER NOT NULL, `activityEndTimeDateTime` INTEGER NOT NULL, `activityDurationSeconds` INTEGER NOT NULL, `activityTypeName` TEXT NOT NULL, `activeSeconds` INTEGER, `restSeconds` INTEGER, `lowIntensitySeconds` INTEGER, `moderateIntensitySeconds` INTEGER, `vigorousIntensitySeconds` INTEGER, `inactivitySeconds` INTEGER, `continuousInactivePeriodsNumber` INTEGER, `activityStrainLevelNumber` INTEGER, `activityWorkKilojoules` REAL, `activityEnergyKilojoules` REAL, `activityEnergyPlannedKilojoules` REAL, `caloriesNetIntakeKilocalories` REAL, `caloriesExpenditureKilocalories` REAL, `caloriesNetActiveKilocalories` REAL, `caloriesBasalMetabolicRateKilocalories` REAL, `fatPercentageOfCaloriesPercentage` REAL, `carbohydratePercentageOfCaloriesPercentage` REAL, `proteinPercentageOfCaloriesPercentage` REAL, `stepsNumber` INTEGER, `walkedDistanceMeters` REAL, `traveledDistanceMeters` REAL, `floorsClimbedNumber` REAL, `elevationAvgAltitudeMeters` REAL, `elevationMinimumAltitudeMeters` REAL, `elevationMaxAltitudeMeters` REAL, `elevationLossActualAltitudeMeters` REAL, `elevationGainActualAltitudeMeters` REAL, `elevationPlannedGainMeters` REAL, `swimmingNumStrokesNumber` INTEGER, `swimmingNumLapsNumber` INTEGER, `swimmingPoolLengthMeters` REAL, `swimmingTotalDistanceMeters` REAL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssdNumber` REAL, `hrvAvgSdnnNumber` REAL, `speedNormalizedMetersPerSecond` REAL, `speedAvgMetersPerSecond` REAL, `speedMaxMetersPerSecond` REAL, `velocityVectorAvgSpeedAndDirection` TEXT, `velocityVectorMaxSpeedAndDirection` TEXT, `paceAvgMinutesPerKilometer` REAL, `paceMaxMinutesPerKilometer` REAL, `cadenceAvgRpm` REAL, `cadenceMaxRpm` REAL, `torqueAvgNewtonMeters` REAL, `torqueMaxNewtonMeters` REAL, `powerAvgWattsNumber` REAL, `powerMaxWattsNumber` REAL, `positionStartLatLngDeg` TEXT, `positionCentroidLatLngDeg` TEXT, `positionEndLatLngDeg` TEXT, `positionPolylineMapDataSummaryString` TEXT, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, `stressAtRestDurationSeconds` INTEGER, `stressDurationSeconds` INTEGER, `lowStressDurationSeconds` INTEGER, `mediumStressDurationSeconds` INTEGER, `highStressDurationSeconds` INTEGER, `stressAvgLevelNumber` INTEGER, `stressMaxLevelNumber` INTEGER, PRIMARY KEY(`id`))")
        // This is the only event table whose unique index is on activityStartTimeDateTime rather
        // than dateTime. Two activities starting at the same instant conflict even when their
        // dateTime values differ.
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_physical_events_activityStartTimeDateTime` ON `tb_physical_events` (`activityStartTimeDateTime`)")
        // Every column after sourceOfData is nullable, including all the cycle fields.
        // isAPredictedCycle is declared INTEGER; SQLite has no boolean type, and no CHECK limits
        // the values it may hold.
        db.n("CREATE TABLE IF NOT EXISTS `tb_body_summaries` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `waistCircumferenceCmNumber` REAL, `hipCircumferenceCmNumber` REAL, `chestCircumferenceCmNumber` REAL, `boneCompositionPercentageNumber` REAL, `muscleCompositionPercentageNumber` REAL, `waterCompositionPercentageNumber` REAL, `weightKgNumber` REAL, `heightCmNumber` REAL, `bmiNumber` REAL, `bloodGlucoseDayAvgMgPerDlNumber` REAL, `bloodPressureDayAvgSystolicDiastolicBpNumber` TEXT, `waterTotalConsumptionMlNumber` REAL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssd` REAL, `hrvAvgSdnn` REAL, `moodMinimumScale` REAL, `moodAvgScale` REAL, `moodMaxScale` REAL, `moodDeltaScale` REAL, `foodIntakeNumber` REAL, `caloriesIntakeNumber` REAL, `proteinIntakeGNumber` REAL, `sugarIntakeGNumber` REAL, `fatIntakeGNumber` REAL, `transFatIntakeGNumber` REAL, `carbohydratesIntakeGNumber` REAL, `fiberIntakeGNumber` REAL, `alcoholIntakeGNumber` REAL, `sodiumIntakeMgNumber` REAL, `cholesterolIntakeMgNumber` REAL, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, `temperatureMinimumCelsius` TEXT, `temperatureAvgCelsius` TEXT, `temperatureMaxCelsius` TEXT, `temperatureDeltaCelsius` TEXT, `lastUpdatedDatetime` INTEGER, `periodStartDate` TEXT, `cycleDay` INTEGER, `cycleLengthDays` INTEGER, `predictedCycleLengthDays` INTEGER, `currentPhase` TEXT, `lengthOfCurrentPhaseDays` INTEGER, `daysUntilNextPhase` INTEGER, `isAPredictedCycle` INTEGER, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_body_summaries_dateTime` ON `tb_body_summaries` (`dateTime`)")
        // From here on, the granular tables use id INTEGER PRIMARY KEY AUTOINCREMENT. That makes
        // id an alias of the rowid, which SQLite assigns when an insert leaves it NULL.
        // AUTOINCREMENT makes SQLite track the largest id ever used in sqlite_sequence, so ids of
        // deleted rows are never handed out again. Without it, the largest freed rowid could be
        // reused. ownerId is NOT NULL but is not declared as a foreign key, so the table accepts
        // any text there.
        db.n("CREATE TABLE IF NOT EXISTS `tb_breathing_granular_data_breaths_per_min` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `breathsPerMin` REAL NOT NULL)")
        // Like every granular table, this one is unique on dateTime alone. Two samples with the
        // same dateTime conflict even when their ownerId values differ.
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_breathing_granular_data_breaths_per_min_dateTime` ON `tb_breathing_granular_data_breaths_per_min` (`dateTime`)")
        // The sample value here is INTEGER, unlike most granular tables, where the measured value
        // is REAL.
        db.n("CREATE TABLE IF NOT EXISTS `tb_hr_granular_data_bpm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `hrBpm` INTEGER NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hr_granular_data_bpm_dateTime` ON `tb_hr_granular_data_bpm` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_hrv_rmssd_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `hrvRmssd` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hrv_rmssd_granular_data_number_dateTime` ON `tb_hrv_rmssd_granular_data_number` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_hrv_sdnn_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `hrvSdnn` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hrv_sdnn_granular_data_number_dateTime` ON `tb_hrv_sdnn_granular_data_number` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_saturation_granular_data_percentage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `saturationPercentage` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_saturation_granular_data_percentage_dateTime` ON `tb_saturation_granular_data_percentage` (`dateTime`)")
        // This is the first granular table with intervalDurationSeconds. That makes it five
        // columns instead of four; the expected map in g for this table is sized 5 to match.
        db.n("CREATE TABLE IF NOT EXISTS `tb_snoring_granular_data_snores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `snoringEventsCountNumber` INTEGER NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_snoring_granular_data_snores_dateTime` ON `tb_snoring_granular_data_snores` (`dateTime`)")
        // Instead of an interval, this table carries measurementType TEXT NOT NULL. Because the
        // unique index covers dateTime only, two readings of different measurement types taken at
        // the same instant cannot both be stored.
        db.n("CREATE TABLE IF NOT EXISTS `tb_temperature_granular_data_celsius` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `temperatureCelsius` REAL NOT NULL, `measurementType` TEXT NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_temperature_granular_data_celsius_dateTime` ON `tb_temperature_granular_data_celsius` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_active_steps_granular_data_steps_per_hr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_active_steps_granular_data_steps_per_hr_dateTime` ON `tb_active_steps_granular_data_steps_per_hr` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_activity_level_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `activityLevel` INTEGER NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_activity_level_granular_data_number_dateTime` ON `tb_activity_level_granular_data_number` (`dateTime`)")
        // elevationChange is REAL NOT NULL. Nothing in the schema limits its sign.
        db.n("CREATE TABLE IF NOT EXISTS `tb_elevation_granular_data_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `elevationChange` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_elevation_granular_data_meters_dateTime` ON `tb_elevation_granular_data_meters` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_floors_climbed_granular_data_floors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `floorsClimbed` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_floors_climbed_granular_data_floors_dateTime` ON `tb_floors_climbed_granular_data_floors` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_steps_granular_data_steps_per_hr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_steps_granular_data_steps_per_hr_dateTime` ON `tb_steps_granular_data_steps_per_hr` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_stress_granular_data_score_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `stressScore` INTEGER NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_stress_granular_data_score_number_dateTime` ON `tb_stress_granular_data_score_number` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_swimming_distance_granular_data_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `swimmingDistanceMeters` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_swimming_distance_granular_data_meters_dateTime` ON `tb_swimming_distance_granular_data_meters` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_traveled_distance_granular_data_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `traveledDistanceMeters` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_traveled_distance_granular_data_meters_dateTime` ON `tb_traveled_distance_granular_data_meters` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_vo2_granular_data_ml_per_min` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `vo2MlPerMin` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_vo2_granular_data_ml_per_min_dateTime` ON `tb_vo2_granular_data_ml_per_min` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_cadence_granular_data_rpm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `cadenceRpm` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cadence_granular_data_rpm_dateTime` ON `tb_cadence_granular_data_rpm` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_lap_granular_data_laps_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `laps` INTEGER NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_lap_granular_data_laps_number_dateTime` ON `tb_lap_granular_data_laps_number` (`dateTime`)")
        // This table name has no tb_ prefix, unlike every other table. Its index name, its DROP in
        // b and its check in g all use the same unprefixed name, so a rename must change all four.
        // lat and lng are separate REAL NOT NULL columns, which means a sample can only be stored
        // with both coordinates present.
        db.n("CREATE TABLE IF NOT EXISTS `position_granular_data_lat_lng_deg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_position_granular_data_lat_lng_deg_dateTime` ON `position_granular_data_lat_lng_deg` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_power_granular_data_watts_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `powerWatts` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_power_granular_data_watts_number_dateTime` ON `tb_power_granular_data_watts_number` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_speed_granular_data_meters_per_second` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `speedMetersPerSecond` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_speed_granular_data_meters_per_second_dateTime` ON `tb_speed_granular_data_meters_per_second` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_steps_granular_data_steps_per_min` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_steps_granular_data_steps_per_min_dateTime` ON `tb_steps_granular_data_steps_per_min` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_torque_granular_data_newton_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `torqueNewtonMeters` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_torque_granular_data_newton_meters_dateTime` ON `tb_torque_granular_data_newton_meters` (`dateTime`)")
        // tss1To500Score is a plain INTEGER with no CHECK, so the table itself enforces no range
        // on it.
        db.n("CREATE TABLE IF NOT EXISTS `tb_tss_granular_data_1_500_score_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `tss1To500Score` INTEGER NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_tss_granular_data_1_500_score_number_dateTime` ON `tb_tss_granular_data_1_500_score_number` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_blood_glucose_granular_data_mg_per_dl_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `bloodGlucoseMgPerDlNumber` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_glucose_granular_data_mg_per_dl_number_dateTime` ON `tb_blood_glucose_granular_data_mg_per_dl_number` (`dateTime`)")
        // Here systolic and diastolic are two separate REAL NOT NULL columns. The blood pressure
        // event table and tb_body_summaries instead keep blood pressure in a single nullable TEXT
        // column.
        db.n("CREATE TABLE IF NOT EXISTS `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `systolicBp` REAL NOT NULL, `diastolicBp` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_pressure_granular_data_systolic_diastolic_bp_number_dateTime` ON `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_hydration_amount_granular_data_ml_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `hydrationAmountMl` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hydration_amount_granular_data_ml_number_dateTime` ON `tb_hydration_amount_granular_data_ml_number` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_hydration_level_granular_data_percentage_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `hydrationLevelPercentage` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hydration_level_granular_data_percentage_number_dateTime` ON `tb_hydration_level_granular_data_percentage_number` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_mood_granular_data_scale` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `moodScale` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_mood_granular_data_scale_dateTime` ON `tb_mood_granular_data_scale` (`dateTime`)")
        // This table has no interval column, so each row is one reading at its dateTime.
        db.n("CREATE TABLE IF NOT EXISTS `tb_menstruation_flow_ml_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `flowMl` REAL NOT NULL)")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_menstruation_flow_ml_granular_data_number_dateTime` ON `tb_menstruation_flow_ml_granular_data_number` (`dateTime`)")
        // From here on, the event tables share five NOT NULL columns: id (TEXT key, supplied by
        // the caller), dateTime, userID, sourceOfData and wasTheUserUnderPhysicalActivity. Every
        // measurement column after them is nullable, so a row carrying only those five fields is
        // accepted.
        db.n("CREATE TABLE IF NOT EXISTS `tb_blood_glucose_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `bloodGlucoseDayAvgMgPerDlNumber` REAL, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_glucose_events_dateTime` ON `tb_blood_glucose_events` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_blood_pressure_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `bloodPressureDayAvgSystolicDiastolicBpNumber` TEXT, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_pressure_events_dateTime` ON `tb_blood_pressure_events` (`dateTime`)")
        // This table's columns after the shared five are the same names and types as the matching
        // body-metric columns of tb_body_summaries.
        db.n("CREATE TABLE IF NOT EXISTS `tb_body_metrics_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `waistCircumferenceCmNumber` REAL, `hipCircumferenceCmNumber` REAL, `chestCircumferenceCmNumber` REAL, `boneCompositionPercentageNumber` REAL, `muscleCompositionPercentageNumber` REAL, `waterCompositionPercentageNumber` REAL, `weightKgNumber` REAL, `heightCmNumber` REAL, `bmiNumber` REAL, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_body_metrics_events_dateTime` ON `tb_body_metrics_events` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_heart_rate_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssdNumber` REAL, `hrvAvgSdnnNumber` REAL, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_heart_rate_events_dateTime` ON `tb_heart_rate_events` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_hydration_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `waterTotalConsumptionMlNumber` REAL, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hydration_events_dateTime` ON `tb_hydration_events` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_mood_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `moodMinimumScale` REAL, `moodAvgScale` REAL, `moodMaxScale` REAL, `moodDeltaScale` REAL, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_mood_events_dateTime` ON `tb_mood_events` (`dateTime`)")
        // These columns repeat, name for name and type for type, the nutrition columns of
        // tb_body_summaries.
        db.n("CREATE TABLE IF NOT EXISTS `tb_nutrition_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `foodIntakeNumber` REAL, `caloriesIntakeNumber` REAL, `proteinIntakeGNumber` REAL, `sugarIntakeGNumber` REAL, `fatIntakeGNumber` REAL, `transFatIntakeGNumber` REAL, `carbohydratesIntakeGNumber` REAL, `fiberIntakeGNumber` REAL, `alcoholIntakeGNumber` REAL, `sodiumIntakeMgNumber` REAL, `cholesterolIntakeMgNumber` REAL, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_nutrition_events_dateTime` ON `tb_nutrition_events` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_oxygenation_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_oxygenation_events_dateTime` ON `tb_oxygenation_events` (`dateTime`)")
        db.n("CREATE TABLE IF NOT EXISTS `tb_stress_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `stressAtRestDurationSeconds` INTEGER, `stressDurationSeconds` INTEGER, `lowStressDurationSeconds` INTEGER, `mediumStressDurationSeconds` INTEGER, `highStressDurationSeconds` INTEGER, `stressAvgLevelNumber` INTEGER, `stressMaxLevelNumber` INTEGER, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_stress_events_dateTime` ON `tb_stress_events` (`dateTime`)")
        // The four temperature columns are TEXT here as well, matching tb_sleep_summaries and
        // tb_body_summaries.
        db.n("CREATE TABLE IF NOT EXISTS `tb_temperature_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `temperatureMinimumCelsius` TEXT, `temperatureAvgCelsius` TEXT, `temperatureMaxCelsius` TEXT, `temperatureDeltaCelsius` TEXT, PRIMARY KEY(`id`))")
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_temperature_events_dateTime` ON `tb_temperature_events` (`dateTime`)")
        // room_master_table is created last and with IF NOT EXISTS. b never drops it, so it
        // survives a drop-and-recreate cycle while every data table is rebuilt.
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps this table at exactly one row. A second run
        // of a overwrites the row instead of adding another. If any statement above throws, this
        // line is not reached and no row is written.
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2147af7ea1680f9cac4d3f5bb653d11a')")
      }

      // This method drops all 44 data tables in the same order a creates them. SQLite removes a
      // table's indexes together with the table, so no DROP INDEX is needed. IF EXISTS lets it run
      // on a file where some tables were never created. A table added to a but left out of this
      // list would survive the drop. room_master_table is deliberately not dropped here.
      override fun b(`db`: o9.c_2) {
        db.n("DROP TABLE IF EXISTS `tb_sleep_summaries`")
        db.n("DROP TABLE IF EXISTS `tb_physical_summaries`")
        db.n("DROP TABLE IF EXISTS `tb_physical_events`")
        db.n("DROP TABLE IF EXISTS `tb_body_summaries`")
        db.n("DROP TABLE IF EXISTS `tb_breathing_granular_data_breaths_per_min`")
        db.n("DROP TABLE IF EXISTS `tb_hr_granular_data_bpm`")
        db.n("DROP TABLE IF EXISTS `tb_hrv_rmssd_granular_data_number`")
        db.n("DROP TABLE IF EXISTS `tb_hrv_sdnn_granular_data_number`")
        db.n("DROP TABLE IF EXISTS `tb_saturation_granular_data_percentage`")
        db.n("DROP TABLE IF EXISTS `tb_snoring_granular_data_snores`")
        db.n("DROP TABLE IF EXISTS `tb_temperature_granular_data_celsius`")
        db.n("DROP TABLE IF EXISTS `tb_active_steps_granular_data_steps_per_hr`")
        db.n("DROP TABLE IF EXISTS `tb_activity_level_granular_data_number`")
        db.n("DROP TABLE IF EXISTS `tb_elevation_granular_data_meters`")
        db.n("DROP TABLE IF EXISTS `tb_floors_climbed_granular_data_floors`")
        db.n("DROP TABLE IF EXISTS `tb_steps_granular_data_steps_per_hr`")
        db.n("DROP TABLE IF EXISTS `tb_stress_granular_data_score_number`")
        db.n("DROP TABLE IF EXISTS `tb_swimming_distance_granular_data_meters`")
        db.n("DROP TABLE IF EXISTS `tb_traveled_distance_granular_data_meters`")
        db.n("DROP TABLE IF EXISTS `tb_vo2_granular_data_ml_per_min`")
        db.n("DROP TABLE IF EXISTS `tb_cadence_granular_data_rpm`")
        db.n("DROP TABLE IF EXISTS `tb_lap_granular_data_laps_number`")
        db.n("DROP TABLE IF EXISTS `position_granular_data_lat_lng_deg`")
        db.n("DROP TABLE IF EXISTS `tb_power_granular_data_watts_number`")
        db.n("DROP TABLE IF EXISTS `tb_speed_granular_data_meters_per_second`")
        db.n("DROP TABLE IF EXISTS `tb_steps_granular_data_steps_per_min`")
        db.n("DROP TABLE IF EXISTS `tb_torque_granular_data_newton_meters`")
        db.n("DROP TABLE IF EXISTS `tb_tss_granular_data_1_500_score_number`")
        db.n("DROP TABLE IF EXISTS `tb_blood_glucose_granular_data_mg_per_dl_number`")
        db.n("DROP TABLE IF EXISTS `tb_blood_pressure_granular_data_systolic_diastolic_bp_number`")
        db.n("DROP TABLE IF EXISTS `tb_hydration_amount_granular_data_ml_number`")
        db.n("DROP TABLE IF EXISTS `tb_hydration_level_granular_data_percentage_number`")
        db.n("DROP TABLE IF EXISTS `tb_mood_granular_data_scale`")
        db.n("DROP TABLE IF EXISTS `tb_menstruation_flow_ml_granular_data_number`")
        db.n("DROP TABLE IF EXISTS `tb_blood_glucose_events`")
        db.n("DROP TABLE IF EXISTS `tb_blood_pressure_events`")
        db.n("DROP TABLE IF EXISTS `tb_body_metrics_events`")
        db.n("DROP TABLE IF EXISTS `tb_heart_rate_events`")
        db.n("DROP TABLE IF EXISTS `tb_hydration_events`")
        db.n("DROP TABLE IF EXISTS `tb_mood_events`")
        db.n("DROP TABLE IF EXISTS `tb_nutrition_events`")
        db.n("DROP TABLE IF EXISTS `tb_oxygenation_events`")
        db.n("DROP TABLE IF EXISTS `tb_stress_events`")
        db.n("DROP TABLE IF EXISTS `tb_temperature_events`")
      }

      // This override is empty, so nothing of this class runs at this point.
      override fun c(`db`: o9.c_2) {
      }

      // The field a is set before l runs and before any callback runs. Code they reach through
      // this object therefore already finds db stored.
      override fun d(`db`: o9.c_2) {
        this@RookQueueDatabase_Impl.a = db
        this@RookQueueDatabase_Impl.l(db)
        // g may be null, and then no callback runs. Otherwise every callback receives the same db,
        // in list order.
        val _callbacks = this@RookQueueDatabase_Impl.g
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.a(db)
          }
        }
      }

      // This override is empty.
      override fun e() {
      }

      // The only work done here is handing db to k9.b_2.b.
      override fun f(`db`: o9.c_2) {
        k9.b_2.b(db)
      }

      // This method rebuilds the expected layout of each table, in the same order as a, and
      // compares it with the value d_2.a returns for db and the same table name. It returns at the
      // first table that differs, with false and a message, so tables after that one go unchecked
      // and each report names a single table. It returns true with a null message only after all
      // 44 tables match.
      override fun g(`db`: o9.c_2): x_2.b_2 {
        // The constructor argument is only a capacity hint, equal to this table's 38 columns.
        // HashMap rounds 38 up to 64 buckets with a resize threshold of 48 (64 × 0.75), so all 38
        // entries fit without resizing. A wrong hint costs an extra resize, not correctness.
        val _columnsSleepSummaries: HashMap<String, d_2.a_2> = HashMap(38)
        _columnsSleepSummaries.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsSleepSummaries.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsSleepSummaries.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsSleepSummaries.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsSleepSummaries.put("sleepStartDateTime", d_2.a_2(0, 1, "sleepStartDateTime", "INTEGER", null, true))
        _columnsSleepSummaries.put("sleepEndDateTime", d_2.a_2(0, 1, "sleepEndDateTime", "INTEGER", null, true))
        _columnsSleepSummaries.put("sleepDate", d_2.a_2(0, 1, "sleepDate", "TEXT", null, true))
        _columnsSleepSummaries.put("sleepDurationSeconds", d_2.a_2(0, 1, "sleepDurationSeconds", "INTEGER", null, false))
        _columnsSleepSummaries.put("timeInBedSeconds", d_2.a_2(0, 1, "timeInBedSeconds", "INTEGER", null, false))
        _columnsSleepSummaries.put("lightSleepDurationSeconds", d_2.a_2(0, 1, "lightSleepDurationSeconds", "INTEGER", null, false))
        _columnsSleepSummaries.put("remSleepDurationSeconds", d_2.a_2(0, 1, "remSleepDurationSeconds", "INTEGER", null, false))
        _columnsSleepSummaries.put("deepSleepDurationSeconds", d_2.a_2(0, 1, "deepSleepDurationSeconds", "INTEGER", null, false))
        _columnsSleepSummaries.put("timeToFallAsleepSeconds", d_2.a_2(0, 1, "timeToFallAsleepSeconds", "INTEGER", null, false))
        _columnsSleepSummaries.put("timeAwakeDuringSleepSeconds", d_2.a_2(0, 1, "timeAwakeDuringSleepSeconds", "INTEGER", null, false))
        _columnsSleepSummaries.put("sleepQualityRating1To5Score", d_2.a_2(0, 1, "sleepQualityRating1To5Score", "INTEGER", null, false))
        _columnsSleepSummaries.put("sleepEfficiency1To100Score", d_2.a_2(0, 1, "sleepEfficiency1To100Score", "INTEGER", null, false))
        _columnsSleepSummaries.put("sleepGoalSeconds", d_2.a_2(0, 1, "sleepGoalSeconds", "INTEGER", null, false))
        _columnsSleepSummaries.put("sleepContinuity1To5Score", d_2.a_2(0, 1, "sleepContinuity1To5Score", "INTEGER", null, false))
        _columnsSleepSummaries.put("sleepContinuity1To5Rating", d_2.a_2(0, 1, "sleepContinuity1To5Rating", "INTEGER", null, false))
        _columnsSleepSummaries.put("hrMaxBpm", d_2.a_2(0, 1, "hrMaxBpm", "INTEGER", null, false))
        _columnsSleepSummaries.put("hrMinimumBpm", d_2.a_2(0, 1, "hrMinimumBpm", "INTEGER", null, false))
        _columnsSleepSummaries.put("hrAvgBpm", d_2.a_2(0, 1, "hrAvgBpm", "INTEGER", null, false))
        _columnsSleepSummaries.put("hrRestingBpm", d_2.a_2(0, 1, "hrRestingBpm", "INTEGER", null, false))
        _columnsSleepSummaries.put("hrBasalBpm", d_2.a_2(0, 1, "hrBasalBpm", "INTEGER", null, false))
        _columnsSleepSummaries.put("hrvAvgRmssdNumber", d_2.a_2(0, 1, "hrvAvgRmssdNumber", "REAL", null, false))
        _columnsSleepSummaries.put("hrvAvgSdnnNumber", d_2.a_2(0, 1, "hrvAvgSdnnNumber", "REAL", null, false))
        _columnsSleepSummaries.put("temperatureMinimumCelsius", d_2.a_2(0, 1, "temperatureMinimumCelsius", "TEXT", null, false))
        _columnsSleepSummaries.put("temperatureAvgCelsius", d_2.a_2(0, 1, "temperatureAvgCelsius", "TEXT", null, false))
        _columnsSleepSummaries.put("temperatureMaxCelsius", d_2.a_2(0, 1, "temperatureMaxCelsius", "TEXT", null, false))
        _columnsSleepSummaries.put("temperatureDeltaCelsius", d_2.a_2(0, 1, "temperatureDeltaCelsius", "TEXT", null, false))
        _columnsSleepSummaries.put("breathsMinimumPerMin", d_2.a_2(0, 1, "breathsMinimumPerMin", "REAL", null, false))
        _columnsSleepSummaries.put("breathsAvgPerMin", d_2.a_2(0, 1, "breathsAvgPerMin", "REAL", null, false))
        _columnsSleepSummaries.put("breathsMaxPerMin", d_2.a_2(0, 1, "breathsMaxPerMin", "REAL", null, false))
        _columnsSleepSummaries.put("snoringEventsCountNumber", d_2.a_2(0, 1, "snoringEventsCountNumber", "INTEGER", null, false))
        _columnsSleepSummaries.put("snoringDurationTotalSeconds", d_2.a_2(0, 1, "snoringDurationTotalSeconds", "INTEGER", null, false))
        _columnsSleepSummaries.put("saturationAvgPercentage", d_2.a_2(0, 1, "saturationAvgPercentage", "REAL", null, false))
        _columnsSleepSummaries.put("saturationMinPercentage", d_2.a_2(0, 1, "saturationMinPercentage", "REAL", null, false))
        // The last column of the CREATE statement is not put into the map directly. It is passed,
        // together with the map, to n1_2.c, and the result becomes the third argument to d_2.
        // Every table below follows this pattern with its own last column, which is why each map
        // is sized for one more entry than its put calls.
        val _foreignKeysSleepSummaries = n1_2.c(_columnsSleepSummaries, "saturationMaxPercentage",
            d_2.a_2(0, 1, "saturationMaxPercentage", "REAL", null, false))
        val _indicesSleepSummaries: HashSet<d_2.d_3> = HashSet(1)
        _indicesSleepSummaries.add(d_2.d_3("index_tb_sleep_summaries_sleepStartDateTime", true, listOf("sleepStartDateTime"),
            listOf("ASC")))
        val _infoSleepSummaries: d_2 = d_2("tb_sleep_summaries", _columnsSleepSummaries,
            _foreignKeysSleepSummaries, _indicesSleepSummaries)
        // This value is built from db for the same table name, and the result depends on what that
        // table holds in the file.
        val _existingSleepSummaries: d_2 = d_2.a(db, "tb_sleep_summaries")
        // Any difference between the two values fails the whole check at this table.
        if (!_infoSleepSummaries.equals(_existingSleepSummaries)) {
          // The message opens with the table name and its entity class, then "Expected:", and
          // u1_2.d receives both the expected and existing values. A failure report therefore
          // names the one table that differs.
          return x_2.b_2(u1_2.d("tb_sleep_summaries(com.taldevex.rook.sdk.data.database.model.summary.SleepSummaryEntity).\n Expected:\n",
              _infoSleepSummaries, _existingSleepSummaries), false)
        }
        val _columnsPhysicalSummaries: HashMap<String, d_2.a_2> = HashMap(45)
        _columnsPhysicalSummaries.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsPhysicalSummaries.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsPhysicalSummaries.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsPhysicalSummaries.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsPhysicalSummaries.put("stepsPerDayNumber", d_2.a_2(0, 1, "stepsPerDayNumber", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("activeStepsPerDayNumber", d_2.a_2(0, 1, "activeStepsPerDayNumber", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("walkedDistanceMeters", d_2.a_2(0, 1, "walkedDistanceMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("traveledDistanceMeters", d_2.a_2(0, 1, "traveledDistanceMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("floorsClimbedNumber", d_2.a_2(0, 1, "floorsClimbedNumber", "REAL", null, false))
        _columnsPhysicalSummaries.put("elevationAvgAltitudeMeters", d_2.a_2(0, 1, "elevationAvgAltitudeMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("elevationMinimumAltitudeMeters", d_2.a_2(0, 1, "elevationMinimumAltitudeMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("elevationMaxAltitudeMeters", d_2.a_2(0, 1, "elevationMaxAltitudeMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("elevationLossActualAltitudeMeters", d_2.a_2(0, 1, "elevationLossActualAltitudeMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("elevationGainActualAltitudeMeters", d_2.a_2(0, 1, "elevationGainActualAltitudeMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("elevationPlannedGainMeters", d_2.a_2(0, 1, "elevationPlannedGainMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("swimmingStrokesNumber", d_2.a_2(0, 1, "swimmingStrokesNumber", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("swimmingNumLapsNumber", d_2.a_2(0, 1, "swimmingNumLapsNumber", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("swimmingPoolLengthMeters", d_2.a_2(0, 1, "swimmingPoolLengthMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("swimmingTotalDistanceMeters", d_2.a_2(0, 1, "swimmingTotalDistanceMeters", "REAL", null, false))
        _columnsPhysicalSummaries.put("saturationAvgPercentage", d_2.a_2(0, 1, "saturationAvgPercentage", "REAL", null, false))
        _columnsPhysicalSummaries.put("vo2MaxMlPerMinPerKg", d_2.a_2(0, 1, "vo2MaxMlPerMinPerKg", "REAL", null, false))
        _columnsPhysicalSummaries.put("activeSeconds", d_2.a_2(0, 1, "activeSeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("restSeconds", d_2.a_2(0, 1, "restSeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("lowIntensitySeconds", d_2.a_2(0, 1, "lowIntensitySeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("moderateIntensitySeconds", d_2.a_2(0, 1, "moderateIntensitySeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("vigorousIntensitySeconds", d_2.a_2(0, 1, "vigorousIntensitySeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("inactivitySeconds", d_2.a_2(0, 1, "inactivitySeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("continuousInactivePeriodsNumber", d_2.a_2(0, 1, "continuousInactivePeriodsNumber", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("caloriesNetIntakeKilocalories", d_2.a_2(0, 1, "caloriesNetIntakeKilocalories", "REAL", null, false))
        _columnsPhysicalSummaries.put("caloriesExpenditureKilocalories", d_2.a_2(0, 1, "caloriesExpenditureKilocalories", "REAL", null, false))
        _columnsPhysicalSummaries.put("caloriesNetActiveKilocalories", d_2.a_2(0, 1, "caloriesNetActiveKilocalories", "REAL", null, false))
        _columnsPhysicalSummaries.put("caloriesBasalMetabolicRateKilocalories", d_2.a_2(0, 1, "caloriesBasalMetabolicRateKilocalories", "REAL", null, false))
        _columnsPhysicalSummaries.put("hrMaxBpm", d_2.a_2(0, 1, "hrMaxBpm", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("hrMinimumBpm", d_2.a_2(0, 1, "hrMinimumBpm", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("hrAvgBpm", d_2.a_2(0, 1, "hrAvgBpm", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("hrRestingBpm", d_2.a_2(0, 1, "hrRestingBpm", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("hrvAvgRmssd", d_2.a_2(0, 1, "hrvAvgRmssd", "REAL", null, false))
        _columnsPhysicalSummaries.put("hrvAvgSdnn", d_2.a_2(0, 1, "hrvAvgSdnn", "REAL", null, false))
        _columnsPhysicalSummaries.put("stressAtRestDurationSeconds", d_2.a_2(0, 1, "stressAtRestDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("stressDurationSeconds", d_2.a_2(0, 1, "stressDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("lowStressDurationSeconds", d_2.a_2(0, 1, "lowStressDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("mediumStressDurationSeconds", d_2.a_2(0, 1, "mediumStressDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("highStressDurationSeconds", d_2.a_2(0, 1, "highStressDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalSummaries.put("stressAvgLevelNumber", d_2.a_2(0, 1, "stressAvgLevelNumber", "INTEGER", null, false))
        val _foreignKeysPhysicalSummaries = n1_2.c(_columnsPhysicalSummaries, "stressMaxLevelNumber",
            d_2.a_2(0, 1, "stressMaxLevelNumber", "INTEGER", null, false))
        val _indicesPhysicalSummaries: HashSet<d_2.d_3> = HashSet(1)
        _indicesPhysicalSummaries.add(d_2.d_3("index_tb_physical_summaries_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoPhysicalSummaries: d_2 = d_2("tb_physical_summaries", _columnsPhysicalSummaries,
            _foreignKeysPhysicalSummaries, _indicesPhysicalSummaries)
        val _existingPhysicalSummaries: d_2 = d_2.a(db, "tb_physical_summaries")
        if (!_infoPhysicalSummaries.equals(_existingPhysicalSummaries)) {
          return x_2.b_2(u1_2.d("tb_physical_summaries(com.taldevex.rook.sdk.data.database.model.summary.PhysicalSummaryEntity).\n Expected:\n",
              _infoPhysicalSummaries, _existingPhysicalSummaries), false)
        }
        val _columnsPhysicalEvents: HashMap<String, d_2.a_2> = HashMap(73)
        _columnsPhysicalEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsPhysicalEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsPhysicalEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsPhysicalEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsPhysicalEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null,
            true))
        _columnsPhysicalEvents.put("activityStartTimeDateTime", d_2.a_2(0, 1, "activityStartTimeDateTime", "INTEGER", null, true))
        _columnsPhysicalEvents.put("activityEndTimeDateTime", d_2.a_2(0, 1, "activityEndTimeDateTime", "INTEGER", null, true))
        _columnsPhysicalEvents.put("activityDurationSeconds", d_2.a_2(0, 1, "activityDurationSeconds", "INTEGER", null, true))
        _columnsPhysicalEvents.put("activityTypeName", d_2.a_2(0, 1, "activityTypeName", "TEXT", null, true))
        _columnsPhysicalEvents.put("activeSeconds", d_2.a_2(0, 1, "activeSeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("restSeconds", d_2.a_2(0, 1, "restSeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("lowIntensitySeconds", d_2.a_2(0, 1, "lowIntensitySeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("moderateIntensitySeconds", d_2.a_2(0, 1, "moderateIntensitySeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("vigorousIntensitySeconds", d_2.a_2(0, 1, "vigorousIntensitySeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("inactivitySeconds", d_2.a_2(0, 1, "inactivitySeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("continuousInactivePeriodsNumber", d_2.a_2(0, 1, "continuousInactivePeriodsNumber", "INTEGER", null, false))
        _columnsPhysicalEvents.put("activityStrainLevelNumber", d_2.a_2(0, 1, "activityStrainLevelNumber", "INTEGER", null, false))
        _columnsPhysicalEvents.put("activityWorkKilojoules", d_2.a_2(0, 1, "activityWorkKilojoules", "REAL", null, false))
        _columnsPhysicalEvents.put("activityEnergyKilojoules", d_2.a_2(0, 1, "activityEnergyKilojoules", "REAL", null, false))
        _columnsPhysicalEvents.put("activityEnergyPlannedKilojoules", d_2.a_2(0, 1, "activityEnergyPlannedKilojoules", "REAL", null, false))
        _columnsPhysicalEvents.put("caloriesNetIntakeKilocalories", d_2.a_2(0, 1, "caloriesNetIntakeKilocalories", "REAL", null, false))
        _columnsPhysicalEvents.put("caloriesExpenditureKilocalories", d_2.a_2(0, 1, "caloriesExpenditureKilocalories", "REAL", null, false))
        _columnsPhysicalEvents.put("caloriesNetActiveKilocalories", d_2.a_2(0, 1, "caloriesNetActiveKilocalories", "REAL", null, false))
        _columnsPhysicalEvents.put("caloriesBasalMetabolicRateKilocalories", d_2.a_2(0, 1, "caloriesBasalMetabolicRateKilocalories", "REAL", null, false))
        _columnsPhysicalEvents.put("fatPercentageOfCaloriesPercentage", d_2.a_2(0, 1, "fatPercentageOfCaloriesPercentage", "REAL", null, false))
        _columnsPhysicalEvents.put("carbohydratePercentageOfCaloriesPercentage", d_2.a_2(0, 1, "carbohydratePercentageOfCaloriesPercentage", "REAL", null, false))
        _columnsPhysicalEvents.put("proteinPercentageOfCaloriesPercentage", d_2.a_2(0, 1, "proteinPercentageOfCaloriesPercentage", "REAL", null, false))
        _columnsPhysicalEvents.put("stepsNumber", d_2.a_2(0, 1, "stepsNumber", "INTEGER", null, false))
        _columnsPhysicalEvents.put("walkedDistanceMeters", d_2.a_2(0, 1, "walkedDistanceMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("traveledDistanceMeters", d_2.a_2(0, 1, "traveledDistanceMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("floorsClimbedNumber", d_2.a_2(0, 1, "floorsClimbedNumber", "REAL", null, false))
        _columnsPhysicalEvents.put("elevationAvgAltitudeMeters", d_2.a_2(0, 1, "elevationAvgAltitudeMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("elevationMinimumAltitudeMeters", d_2.a_2(0, 1, "elevationMinimumAltitudeMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("elevationMaxAltitudeMeters", d_2.a_2(0, 1, "elevationMaxAltitudeMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("elevationLossActualAltitudeMeters", d_2.a_2(0, 1, "elevationLossActualAltitudeMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("elevationGainActualAltitudeMeters", d_2.a_2(0, 1, "elevationGainActualAltitudeMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("elevationPlannedGainMeters", d_2.a_2(0, 1, "elevationPlannedGainMeters", "REAL", null, false))
        // swimmingNumStrokesNumber here must keep this spelling; the physical summary table uses
        // swimmingStrokesNumber instead.
        _columnsPhysicalEvents.put("swimmingNumStrokesNumber", d_2.a_2(0, 1, "swimmingNumStrokesNumber", "INTEGER", null, false))
        _columnsPhysicalEvents.put("swimmingNumLapsNumber", d_2.a_2(0, 1, "swimmingNumLapsNumber", "INTEGER", null, false))
        _columnsPhysicalEvents.put("swimmingPoolLengthMeters", d_2.a_2(0, 1, "swimmingPoolLengthMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("swimmingTotalDistanceMeters", d_2.a_2(0, 1, "swimmingTotalDistanceMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("hrMaxBpm", d_2.a_2(0, 1, "hrMaxBpm", "INTEGER", null, false))
        _columnsPhysicalEvents.put("hrMinimumBpm", d_2.a_2(0, 1, "hrMinimumBpm", "INTEGER", null, false))
        _columnsPhysicalEvents.put("hrAvgBpm", d_2.a_2(0, 1, "hrAvgBpm", "INTEGER", null, false))
        _columnsPhysicalEvents.put("hrRestingBpm", d_2.a_2(0, 1, "hrRestingBpm", "INTEGER", null, false))
        _columnsPhysicalEvents.put("hrvAvgRmssdNumber", d_2.a_2(0, 1, "hrvAvgRmssdNumber", "REAL", null, false))
        _columnsPhysicalEvents.put("hrvAvgSdnnNumber", d_2.a_2(0, 1, "hrvAvgSdnnNumber", "REAL", null, false))
        _columnsPhysicalEvents.put("speedNormalizedMetersPerSecond", d_2.a_2(0, 1, "speedNormalizedMetersPerSecond", "REAL", null, false))
        _columnsPhysicalEvents.put("speedAvgMetersPerSecond", d_2.a_2(0, 1, "speedAvgMetersPerSecond", "REAL", null, false))
        _columnsPhysicalEvents.put("speedMaxMetersPerSecond", d_2.a_2(0, 1, "speedMaxMetersPerSecond", "REAL", null, false))
        _columnsPhysicalEvents.put("velocityVectorAvgSpeedAndDirection", d_2.a_2(0, 1, "velocityVectorAvgSpeedAndDirection", "TEXT", null,
            false))
        _columnsPhysicalEvents.put("velocityVectorMaxSpeedAndDirection", d_2.a_2(0, 1, "velocityVectorMaxSpeedAndDirection", "TEXT", null,
            false))
        _columnsPhysicalEvents.put("paceAvgMinutesPerKilometer", d_2.a_2(0, 1, "paceAvgMinutesPerKilometer", "REAL", null, false))
        _columnsPhysicalEvents.put("paceMaxMinutesPerKilometer", d_2.a_2(0, 1, "paceMaxMinutesPerKilometer", "REAL", null, false))
        _columnsPhysicalEvents.put("cadenceAvgRpm", d_2.a_2(0, 1, "cadenceAvgRpm", "REAL", null, false))
        _columnsPhysicalEvents.put("cadenceMaxRpm", d_2.a_2(0, 1, "cadenceMaxRpm", "REAL", null, false))
        _columnsPhysicalEvents.put("torqueAvgNewtonMeters", d_2.a_2(0, 1, "torqueAvgNewtonMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("torqueMaxNewtonMeters", d_2.a_2(0, 1, "torqueMaxNewtonMeters", "REAL", null, false))
        _columnsPhysicalEvents.put("powerAvgWattsNumber", d_2.a_2(0, 1, "powerAvgWattsNumber", "REAL", null, false))
        _columnsPhysicalEvents.put("powerMaxWattsNumber", d_2.a_2(0, 1, "powerMaxWattsNumber", "REAL", null, false))
        _columnsPhysicalEvents.put("positionStartLatLngDeg", d_2.a_2(0, 1, "positionStartLatLngDeg", "TEXT", null, false))
        _columnsPhysicalEvents.put("positionCentroidLatLngDeg", d_2.a_2(0, 1, "positionCentroidLatLngDeg", "TEXT", null, false))
        _columnsPhysicalEvents.put("positionEndLatLngDeg", d_2.a_2(0, 1, "positionEndLatLngDeg", "TEXT", null, false))
        _columnsPhysicalEvents.put("positionPolylineMapDataSummaryString", d_2.a_2(0, 1, "positionPolylineMapDataSummaryString", "TEXT",
            null, false))
        _columnsPhysicalEvents.put("saturationAvgPercentage", d_2.a_2(0, 1, "saturationAvgPercentage", "REAL", null, false))
        _columnsPhysicalEvents.put("vo2MaxMlPerMinPerKg", d_2.a_2(0, 1, "vo2MaxMlPerMinPerKg", "REAL", null, false))
        _columnsPhysicalEvents.put("stressAtRestDurationSeconds", d_2.a_2(0, 1, "stressAtRestDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("stressDurationSeconds", d_2.a_2(0, 1, "stressDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("lowStressDurationSeconds", d_2.a_2(0, 1, "lowStressDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("mediumStressDurationSeconds", d_2.a_2(0, 1, "mediumStressDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("highStressDurationSeconds", d_2.a_2(0, 1, "highStressDurationSeconds", "INTEGER", null, false))
        _columnsPhysicalEvents.put("stressAvgLevelNumber", d_2.a_2(0, 1, "stressAvgLevelNumber", "INTEGER", null, false))
        val _foreignKeysPhysicalEvents = n1_2.c(_columnsPhysicalEvents, "stressMaxLevelNumber",
            d_2.a_2(0, 1, "stressMaxLevelNumber", "INTEGER", null, false))
        val _indicesPhysicalEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesPhysicalEvents.add(d_2.d_3("index_tb_physical_events_activityStartTimeDateTime", true,
            listOf("activityStartTimeDateTime"), listOf("ASC")))
        val _infoPhysicalEvents: d_2 = d_2("tb_physical_events", _columnsPhysicalEvents, _foreignKeysPhysicalEvents,
            _indicesPhysicalEvents)
        val _existingPhysicalEvents: d_2 = d_2.a(db, "tb_physical_events")
        if (!_infoPhysicalEvents.equals(_existingPhysicalEvents)) {
          return x_2.b_2(u1_2.d("tb_physical_events(com.taldevex.rook.sdk.data.database.model.event.PhysicalEventEntity).\n Expected:\n",
              _infoPhysicalEvents, _existingPhysicalEvents), false)
        }
        val _columnsBodySummaries: HashMap<String, d_2.a_2> = HashMap(52)
        _columnsBodySummaries.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsBodySummaries.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsBodySummaries.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsBodySummaries.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsBodySummaries.put("waistCircumferenceCmNumber", d_2.a_2(0, 1, "waistCircumferenceCmNumber", "REAL", null, false))
        _columnsBodySummaries.put("hipCircumferenceCmNumber", d_2.a_2(0, 1, "hipCircumferenceCmNumber", "REAL", null, false))
        _columnsBodySummaries.put("chestCircumferenceCmNumber", d_2.a_2(0, 1, "chestCircumferenceCmNumber", "REAL", null, false))
        _columnsBodySummaries.put("boneCompositionPercentageNumber", d_2.a_2(0, 1, "boneCompositionPercentageNumber", "REAL", null, false))
        _columnsBodySummaries.put("muscleCompositionPercentageNumber", d_2.a_2(0, 1, "muscleCompositionPercentageNumber", "REAL", null,
            false))
        _columnsBodySummaries.put("waterCompositionPercentageNumber", d_2.a_2(0, 1, "waterCompositionPercentageNumber", "REAL", null, false))
        _columnsBodySummaries.put("weightKgNumber", d_2.a_2(0, 1, "weightKgNumber", "REAL", null, false))
        _columnsBodySummaries.put("heightCmNumber", d_2.a_2(0, 1, "heightCmNumber", "REAL", null, false))
        _columnsBodySummaries.put("bmiNumber", d_2.a_2(0, 1, "bmiNumber", "REAL", null, false))
        _columnsBodySummaries.put("bloodGlucoseDayAvgMgPerDlNumber", d_2.a_2(0, 1, "bloodGlucoseDayAvgMgPerDlNumber", "REAL", null, false))
        _columnsBodySummaries.put("bloodPressureDayAvgSystolicDiastolicBpNumber", d_2.a_2(0, 1, "bloodPressureDayAvgSystolicDiastolicBpNumber",
            "TEXT", null, false))
        _columnsBodySummaries.put("waterTotalConsumptionMlNumber", d_2.a_2(0, 1, "waterTotalConsumptionMlNumber", "REAL", null, false))
        _columnsBodySummaries.put("hrMaxBpm", d_2.a_2(0, 1, "hrMaxBpm", "INTEGER", null, false))
        _columnsBodySummaries.put("hrMinimumBpm", d_2.a_2(0, 1, "hrMinimumBpm", "INTEGER", null, false))
        _columnsBodySummaries.put("hrAvgBpm", d_2.a_2(0, 1, "hrAvgBpm", "INTEGER", null, false))
        _columnsBodySummaries.put("hrRestingBpm", d_2.a_2(0, 1, "hrRestingBpm", "INTEGER", null, false))
        _columnsBodySummaries.put("hrvAvgRmssd", d_2.a_2(0, 1, "hrvAvgRmssd", "REAL", null, false))
        _columnsBodySummaries.put("hrvAvgSdnn", d_2.a_2(0, 1, "hrvAvgSdnn", "REAL", null, false))
        _columnsBodySummaries.put("moodMinimumScale", d_2.a_2(0, 1, "moodMinimumScale", "REAL", null, false))
        _columnsBodySummaries.put("moodAvgScale", d_2.a_2(0, 1, "moodAvgScale", "REAL", null, false))
        _columnsBodySummaries.put("moodMaxScale", d_2.a_2(0, 1, "moodMaxScale", "REAL", null, false))
        _columnsBodySummaries.put("moodDeltaScale", d_2.a_2(0, 1, "moodDeltaScale", "REAL", null, false))
        _columnsBodySummaries.put("foodIntakeNumber", d_2.a_2(0, 1, "foodIntakeNumber", "REAL", null, false))
        _columnsBodySummaries.put("caloriesIntakeNumber", d_2.a_2(0, 1, "caloriesIntakeNumber", "REAL", null, false))
        _columnsBodySummaries.put("proteinIntakeGNumber", d_2.a_2(0, 1, "proteinIntakeGNumber", "REAL", null, false))
        _columnsBodySummaries.put("sugarIntakeGNumber", d_2.a_2(0, 1, "sugarIntakeGNumber", "REAL", null, false))
        _columnsBodySummaries.put("fatIntakeGNumber", d_2.a_2(0, 1, "fatIntakeGNumber", "REAL", null, false))
        _columnsBodySummaries.put("transFatIntakeGNumber", d_2.a_2(0, 1, "transFatIntakeGNumber", "REAL", null, false))
        _columnsBodySummaries.put("carbohydratesIntakeGNumber", d_2.a_2(0, 1, "carbohydratesIntakeGNumber", "REAL", null, false))
        _columnsBodySummaries.put("fiberIntakeGNumber", d_2.a_2(0, 1, "fiberIntakeGNumber", "REAL", null, false))
        _columnsBodySummaries.put("alcoholIntakeGNumber", d_2.a_2(0, 1, "alcoholIntakeGNumber", "REAL", null, false))
        _columnsBodySummaries.put("sodiumIntakeMgNumber", d_2.a_2(0, 1, "sodiumIntakeMgNumber", "REAL", null, false))
        _columnsBodySummaries.put("cholesterolIntakeMgNumber", d_2.a_2(0, 1, "cholesterolIntakeMgNumber", "REAL", null, false))
        _columnsBodySummaries.put("saturationAvgPercentage", d_2.a_2(0, 1, "saturationAvgPercentage", "REAL", null, false))
        _columnsBodySummaries.put("vo2MaxMlPerMinPerKg", d_2.a_2(0, 1, "vo2MaxMlPerMinPerKg", "REAL", null, false))
        _columnsBodySummaries.put("temperatureMinimumCelsius", d_2.a_2(0, 1, "temperatureMinimumCelsius", "TEXT", null, false))
        _columnsBodySummaries.put("temperatureAvgCelsius", d_2.a_2(0, 1, "temperatureAvgCelsius", "TEXT", null, false))
        _columnsBodySummaries.put("temperatureMaxCelsius", d_2.a_2(0, 1, "temperatureMaxCelsius", "TEXT", null, false))
        _columnsBodySummaries.put("temperatureDeltaCelsius", d_2.a_2(0, 1, "temperatureDeltaCelsius", "TEXT", null, false))
        _columnsBodySummaries.put("lastUpdatedDatetime", d_2.a_2(0, 1, "lastUpdatedDatetime", "INTEGER", null, false))
        _columnsBodySummaries.put("periodStartDate", d_2.a_2(0, 1, "periodStartDate", "TEXT", null, false))
        _columnsBodySummaries.put("cycleDay", d_2.a_2(0, 1, "cycleDay", "INTEGER", null, false))
        _columnsBodySummaries.put("cycleLengthDays", d_2.a_2(0, 1, "cycleLengthDays", "INTEGER", null, false))
        _columnsBodySummaries.put("predictedCycleLengthDays", d_2.a_2(0, 1, "predictedCycleLengthDays", "INTEGER", null, false))
        _columnsBodySummaries.put("currentPhase", d_2.a_2(0, 1, "currentPhase", "TEXT", null, false))
        _columnsBodySummaries.put("lengthOfCurrentPhaseDays", d_2.a_2(0, 1, "lengthOfCurrentPhaseDays", "INTEGER", null, false))
        _columnsBodySummaries.put("daysUntilNextPhase", d_2.a_2(0, 1, "daysUntilNextPhase", "INTEGER", null, false))
        val _foreignKeysBodySummaries = n1_2.c(_columnsBodySummaries, "isAPredictedCycle",
            d_2.a_2(0, 1, "isAPredictedCycle", "INTEGER", null, false))
        val _indicesBodySummaries: HashSet<d_2.d_3> = HashSet(1)
        _indicesBodySummaries.add(d_2.d_3("index_tb_body_summaries_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoBodySummaries: d_2 = d_2("tb_body_summaries", _columnsBodySummaries, _foreignKeysBodySummaries, _indicesBodySummaries)
        val _existingBodySummaries: d_2 = d_2.a(db, "tb_body_summaries")
        if (!_infoBodySummaries.equals(_existingBodySummaries)) {
          return x_2.b_2(u1_2.d("tb_body_summaries(com.taldevex.rook.sdk.data.database.model.summary.BodySummaryEntity).\n Expected:\n",
              _infoBodySummaries, _existingBodySummaries), false)
        }
        // Granular tables without an interval column have four columns, so the hint is 4. At load
        // factor 0.75, that leaves a threshold of 3, so the fourth column causes one resize; this
        // costs time only.
        val _columnsBreathingGranular: HashMap<String, d_2.a_2> = HashMap(4)
        // The key id is expected as INTEGER with the same leading 1 as the TEXT keys of the
        // summary tables. AUTOINCREMENT does not appear among these arguments.
        _columnsBreathingGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsBreathingGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsBreathingGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysBreathingGranular = n1_2.c(_columnsBreathingGranular, "breathsPerMin",
            d_2.a_2(0, 1, "breathsPerMin", "REAL", null, true))
        val _indicesBreathingGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesBreathingGranular.add(d_2.d_3("index_tb_breathing_granular_data_breaths_per_min_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoBreathingGranular: d_2 = d_2("tb_breathing_granular_data_breaths_per_min", _columnsBreathingGranular,
            _foreignKeysBreathingGranular, _indicesBreathingGranular)
        val _existingBreathingGranular: d_2 = d_2.a(db, "tb_breathing_granular_data_breaths_per_min")
        if (!_infoBreathingGranular.equals(_existingBreathingGranular)) {
          return x_2.b_2(u1_2.d("tb_breathing_granular_data_breaths_per_min(com.taldevex.rook.sdk.data.database.model.granular.BreathingGranularDataBreathsPerMinEntity).\n Expected:\n",
              _infoBreathingGranular, _existingBreathingGranular), false)
        }
        val _columnsHrGranular: HashMap<String, d_2.a_2> = HashMap(4)
        _columnsHrGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsHrGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsHrGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysHrGranular = n1_2.c(_columnsHrGranular, "hrBpm", d_2.a_2(0, 1, "hrBpm", "INTEGER", null, true))
        val _indicesHrGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesHrGranular.add(d_2.d_3("index_tb_hr_granular_data_bpm_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHrGranular: d_2 = d_2("tb_hr_granular_data_bpm", _columnsHrGranular, _foreignKeysHrGranular, _indicesHrGranular)
        val _existingHrGranular: d_2 = d_2.a(db, "tb_hr_granular_data_bpm")
        if (!_infoHrGranular.equals(_existingHrGranular)) {
          return x_2.b_2(u1_2.d("tb_hr_granular_data_bpm(com.taldevex.rook.sdk.data.database.model.granular.HrGranularDataBpmEntity).\n Expected:\n",
              _infoHrGranular, _existingHrGranular), false)
        }
        val _columnsHrvRmssdGranular: HashMap<String, d_2.a_2> = HashMap(4)
        _columnsHrvRmssdGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsHrvRmssdGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsHrvRmssdGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysHrvRmssdGranular = n1_2.c(_columnsHrvRmssdGranular, "hrvRmssd", d_2.a_2(0, 1, "hrvRmssd", "REAL", null, true))
        val _indicesHrvRmssdGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesHrvRmssdGranular.add(d_2.d_3("index_tb_hrv_rmssd_granular_data_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHrvRmssdGranular: d_2 = d_2("tb_hrv_rmssd_granular_data_number", _columnsHrvRmssdGranular, _foreignKeysHrvRmssdGranular,
            _indicesHrvRmssdGranular)
        val _existingHrvRmssdGranular: d_2 = d_2.a(db, "tb_hrv_rmssd_granular_data_number")
        if (!_infoHrvRmssdGranular.equals(_existingHrvRmssdGranular)) {
          return x_2.b_2(u1_2.d("tb_hrv_rmssd_granular_data_number(com.taldevex.rook.sdk.data.database.model.granular.HrvRmssdGranularDataNumberEntity).\n Expected:\n",
              _infoHrvRmssdGranular, _existingHrvRmssdGranular), false)
        }
        val _columnsHrvSdnnGranular: HashMap<String, d_2.a_2> = HashMap(4)
        _columnsHrvSdnnGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsHrvSdnnGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsHrvSdnnGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysHrvSdnnGranular = n1_2.c(_columnsHrvSdnnGranular, "hrvSdnn", d_2.a_2(0, 1, "hrvSdnn", "REAL", null, true))
        val _indicesHrvSdnnGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesHrvSdnnGranular.add(d_2.d_3("index_tb_hrv_sdnn_granular_data_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHrvSdnnGranular: d_2 = d_2("tb_hrv_sdnn_granular_data_number", _columnsHrvSdnnGranular, _foreignKeysHrvSdnnGranular,
            _indicesHrvSdnnGranular)
        val _existingHrvSdnnGranular: d_2 = d_2.a(db, "tb_hrv_sdnn_granular_data_number")
        if (!_infoHrvSdnnGranular.equals(_existingHrvSdnnGranular)) {
          return x_2.b_2(u1_2.d("tb_hrv_sdnn_granular_data_number(com.taldevex.rook.sdk.data.database.model.granular.HrvSdnnGranularDataNumberEntity).\n Expected:\n",
              _infoHrvSdnnGranular, _existingHrvSdnnGranular), false)
        }
        val _columnsSaturationGranular: HashMap<String, d_2.a_2> = HashMap(4)
        _columnsSaturationGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsSaturationGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsSaturationGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysSaturationGranular = n1_2.c(_columnsSaturationGranular, "saturationPercentage",
            d_2.a_2(0, 1, "saturationPercentage", "REAL", null, true))
        val _indicesSaturationGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesSaturationGranular.add(d_2.d_3("index_tb_saturation_granular_data_percentage_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoSaturationGranular: d_2 = d_2("tb_saturation_granular_data_percentage", _columnsSaturationGranular,
            _foreignKeysSaturationGranular, _indicesSaturationGranular)
        val _existingSaturationGranular: d_2 = d_2.a(db, "tb_saturation_granular_data_percentage")
        if (!_infoSaturationGranular.equals(_existingSaturationGranular)) {
          return x_2.b_2(u1_2.d("tb_saturation_granular_data_percentage(com.taldevex.rook.sdk.data.database.model.granular.SaturationGranularDataPercentageEntity).\n Expected:\n",
              _infoSaturationGranular, _existingSaturationGranular), false)
        }
        // Granular tables with intervalDurationSeconds have five columns, hence the hint 5.
        val _columnsSnoringGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsSnoringGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsSnoringGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsSnoringGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsSnoringGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysSnoringGranular = n1_2.c(_columnsSnoringGranular, "snoringEventsCountNumber",
            d_2.a_2(0, 1, "snoringEventsCountNumber", "INTEGER", null, true))
        val _indicesSnoringGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesSnoringGranular.add(d_2.d_3("index_tb_snoring_granular_data_snores_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoSnoringGranular: d_2 = d_2("tb_snoring_granular_data_snores", _columnsSnoringGranular, _foreignKeysSnoringGranular,
            _indicesSnoringGranular)
        val _existingSnoringGranular: d_2 = d_2.a(db, "tb_snoring_granular_data_snores")
        if (!_infoSnoringGranular.equals(_existingSnoringGranular)) {
          return x_2.b_2(u1_2.d("tb_snoring_granular_data_snores(com.taldevex.rook.sdk.data.database.model.granular.SnoringGranularDataSnoresEntity).\n Expected:\n",
              _infoSnoringGranular, _existingSnoringGranular), false)
        }
        val _columnsTemperatureGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsTemperatureGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsTemperatureGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsTemperatureGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsTemperatureGranular.put("temperatureCelsius", d_2.a_2(0, 1, "temperatureCelsius", "REAL", null, true))
        // For the temperature table, the last column handed to n1_2.c is measurementType, not the
        // numeric value. temperatureCelsius is put into the map on the line before.
        val _foreignKeysTemperatureGranular = n1_2.c(_columnsTemperatureGranular, "measurementType",
            d_2.a_2(0, 1, "measurementType", "TEXT", null, true))
        val _indicesTemperatureGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesTemperatureGranular.add(d_2.d_3("index_tb_temperature_granular_data_celsius_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoTemperatureGranular: d_2 = d_2("tb_temperature_granular_data_celsius", _columnsTemperatureGranular,
            _foreignKeysTemperatureGranular, _indicesTemperatureGranular)
        val _existingTemperatureGranular: d_2 = d_2.a(db, "tb_temperature_granular_data_celsius")
        if (!_infoTemperatureGranular.equals(_existingTemperatureGranular)) {
          return x_2.b_2(u1_2.d("tb_temperature_granular_data_celsius(com.taldevex.rook.sdk.data.database.model.granular.TemperatureGranularDataCelsiusEntity).\n Expected:\n",
              _infoTemperatureGranular, _existingTemperatureGranular), false)
        }
        val _columnsActiveStepsGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsActiveStepsGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsActiveStepsGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsActiveStepsGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsActiveStepsGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        // The value column is named steps here. The same name appears in the two other step tables
        // checked below, so each table is told apart only by the table name in d_2.
        val _foreignKeysActiveStepsGranular = n1_2.c(_columnsActiveStepsGranular, "steps", d_2.a_2(0, 1, "steps", "INTEGER", null, true))
        val _indicesActiveStepsGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesActiveStepsGranular.add(d_2.d_3("index_tb_active_steps_granular_data_steps_per_hr_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoActiveStepsGranular: d_2 = d_2("tb_active_steps_granular_data_steps_per_hr", _columnsActiveStepsGranular,
            _foreignKeysActiveStepsGranular, _indicesActiveStepsGranular)
        val _existingActiveStepsGranular: d_2 = d_2.a(db, "tb_active_steps_granular_data_steps_per_hr")
        if (!_infoActiveStepsGranular.equals(_existingActiveStepsGranular)) {
          return x_2.b_2(u1_2.d("tb_active_steps_granular_data_steps_per_hr(com.taldevex.rook.sdk.data.database.model.granular.ActiveStepsGranularDataStepsPerHrEntity).\n Expected:\n",
              _infoActiveStepsGranular, _existingActiveStepsGranular), false)
        }
        val _columnsActivityLevelGranular: HashMap<String, d_2.a_2> = HashMap(4)
        _columnsActivityLevelGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsActivityLevelGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsActivityLevelGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysActivityLevelGranular = n1_2.c(_columnsActivityLevelGranular, "activityLevel",
            d_2.a_2(0, 1, "activityLevel", "INTEGER", null, true))
        val _indicesActivityLevelGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesActivityLevelGranular.add(d_2.d_3("index_tb_activity_level_granular_data_number_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoActivityLevelGranular: d_2 = d_2("tb_activity_level_granular_data_number", _columnsActivityLevelGranular,
            _foreignKeysActivityLevelGranular, _indicesActivityLevelGranular)
        val _existingActivityLevelGranular: d_2 = d_2.a(db, "tb_activity_level_granular_data_number")
        if (!_infoActivityLevelGranular.equals(_existingActivityLevelGranular)) {
          return x_2.b_2(u1_2.d("tb_activity_level_granular_data_number(com.taldevex.rook.sdk.data.database.model.granular.ActivityLevelGranularDataNumberEntity).\n Expected:\n",
              _infoActivityLevelGranular, _existingActivityLevelGranular), false)
        }
        val _columnsElevationGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsElevationGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsElevationGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsElevationGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsElevationGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysElevationGranular = n1_2.c(_columnsElevationGranular, "elevationChange",
            d_2.a_2(0, 1, "elevationChange", "REAL", null, true))
        val _indicesElevationGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesElevationGranular.add(d_2.d_3("index_tb_elevation_granular_data_meters_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoElevationGranular: d_2 = d_2("tb_elevation_granular_data_meters", _columnsElevationGranular,
            _foreignKeysElevationGranular, _indicesElevationGranular)
        val _existingElevationGranular: d_2 = d_2.a(db, "tb_elevation_granular_data_meters")
        if (!_infoElevationGranular.equals(_existingElevationGranular)) {
          return x_2.b_2(u1_2.d("tb_elevation_granular_data_meters(com.taldevex.rook.sdk.data.database.model.granular.ElevationGranularDataMetersEntity).\n Expected:\n",
              _infoElevationGranular, _existingElevationGranular), false)
        }
        val _columnsFloorsClimbedGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsFloorsClimbedGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsFloorsClimbedGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsFloorsClimbedGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsFloorsClimbedGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysFloorsClimbedGranular = n1_2.c(_columnsFloorsClimbedGranular, "floorsClimbed",
            d_2.a_2(0, 1, "floorsClimbed", "REAL", null, true))
        val _indicesFloorsClimbedGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesFloorsClimbedGranular.add(d_2.d_3("index_tb_floors_climbed_granular_data_floors_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoFloorsClimbedGranular: d_2 = d_2("tb_floors_climbed_granular_data_floors", _columnsFloorsClimbedGranular,
            _foreignKeysFloorsClimbedGranular, _indicesFloorsClimbedGranular)
        val _existingFloorsClimbedGranular: d_2 = d_2.a(db, "tb_floors_climbed_granular_data_floors")
        if (!_infoFloorsClimbedGranular.equals(_existingFloorsClimbedGranular)) {
          return x_2.b_2(u1_2.d("tb_floors_climbed_granular_data_floors(com.taldevex.rook.sdk.data.database.model.granular.FloorsClimbedGranularDataFloorsEntity).\n Expected:\n",
              _infoFloorsClimbedGranular, _existingFloorsClimbedGranular), false)
        }
        val _columnsStepsPerHrGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsStepsPerHrGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsStepsPerHrGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsStepsPerHrGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsStepsPerHrGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysStepsPerHrGranular = n1_2.c(_columnsStepsPerHrGranular, "steps", d_2.a_2(0, 1, "steps", "INTEGER", null, true))
        val _indicesStepsPerHrGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesStepsPerHrGranular.add(d_2.d_3("index_tb_steps_granular_data_steps_per_hr_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoStepsPerHrGranular: d_2 = d_2("tb_steps_granular_data_steps_per_hr", _columnsStepsPerHrGranular,
            _foreignKeysStepsPerHrGranular, _indicesStepsPerHrGranular)
        val _existingStepsPerHrGranular: d_2 = d_2.a(db, "tb_steps_granular_data_steps_per_hr")
        if (!_infoStepsPerHrGranular.equals(_existingStepsPerHrGranular)) {
          return x_2.b_2(u1_2.d("tb_steps_granular_data_steps_per_hr(com.taldevex.rook.sdk.data.database.model.granular.StepsGranularDataStepsPerHrEntity).\n Expected:\n",
              _infoStepsPerHrGranular, _existingStepsPerHrGranular), false)
        }
        val _columnsStressScoreGranular: HashMap<String, d_2.a_2> = HashMap(4)
        _columnsStressScoreGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsStressScoreGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsStressScoreGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysStressScoreGranular = n1_2.c(_columnsStressScoreGranular, "stressScore",
            d_2.a_2(0, 1, "stressScore", "INTEGER", null, true))
        val _indicesStressScoreGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesStressScoreGranular.add(d_2.d_3("index_tb_stress_granular_data_score_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoStressScoreGranular: d_2 = d_2("tb_stress_granular_data_score_number", _columnsStressScoreGranular,
            _foreignKeysStressScoreGranular, _indicesStressScoreGranular)
        val _existingStressScoreGranular: d_2 = d_2.a(db, "tb_stress_granular_data_score_number")
        if (!_infoStressScoreGranular.equals(_existingStressScoreGranular)) {
          return x_2.b_2(u1_2.d("tb_stress_granular_data_score_number(com.taldevex.rook.sdk.data.database.model.granular.StressGranularDataScoreNumberEntity).\n Expected:\n",
              _infoStressScoreGranular, _existingStressScoreGranular), false)
        }
        val _columnsSwimmingDistanceGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsSwimmingDistanceGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsSwimmingDistanceGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsSwimmingDistanceGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsSwimmingDistanceGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysSwimmingDistanceGranular = n1_2.c(_columnsSwimmingDistanceGranular, "swimmingDistanceMeters",
            d_2.a_2(0, 1, "swimmingDistanceMeters", "REAL", null, true))
        val _indicesSwimmingDistanceGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesSwimmingDistanceGranular.add(d_2.d_3("index_tb_swimming_distance_granular_data_meters_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoSwimmingDistanceGranular: d_2 = d_2("tb_swimming_distance_granular_data_meters", _columnsSwimmingDistanceGranular,
            _foreignKeysSwimmingDistanceGranular, _indicesSwimmingDistanceGranular)
        val _existingSwimmingDistanceGranular: d_2 = d_2.a(db, "tb_swimming_distance_granular_data_meters")
        if (!_infoSwimmingDistanceGranular.equals(_existingSwimmingDistanceGranular)) {
          return x_2.b_2(u1_2.d("tb_swimming_distance_granular_data_meters(com.taldevex.rook.sdk.data.database.model.granular.SwimmingDistanceGranularDataMetersEntity).\n Expected:\n",
              _infoSwimmingDistanceGranular, _existingSwimmingDistanceGranular), false)
        }
        val _columnsTraveledDistanceGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsTraveledDistanceGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsTraveledDistanceGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsTraveledDistanceGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsTraveledDistanceGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysTraveledDistanceGranular = n1_2.c(_columnsTraveledDistanceGranular, "traveledDistanceMeters",
            d_2.a_2(0, 1, "traveledDistanceMeters", "REAL", null, true))
        val _indicesTraveledDistanceGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesTraveledDistanceGranular.add(d_2.d_3("index_tb_traveled_distance_granular_data_meters_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoTraveledDistanceGranular: d_2 = d_2("tb_traveled_distance_granular_data_meters", _columnsTraveledDistanceGranular,
            _foreignKeysTraveledDistanceGranular, _indicesTraveledDistanceGranular)
        val _existingTraveledDistanceGranular: d_2 = d_2.a(db, "tb_traveled_distance_granular_data_meters")
        if (!_infoTraveledDistanceGranular.equals(_existingTraveledDistanceGranular)) {
          return x_2.b_2(u1_2.d("tb_traveled_distance_granular_data_meters(com.taldevex.rook.sdk.data.database.model.granular.TraveledDistanceGranularDataMetersEntity).\n Expected:\n",
              _infoTraveledDistanceGranular, _existingTraveledDistanceGranular), false)
        }
        val _columnsVo2Granular: HashMap<String, d_2.a_2> = HashMap(4)
        _columnsVo2Granular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsVo2Granular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsVo2Granular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysVo2Granular = n1_2.c(_columnsVo2Granular, "vo2MlPerMin", d_2.a_2(0, 1, "vo2MlPerMin", "REAL", null, true))
        val _indicesVo2Granular: HashSet<d_2.d_3> = HashSet(1)
        _indicesVo2Granular.add(d_2.d_3("index_tb_vo2_granular_data_ml_per_min_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoVo2Granular: d_2 = d_2("tb_vo2_granular_data_ml_per_min", _columnsVo2Granular, _foreignKeysVo2Granular,
            _indicesVo2Granular)
        val _existingVo2Granular: d_2 = d_2.a(db, "tb_vo2_granular_data_ml_per_min")
        if (!_infoVo2Granular.equals(_existingVo2Granular)) {
          return x_2.b_2(u1_2.d("tb_vo2_granular_data_ml_per_min(com.taldevex.rook.sdk.data.database.model.granular.Vo2GranularDataMlPerMinEntity).\n Expected:\n",
              _infoVo2Granular, _existingVo2Granular), false)
        }
        val _columnsCadenceGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsCadenceGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsCadenceGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsCadenceGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsCadenceGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysCadenceGranular = n1_2.c(_columnsCadenceGranular, "cadenceRpm", d_2.a_2(0, 1, "cadenceRpm", "REAL", null, true))
        val _indicesCadenceGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesCadenceGranular.add(d_2.d_3("index_tb_cadence_granular_data_rpm_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoCadenceGranular: d_2 = d_2("tb_cadence_granular_data_rpm", _columnsCadenceGranular, _foreignKeysCadenceGranular,
            _indicesCadenceGranular)
        val _existingCadenceGranular: d_2 = d_2.a(db, "tb_cadence_granular_data_rpm")
        if (!_infoCadenceGranular.equals(_existingCadenceGranular)) {
          return x_2.b_2(u1_2.d("tb_cadence_granular_data_rpm(com.taldevex.rook.sdk.data.database.model.granular.CadenceGranularDataRpmEntity).\n Expected:\n",
              _infoCadenceGranular, _existingCadenceGranular), false)
        }
        val _columnsLapGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsLapGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsLapGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsLapGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsLapGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysLapGranular = n1_2.c(_columnsLapGranular, "laps", d_2.a_2(0, 1, "laps", "INTEGER", null, true))
        val _indicesLapGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesLapGranular.add(d_2.d_3("index_tb_lap_granular_data_laps_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoLapGranular: d_2 = d_2("tb_lap_granular_data_laps_number", _columnsLapGranular, _foreignKeysLapGranular,
            _indicesLapGranular)
        val _existingLapGranular: d_2 = d_2.a(db, "tb_lap_granular_data_laps_number")
        if (!_infoLapGranular.equals(_existingLapGranular)) {
          return x_2.b_2(u1_2.d("tb_lap_granular_data_laps_number(com.taldevex.rook.sdk.data.database.model.granular.LapGranularDataLapsNumberEntity).\n Expected:\n",
              _infoLapGranular, _existingLapGranular), false)
        }
        // The position table has six columns, hence the hint 6.
        val _columnsPositionGranular: HashMap<String, d_2.a_2> = HashMap(6)
        _columnsPositionGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsPositionGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsPositionGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsPositionGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        // lat is put directly, and lng is the column handed to n1_2.c. Both are expected REAL NOT
        // NULL.
        _columnsPositionGranular.put("lat", d_2.a_2(0, 1, "lat", "REAL", null, true))
        val _foreignKeysPositionGranular = n1_2.c(_columnsPositionGranular, "lng", d_2.a_2(0, 1, "lng", "REAL", null, true))
        val _indicesPositionGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesPositionGranular.add(d_2.d_3("index_position_granular_data_lat_lng_deg_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoPositionGranular: d_2 = d_2("position_granular_data_lat_lng_deg", _columnsPositionGranular,
            _foreignKeysPositionGranular, _indicesPositionGranular)
        val _existingPositionGranular: d_2 = d_2.a(db, "position_granular_data_lat_lng_deg")
        if (!_infoPositionGranular.equals(_existingPositionGranular)) {
          return x_2.b_2(u1_2.d("position_granular_data_lat_lng_deg(com.taldevex.rook.sdk.data.database.model.granular.PositionGranularDataLatLngDegEntity).\n Expected:\n",
              _infoPositionGranular, _existingPositionGranular), false)
        }
        val _columnsPowerGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsPowerGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsPowerGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsPowerGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsPowerGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysPowerGranular = n1_2.c(_columnsPowerGranular, "powerWatts", d_2.a_2(0, 1, "powerWatts", "REAL", null, true))
        val _indicesPowerGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesPowerGranular.add(d_2.d_3("index_tb_power_granular_data_watts_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoPowerGranular: d_2 = d_2("tb_power_granular_data_watts_number", _columnsPowerGranular, _foreignKeysPowerGranular,
            _indicesPowerGranular)
        val _existingPowerGranular: d_2 = d_2.a(db, "tb_power_granular_data_watts_number")
        if (!_infoPowerGranular.equals(_existingPowerGranular)) {
          return x_2.b_2(u1_2.d("tb_power_granular_data_watts_number(com.taldevex.rook.sdk.data.database.model.granular.PowerGranularDataWattsNumberEntity).\n Expected:\n",
              _infoPowerGranular, _existingPowerGranular), false)
        }
        val _columnsSpeedGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsSpeedGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsSpeedGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsSpeedGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsSpeedGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysSpeedGranular = n1_2.c(_columnsSpeedGranular, "speedMetersPerSecond",
            d_2.a_2(0, 1, "speedMetersPerSecond", "REAL", null, true))
        val _indicesSpeedGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesSpeedGranular.add(d_2.d_3("index_tb_speed_granular_data_meters_per_second_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoSpeedGranular: d_2 = d_2("tb_speed_granular_data_meters_per_second", _columnsSpeedGranular, _foreignKeysSpeedGranular,
            _indicesSpeedGranular)
        val _existingSpeedGranular: d_2 = d_2.a(db, "tb_speed_granular_data_meters_per_second")
        if (!_infoSpeedGranular.equals(_existingSpeedGranular)) {
          return x_2.b_2(u1_2.d("tb_speed_granular_data_meters_per_second(com.taldevex.rook.sdk.data.database.model.granular.SpeedGranularDataMetersPerSecondEntity).\n Expected:\n",
              _infoSpeedGranular, _existingSpeedGranular), false)
        }
        val _columnsStepsPerMinGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsStepsPerMinGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsStepsPerMinGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsStepsPerMinGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsStepsPerMinGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysStepsPerMinGranular = n1_2.c(_columnsStepsPerMinGranular, "steps", d_2.a_2(0, 1, "steps", "INTEGER", null, true))
        val _indicesStepsPerMinGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesStepsPerMinGranular.add(d_2.d_3("index_tb_steps_granular_data_steps_per_min_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoStepsPerMinGranular: d_2 = d_2("tb_steps_granular_data_steps_per_min", _columnsStepsPerMinGranular,
            _foreignKeysStepsPerMinGranular, _indicesStepsPerMinGranular)
        val _existingStepsPerMinGranular: d_2 = d_2.a(db, "tb_steps_granular_data_steps_per_min")
        if (!_infoStepsPerMinGranular.equals(_existingStepsPerMinGranular)) {
          return x_2.b_2(u1_2.d("tb_steps_granular_data_steps_per_min(com.taldevex.rook.sdk.data.database.model.granular.StepsGranularDataStepsPerMinEntity).\n Expected:\n",
              _infoStepsPerMinGranular, _existingStepsPerMinGranular), false)
        }
        val _columnsTorqueGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsTorqueGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsTorqueGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsTorqueGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsTorqueGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysTorqueGranular = n1_2.c(_columnsTorqueGranular, "torqueNewtonMeters",
            d_2.a_2(0, 1, "torqueNewtonMeters", "REAL", null, true))
        val _indicesTorqueGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesTorqueGranular.add(d_2.d_3("index_tb_torque_granular_data_newton_meters_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoTorqueGranular: d_2 = d_2("tb_torque_granular_data_newton_meters", _columnsTorqueGranular, _foreignKeysTorqueGranular,
            _indicesTorqueGranular)
        val _existingTorqueGranular: d_2 = d_2.a(db, "tb_torque_granular_data_newton_meters")
        if (!_infoTorqueGranular.equals(_existingTorqueGranular)) {
          return x_2.b_2(u1_2.d("tb_torque_granular_data_newton_meters(com.taldevex.rook.sdk.data.database.model.granular.TorqueGranularDataNewtonMetersEntity).\n Expected:\n",
              _infoTorqueGranular, _existingTorqueGranular), false)
        }
        val _columnsTssGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsTssGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsTssGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsTssGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsTssGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        // tss1To500Score is expected as INTEGER NOT NULL. The range in its name is not part of
        // what is compared.
        val _foreignKeysTssGranular = n1_2.c(_columnsTssGranular, "tss1To500Score", d_2.a_2(0, 1, "tss1To500Score", "INTEGER", null, true))
        val _indicesTssGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesTssGranular.add(d_2.d_3("index_tb_tss_granular_data_1_500_score_number_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoTssGranular: d_2 = d_2("tb_tss_granular_data_1_500_score_number", _columnsTssGranular, _foreignKeysTssGranular,
            _indicesTssGranular)
        val _existingTssGranular: d_2 = d_2.a(db, "tb_tss_granular_data_1_500_score_number")
        if (!_infoTssGranular.equals(_existingTssGranular)) {
          return x_2.b_2(u1_2.d("tb_tss_granular_data_1_500_score_number(com.taldevex.rook.sdk.data.database.model.granular.TssGranularData1To500ScoreNumberEntity).\n Expected:\n",
              _infoTssGranular, _existingTssGranular), false)
        }
        val _columnsBloodGlucoseGranular: HashMap<String, d_2.a_2> = HashMap(4)
        _columnsBloodGlucoseGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsBloodGlucoseGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsBloodGlucoseGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysBloodGlucoseGranular = n1_2.c(_columnsBloodGlucoseGranular, "bloodGlucoseMgPerDlNumber",
            d_2.a_2(0, 1, "bloodGlucoseMgPerDlNumber", "REAL", null, true))
        val _indicesBloodGlucoseGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesBloodGlucoseGranular.add(d_2.d_3("index_tb_blood_glucose_granular_data_mg_per_dl_number_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoBloodGlucoseGranular: d_2 = d_2("tb_blood_glucose_granular_data_mg_per_dl_number", _columnsBloodGlucoseGranular,
            _foreignKeysBloodGlucoseGranular, _indicesBloodGlucoseGranular)
        val _existingBloodGlucoseGranular: d_2 = d_2.a(db, "tb_blood_glucose_granular_data_mg_per_dl_number")
        if (!_infoBloodGlucoseGranular.equals(_existingBloodGlucoseGranular)) {
          return x_2.b_2(u1_2.d("tb_blood_glucose_granular_data_mg_per_dl_number(com.taldevex.rook.sdk.data.database.model.granular.BloodGlucoseGranularDataMgPerDlNumberEntity).\n Expected:\n",
              _infoBloodGlucoseGranular, _existingBloodGlucoseGranular), false)
        }
        val _columnsBloodPressureGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsBloodPressureGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsBloodPressureGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsBloodPressureGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        // systolicBp is put directly, and diastolicBp goes through n1_2.c. Both are expected REAL
        // NOT NULL.
        _columnsBloodPressureGranular.put("systolicBp", d_2.a_2(0, 1, "systolicBp", "REAL", null, true))
        val _foreignKeysBloodPressureGranular = n1_2.c(_columnsBloodPressureGranular, "diastolicBp",
            d_2.a_2(0, 1, "diastolicBp", "REAL", null, true))
        val _indicesBloodPressureGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesBloodPressureGranular.add(d_2.d_3("index_tb_blood_pressure_granular_data_systolic_diastolic_bp_number_dateTime", true,
            listOf("dateTime"), listOf("ASC")))
        val _infoBloodPressureGranular: d_2 = d_2("tb_blood_pressure_granular_data_systolic_diastolic_bp_number",
            _columnsBloodPressureGranular, _foreignKeysBloodPressureGranular, _indicesBloodPressureGranular)
        val _existingBloodPressureGranular: d_2 = d_2.a(db, "tb_blood_pressure_granular_data_systolic_diastolic_bp_number")
        if (!_infoBloodPressureGranular.equals(_existingBloodPressureGranular)) {
          return x_2.b_2(u1_2.d("tb_blood_pressure_granular_data_systolic_diastolic_bp_number(com.taldevex.rook.sdk.data.database.model.granular.BloodPressureGranularDataSystolicDiastolicBpNumberEntity).\n Expected:\n",
              _infoBloodPressureGranular, _existingBloodPressureGranular), false)
        }
        val _columnsHydrationAmountGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsHydrationAmountGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsHydrationAmountGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsHydrationAmountGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsHydrationAmountGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysHydrationAmountGranular = n1_2.c(_columnsHydrationAmountGranular, "hydrationAmountMl",
            d_2.a_2(0, 1, "hydrationAmountMl", "REAL", null, true))
        val _indicesHydrationAmountGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesHydrationAmountGranular.add(d_2.d_3("index_tb_hydration_amount_granular_data_ml_number_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoHydrationAmountGranular: d_2 = d_2("tb_hydration_amount_granular_data_ml_number", _columnsHydrationAmountGranular,
            _foreignKeysHydrationAmountGranular, _indicesHydrationAmountGranular)
        val _existingHydrationAmountGranular: d_2 = d_2.a(db, "tb_hydration_amount_granular_data_ml_number")
        if (!_infoHydrationAmountGranular.equals(_existingHydrationAmountGranular)) {
          return x_2.b_2(u1_2.d("tb_hydration_amount_granular_data_ml_number(com.taldevex.rook.sdk.data.database.model.granular.HydrationAmountGranularDataMlNumberEntity).\n Expected:\n",
              _infoHydrationAmountGranular, _existingHydrationAmountGranular), false)
        }
        val _columnsHydrationLevelGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsHydrationLevelGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsHydrationLevelGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsHydrationLevelGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsHydrationLevelGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysHydrationLevelGranular = n1_2.c(_columnsHydrationLevelGranular, "hydrationLevelPercentage",
            d_2.a_2(0, 1, "hydrationLevelPercentage", "REAL", null, true))
        val _indicesHydrationLevelGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesHydrationLevelGranular.add(d_2.d_3("index_tb_hydration_level_granular_data_percentage_number_dateTime", true,
            listOf("dateTime"), listOf("ASC")))
        val _infoHydrationLevelGranular: d_2 = d_2("tb_hydration_level_granular_data_percentage_number", _columnsHydrationLevelGranular,
            _foreignKeysHydrationLevelGranular, _indicesHydrationLevelGranular)
        val _existingHydrationLevelGranular: d_2 = d_2.a(db, "tb_hydration_level_granular_data_percentage_number")
        if (!_infoHydrationLevelGranular.equals(_existingHydrationLevelGranular)) {
          return x_2.b_2(u1_2.d("tb_hydration_level_granular_data_percentage_number(com.taldevex.rook.sdk.data.database.model.granular.HydrationLevelGranularDataPercentageNumberEntity).\n Expected:\n",
              _infoHydrationLevelGranular, _existingHydrationLevelGranular), false)
        }
        val _columnsMoodGranular: HashMap<String, d_2.a_2> = HashMap(5)
        _columnsMoodGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsMoodGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsMoodGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        _columnsMoodGranular.put("intervalDurationSeconds", d_2.a_2(0, 1, "intervalDurationSeconds", "INTEGER", null, true))
        val _foreignKeysMoodGranular = n1_2.c(_columnsMoodGranular, "moodScale", d_2.a_2(0, 1, "moodScale", "REAL", null, true))
        val _indicesMoodGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesMoodGranular.add(d_2.d_3("index_tb_mood_granular_data_scale_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoMoodGranular: d_2 = d_2("tb_mood_granular_data_scale", _columnsMoodGranular, _foreignKeysMoodGranular,
            _indicesMoodGranular)
        val _existingMoodGranular: d_2 = d_2.a(db, "tb_mood_granular_data_scale")
        if (!_infoMoodGranular.equals(_existingMoodGranular)) {
          return x_2.b_2(u1_2.d("tb_mood_granular_data_scale(com.taldevex.rook.sdk.data.database.model.granular.MoodGranularDataScaleEntity).\n Expected:\n",
              _infoMoodGranular, _existingMoodGranular), false)
        }
        val _columnsMenstruationGranular: HashMap<String, d_2.a_2> = HashMap(4)
        _columnsMenstruationGranular.put("id", d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsMenstruationGranular.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsMenstruationGranular.put("ownerId", d_2.a_2(0, 1, "ownerId", "TEXT", null, true))
        val _foreignKeysMenstruationGranular = n1_2.c(_columnsMenstruationGranular, "flowMl", d_2.a_2(0, 1, "flowMl", "REAL", null, true))
        val _indicesMenstruationGranular: HashSet<d_2.d_3> = HashSet(1)
        _indicesMenstruationGranular.add(d_2.d_3("index_tb_menstruation_flow_ml_granular_data_number_dateTime", true, listOf("dateTime"),
            listOf("ASC")))
        val _infoMenstruationGranular: d_2 = d_2("tb_menstruation_flow_ml_granular_data_number", _columnsMenstruationGranular,
            _foreignKeysMenstruationGranular, _indicesMenstruationGranular)
        val _existingMenstruationGranular: d_2 = d_2.a(db, "tb_menstruation_flow_ml_granular_data_number")
        if (!_infoMenstruationGranular.equals(_existingMenstruationGranular)) {
          return x_2.b_2(u1_2.d("tb_menstruation_flow_ml_granular_data_number(com.taldevex.rook.sdk.data.database.model.granular.MenstruationFlowMlGranularDataNumberEntity).\n Expected:\n",
              _infoMenstruationGranular, _existingMenstruationGranular), false)
        }
        // Event tables with one measurement column have six columns: the five shared NOT NULL
        // fields plus that measurement.
        val _columnsBloodGlucoseEvents: HashMap<String, d_2.a_2> = HashMap(6)
        _columnsBloodGlucoseEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsBloodGlucoseEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsBloodGlucoseEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsBloodGlucoseEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsBloodGlucoseEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null,
            true))
        // The single measurement column of each event table is expected nullable, matching the
        // DDL. A row holding only the shared fields passes both the schema and this check.
        val _foreignKeysBloodGlucoseEvents = n1_2.c(_columnsBloodGlucoseEvents, "bloodGlucoseDayAvgMgPerDlNumber",
            d_2.a_2(0, 1, "bloodGlucoseDayAvgMgPerDlNumber", "REAL", null, false))
        val _indicesBloodGlucoseEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesBloodGlucoseEvents.add(d_2.d_3("index_tb_blood_glucose_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoBloodGlucoseEvents: d_2 = d_2("tb_blood_glucose_events", _columnsBloodGlucoseEvents, _foreignKeysBloodGlucoseEvents,
            _indicesBloodGlucoseEvents)
        val _existingBloodGlucoseEvents: d_2 = d_2.a(db, "tb_blood_glucose_events")
        if (!_infoBloodGlucoseEvents.equals(_existingBloodGlucoseEvents)) {
          return x_2.b_2(u1_2.d("tb_blood_glucose_events(com.taldevex.rook.sdk.data.database.model.event.BloodGlucoseEventEntity).\n Expected:\n",
              _infoBloodGlucoseEvents, _existingBloodGlucoseEvents), false)
        }
        val _columnsBloodPressureEvents: HashMap<String, d_2.a_2> = HashMap(6)
        _columnsBloodPressureEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsBloodPressureEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsBloodPressureEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsBloodPressureEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsBloodPressureEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null,
            true))
        val _foreignKeysBloodPressureEvents = n1_2.c(_columnsBloodPressureEvents, "bloodPressureDayAvgSystolicDiastolicBpNumber",
            d_2.a_2(0, 1, "bloodPressureDayAvgSystolicDiastolicBpNumber", "TEXT", null, false))
        val _indicesBloodPressureEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesBloodPressureEvents.add(d_2.d_3("index_tb_blood_pressure_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoBloodPressureEvents: d_2 = d_2("tb_blood_pressure_events", _columnsBloodPressureEvents, _foreignKeysBloodPressureEvents,
            _indicesBloodPressureEvents)
        val _existingBloodPressureEvents: d_2 = d_2.a(db, "tb_blood_pressure_events")
        if (!_infoBloodPressureEvents.equals(_existingBloodPressureEvents)) {
          return x_2.b_2(u1_2.d("tb_blood_pressure_events(com.taldevex.rook.sdk.data.database.model.event.BloodPressureEventEntity).\n Expected:\n",
              _infoBloodPressureEvents, _existingBloodPressureEvents), false)
        }
        // The hint 14 covers the five shared fields plus nine body metrics, the last of which,
        // bmiNumber, goes through n1_2.c.
        val _columnsBodyMetricsEvents: HashMap<String, d_2.a_2> = HashMap(14)
        _columnsBodyMetricsEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsBodyMetricsEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsBodyMetricsEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsBodyMetricsEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsBodyMetricsEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null,
            true))
        _columnsBodyMetricsEvents.put("waistCircumferenceCmNumber", d_2.a_2(0, 1, "waistCircumferenceCmNumber", "REAL", null, false))
        _columnsBodyMetricsEvents.put("hipCircumferenceCmNumber", d_2.a_2(0, 1, "hipCircumferenceCmNumber", "REAL", null, false))
        _columnsBodyMetricsEvents.put("chestCircumferenceCmNumber", d_2.a_2(0, 1, "chestCircumferenceCmNumber", "REAL", null, false))
        _columnsBodyMetricsEvents.put("boneCompositionPercentageNumber", d_2.a_2(0, 1, "boneCompositionPercentageNumber", "REAL", null, false))
        _columnsBodyMetricsEvents.put("muscleCompositionPercentageNumber", d_2.a_2(0, 1, "muscleCompositionPercentageNumber", "REAL", null,
            false))
        _columnsBodyMetricsEvents.put("waterCompositionPercentageNumber", d_2.a_2(0, 1, "waterCompositionPercentageNumber", "REAL", null,
            false))
        _columnsBodyMetricsEvents.put("weightKgNumber", d_2.a_2(0, 1, "weightKgNumber", "REAL", null, false))
        _columnsBodyMetricsEvents.put("heightCmNumber", d_2.a_2(0, 1, "heightCmNumber", "REAL", null, false))
        val _foreignKeysBodyMetricsEvents = n1_2.c(_columnsBodyMetricsEvents, "bmiNumber", d_2.a_2(0, 1, "bmiNumber", "REAL", null, false))
        val _indicesBodyMetricsEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesBodyMetricsEvents.add(d_2.d_3("index_tb_body_metrics_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoBodyMetricsEvents: d_2 = d_2("tb_body_metrics_events", _columnsBodyMetricsEvents, _foreignKeysBodyMetricsEvents,
            _indicesBodyMetricsEvents)
        val _existingBodyMetricsEvents: d_2 = d_2.a(db, "tb_body_metrics_events")
        if (!_infoBodyMetricsEvents.equals(_existingBodyMetricsEvents)) {
          return x_2.b_2(u1_2.d("tb_body_metrics_events(com.taldevex.rook.sdk.data.database.model.event.BodyMetricsEventEntity).\n Expected:\n",
              _infoBodyMetricsEvents, _existingBodyMetricsEvents), false)
        }
        // The hint 11 covers the five shared fields plus four heart rate and two HRV columns.
        // These use the Number-suffixed HRV spelling.
        val _columnsHeartRateEvents: HashMap<String, d_2.a_2> = HashMap(11)
        _columnsHeartRateEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsHeartRateEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsHeartRateEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsHeartRateEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsHeartRateEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null,
            true))
        _columnsHeartRateEvents.put("hrMaxBpm", d_2.a_2(0, 1, "hrMaxBpm", "INTEGER", null, false))
        _columnsHeartRateEvents.put("hrMinimumBpm", d_2.a_2(0, 1, "hrMinimumBpm", "INTEGER", null, false))
        _columnsHeartRateEvents.put("hrAvgBpm", d_2.a_2(0, 1, "hrAvgBpm", "INTEGER", null, false))
        _columnsHeartRateEvents.put("hrRestingBpm", d_2.a_2(0, 1, "hrRestingBpm", "INTEGER", null, false))
        _columnsHeartRateEvents.put("hrvAvgRmssdNumber", d_2.a_2(0, 1, "hrvAvgRmssdNumber", "REAL", null, false))
        val _foreignKeysHeartRateEvents = n1_2.c(_columnsHeartRateEvents, "hrvAvgSdnnNumber",
            d_2.a_2(0, 1, "hrvAvgSdnnNumber", "REAL", null, false))
        val _indicesHeartRateEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesHeartRateEvents.add(d_2.d_3("index_tb_heart_rate_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHeartRateEvents: d_2 = d_2("tb_heart_rate_events", _columnsHeartRateEvents, _foreignKeysHeartRateEvents,
            _indicesHeartRateEvents)
        val _existingHeartRateEvents: d_2 = d_2.a(db, "tb_heart_rate_events")
        if (!_infoHeartRateEvents.equals(_existingHeartRateEvents)) {
          return x_2.b_2(u1_2.d("tb_heart_rate_events(com.taldevex.rook.sdk.data.database.model.event.HeartRateEventEntity).\n Expected:\n",
              _infoHeartRateEvents, _existingHeartRateEvents), false)
        }
        val _columnsHydrationEvents: HashMap<String, d_2.a_2> = HashMap(6)
        _columnsHydrationEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsHydrationEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsHydrationEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsHydrationEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsHydrationEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null,
            true))
        val _foreignKeysHydrationEvents = n1_2.c(_columnsHydrationEvents, "waterTotalConsumptionMlNumber",
            d_2.a_2(0, 1, "waterTotalConsumptionMlNumber", "REAL", null, false))
        val _indicesHydrationEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesHydrationEvents.add(d_2.d_3("index_tb_hydration_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoHydrationEvents: d_2 = d_2("tb_hydration_events", _columnsHydrationEvents, _foreignKeysHydrationEvents,
            _indicesHydrationEvents)
        val _existingHydrationEvents: d_2 = d_2.a(db, "tb_hydration_events")
        if (!_infoHydrationEvents.equals(_existingHydrationEvents)) {
          return x_2.b_2(u1_2.d("tb_hydration_events(com.taldevex.rook.sdk.data.database.model.event.HydrationEventEntity).\n Expected:\n",
              _infoHydrationEvents, _existingHydrationEvents), false)
        }
        val _columnsMoodEvents: HashMap<String, d_2.a_2> = HashMap(9)
        _columnsMoodEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsMoodEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsMoodEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsMoodEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsMoodEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null, true))
        _columnsMoodEvents.put("moodMinimumScale", d_2.a_2(0, 1, "moodMinimumScale", "REAL", null, false))
        _columnsMoodEvents.put("moodAvgScale", d_2.a_2(0, 1, "moodAvgScale", "REAL", null, false))
        _columnsMoodEvents.put("moodMaxScale", d_2.a_2(0, 1, "moodMaxScale", "REAL", null, false))
        val _foreignKeysMoodEvents = n1_2.c(_columnsMoodEvents, "moodDeltaScale", d_2.a_2(0, 1, "moodDeltaScale", "REAL", null, false))
        val _indicesMoodEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesMoodEvents.add(d_2.d_3("index_tb_mood_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoMoodEvents: d_2 = d_2("tb_mood_events", _columnsMoodEvents, _foreignKeysMoodEvents, _indicesMoodEvents)
        val _existingMoodEvents: d_2 = d_2.a(db, "tb_mood_events")
        if (!_infoMoodEvents.equals(_existingMoodEvents)) {
          return x_2.b_2(u1_2.d("tb_mood_events(com.taldevex.rook.sdk.data.database.model.event.MoodEventEntity).\n Expected:\n",
              _infoMoodEvents, _existingMoodEvents), false)
        }
        // The hint 16 covers the five shared fields plus eleven nutrition columns.
        val _columnsNutritionEvents: HashMap<String, d_2.a_2> = HashMap(16)
        _columnsNutritionEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsNutritionEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsNutritionEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsNutritionEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsNutritionEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null,
            true))
        _columnsNutritionEvents.put("foodIntakeNumber", d_2.a_2(0, 1, "foodIntakeNumber", "REAL", null, false))
        _columnsNutritionEvents.put("caloriesIntakeNumber", d_2.a_2(0, 1, "caloriesIntakeNumber", "REAL", null, false))
        _columnsNutritionEvents.put("proteinIntakeGNumber", d_2.a_2(0, 1, "proteinIntakeGNumber", "REAL", null, false))
        _columnsNutritionEvents.put("sugarIntakeGNumber", d_2.a_2(0, 1, "sugarIntakeGNumber", "REAL", null, false))
        _columnsNutritionEvents.put("fatIntakeGNumber", d_2.a_2(0, 1, "fatIntakeGNumber", "REAL", null, false))
        _columnsNutritionEvents.put("transFatIntakeGNumber", d_2.a_2(0, 1, "transFatIntakeGNumber", "REAL", null, false))
        _columnsNutritionEvents.put("carbohydratesIntakeGNumber", d_2.a_2(0, 1, "carbohydratesIntakeGNumber", "REAL", null, false))
        _columnsNutritionEvents.put("fiberIntakeGNumber", d_2.a_2(0, 1, "fiberIntakeGNumber", "REAL", null, false))
        _columnsNutritionEvents.put("alcoholIntakeGNumber", d_2.a_2(0, 1, "alcoholIntakeGNumber", "REAL", null, false))
        _columnsNutritionEvents.put("sodiumIntakeMgNumber", d_2.a_2(0, 1, "sodiumIntakeMgNumber", "REAL", null, false))
        val _foreignKeysNutritionEvents = n1_2.c(_columnsNutritionEvents, "cholesterolIntakeMgNumber",
            d_2.a_2(0, 1, "cholesterolIntakeMgNumber", "REAL", null, false))
        val _indicesNutritionEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesNutritionEvents.add(d_2.d_3("index_tb_nutrition_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoNutritionEvents: d_2 = d_2("tb_nutrition_events", _columnsNutritionEvents, _foreignKeysNutritionEvents,
            _indicesNutritionEvents)
        val _existingNutritionEvents: d_2 = d_2.a(db, "tb_nutrition_events")
        if (!_infoNutritionEvents.equals(_existingNutritionEvents)) {
          return x_2.b_2(u1_2.d("tb_nutrition_events(com.taldevex.rook.sdk.data.database.model.event.NutritionEventEntity).\n Expected:\n",
              _infoNutritionEvents, _existingNutritionEvents), false)
        }
        val _columnsOxygenationEvents: HashMap<String, d_2.a_2> = HashMap(7)
        _columnsOxygenationEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsOxygenationEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsOxygenationEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsOxygenationEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsOxygenationEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null,
            true))
        _columnsOxygenationEvents.put("saturationAvgPercentage", d_2.a_2(0, 1, "saturationAvgPercentage", "REAL", null, false))
        val _foreignKeysOxygenationEvents = n1_2.c(_columnsOxygenationEvents, "vo2MaxMlPerMinPerKg",
            d_2.a_2(0, 1, "vo2MaxMlPerMinPerKg", "REAL", null, false))
        val _indicesOxygenationEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesOxygenationEvents.add(d_2.d_3("index_tb_oxygenation_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoOxygenationEvents: d_2 = d_2("tb_oxygenation_events", _columnsOxygenationEvents, _foreignKeysOxygenationEvents,
            _indicesOxygenationEvents)
        val _existingOxygenationEvents: d_2 = d_2.a(db, "tb_oxygenation_events")
        if (!_infoOxygenationEvents.equals(_existingOxygenationEvents)) {
          return x_2.b_2(u1_2.d("tb_oxygenation_events(com.taldevex.rook.sdk.data.database.model.event.OxygenationEventEntity).\n Expected:\n",
              _infoOxygenationEvents, _existingOxygenationEvents), false)
        }
        // The hint 12 covers the five shared fields plus seven stress columns. They are the same
        // names as the stress columns of the physical summary and event tables.
        val _columnsStressEvents: HashMap<String, d_2.a_2> = HashMap(12)
        _columnsStressEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsStressEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsStressEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsStressEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsStressEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null, true))
        _columnsStressEvents.put("stressAtRestDurationSeconds", d_2.a_2(0, 1, "stressAtRestDurationSeconds", "INTEGER", null, false))
        _columnsStressEvents.put("stressDurationSeconds", d_2.a_2(0, 1, "stressDurationSeconds", "INTEGER", null, false))
        _columnsStressEvents.put("lowStressDurationSeconds", d_2.a_2(0, 1, "lowStressDurationSeconds", "INTEGER", null, false))
        _columnsStressEvents.put("mediumStressDurationSeconds", d_2.a_2(0, 1, "mediumStressDurationSeconds", "INTEGER", null, false))
        _columnsStressEvents.put("highStressDurationSeconds", d_2.a_2(0, 1, "highStressDurationSeconds", "INTEGER", null, false))
        _columnsStressEvents.put("stressAvgLevelNumber", d_2.a_2(0, 1, "stressAvgLevelNumber", "INTEGER", null, false))
        val _foreignKeysStressEvents = n1_2.c(_columnsStressEvents, "stressMaxLevelNumber",
            d_2.a_2(0, 1, "stressMaxLevelNumber", "INTEGER", null, false))
        val _indicesStressEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesStressEvents.add(d_2.d_3("index_tb_stress_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoStressEvents: d_2 = d_2("tb_stress_events", _columnsStressEvents, _foreignKeysStressEvents, _indicesStressEvents)
        val _existingStressEvents: d_2 = d_2.a(db, "tb_stress_events")
        if (!_infoStressEvents.equals(_existingStressEvents)) {
          return x_2.b_2(u1_2.d("tb_stress_events(com.taldevex.rook.sdk.data.database.model.event.StressEventEntity).\n Expected:\n",
              _infoStressEvents, _existingStressEvents), false)
        }
        val _columnsTemperatureEvents: HashMap<String, d_2.a_2> = HashMap(9)
        _columnsTemperatureEvents.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsTemperatureEvents.put("dateTime", d_2.a_2(0, 1, "dateTime", "INTEGER", null, true))
        _columnsTemperatureEvents.put("userID", d_2.a_2(0, 1, "userID", "TEXT", null, true))
        _columnsTemperatureEvents.put("sourceOfData", d_2.a_2(0, 1, "sourceOfData", "TEXT", null, true))
        _columnsTemperatureEvents.put("wasTheUserUnderPhysicalActivity", d_2.a_2(0, 1, "wasTheUserUnderPhysicalActivity", "INTEGER", null,
            true))
        _columnsTemperatureEvents.put("temperatureMinimumCelsius", d_2.a_2(0, 1, "temperatureMinimumCelsius", "TEXT", null, false))
        _columnsTemperatureEvents.put("temperatureAvgCelsius", d_2.a_2(0, 1, "temperatureAvgCelsius", "TEXT", null, false))
        _columnsTemperatureEvents.put("temperatureMaxCelsius", d_2.a_2(0, 1, "temperatureMaxCelsius", "TEXT", null, false))
        val _foreignKeysTemperatureEvents = n1_2.c(_columnsTemperatureEvents, "temperatureDeltaCelsius",
            d_2.a_2(0, 1, "temperatureDeltaCelsius", "TEXT", null, false))
        val _indicesTemperatureEvents: HashSet<d_2.d_3> = HashSet(1)
        _indicesTemperatureEvents.add(d_2.d_3("index_tb_temperature_events_dateTime", true, listOf("dateTime"), listOf("ASC")))
        val _infoTemperatureEvents: d_2 = d_2("tb_temperature_events", _columnsTemperatureEvents, _foreignKeysTemperatureEvents,
            _indicesTemperatureEvents)
        val _existingTemperatureEvents: d_2 = d_2.a(db, "tb_temperature_events")
        if (!_infoTemperatureEvents.equals(_existingTemperatureEvents)) {
          return x_2.b_2(u1_2.d("tb_temperature_events(com.taldevex.rook.sdk.data.database.model.event.TemperatureEventEntity).\n Expected:\n",
              _infoTemperatureEvents, _existingTemperatureEvents), false)
        }
        // This point is reached only after all 44 tables have matched. room_master_table is never
        // compared.
        return x_2.b_2(null, true)
      }
    }, "2147af7ea1680f9cac4d3f5bb653d11a", "ab5e158df1552205f48138c6f8b34900")
    // The context comes from config, so this method neither creates nor stores one of its own.
    val context: Context = config.a
    // The two trailing false flags are fixed for every open. Only config.b and the callback
    // wrapper vary with the caller.
    val _sqliteConfig: n9.c_2.b_2 = n9.c_2.b_2(context, config.b, _openCallback, false, false)
    // The value returned is whatever config.c.a builds. This method keeps no reference to it.
    return config.c.a(_sqliteConfig)
  }

}
