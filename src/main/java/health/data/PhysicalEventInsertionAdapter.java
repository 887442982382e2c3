/*
 * Turns one PhysicalEventEntity into a row of tb_physical_events through Room's insertion adapter
 * contract. createQuery returns one fixed INSERT OR REPLACE statement, and bind fills its
 * placeholders from the entity's fields in column order. Nullable fields are checked one by one
 * and written as SQL NULL when absent, while fields read without a check are bound directly. The
 * variant constructor argument is not used, so every instance writes the same table with the same
 * SQL.
 */
package health.data;

/**
 * Binds one PhysicalEventEntity into the 73-column insert for tb_physical_events. Column n in the
 * SQL of createQuery() takes index n in bind(), so adding, removing or reordering a column means editing both
 * in step, or values land in the wrong columns.
 */
public final class PhysicalEventInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public PhysicalEventInsertionAdapter(androidx.room.RoomDatabase database, int variant) {
        // variant is dropped here and only the database reaches the superclass, so adapters built
        // with different variants behave the same.
        super(database);
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // The id placeholder has no nullif wrapper because the id is a string taken as given.
        // INSERT OR REPLACE removes any existing row that conflicts on a unique key, such as the
        // same id, and then inserts the new one.
        return "INSERT OR REPLACE INTO `tb_physical_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`activityStartTimeDateTime`,`activityEndTimeDateTime`,`activityDurationSeconds`,`activityTypeName`,`activeSeconds`,`restSeconds`,`lowIntensitySeconds`,`moderateIntensitySeconds`,`vigorousIntensitySeconds`,`inactivitySeconds`,`continuousInactivePeriodsNumber`,`activityStrainLevelNumber`,`activityWorkKilojoules`,`activityEnergyKilojoules`,`activityEnergyPlannedKilojoules`,`caloriesNetIntakeKilocalories`,`caloriesExpenditureKilocalories`,`caloriesNetActiveKilocalories`,`caloriesBasalMetabolicRateKilocalories`,`fatPercentageOfCaloriesPercentage`,`carbohydratePercentageOfCaloriesPercentage`,`proteinPercentageOfCaloriesPercentage`,`stepsNumber`,`walkedDistanceMeters`,`traveledDistanceMeters`,`floorsClimbedNumber`,`elevationAvgAltitudeMeters`,`elevationMinimumAltitudeMeters`,`elevationMaxAltitudeMeters`,`elevationLossActualAltitudeMeters`,`elevationGainActualAltitudeMeters`,`elevationPlannedGainMeters`,`swimmingNumStrokesNumber`,`swimmingNumLapsNumber`,`swimmingPoolLengthMeters`,`swimmingTotalDistanceMeters`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssdNumber`,`hrvAvgSdnnNumber`,`speedNormalizedMetersPerSecond`,`speedAvgMetersPerSecond`,`speedMaxMetersPerSecond`,`velocityVectorAvgSpeedAndDirection`,`velocityVectorMaxSpeedAndDirection`,`paceAvgMinutesPerKilometer`,`paceMaxMinutesPerKilometer`,`cadenceAvgRpm`,`cadenceMaxRpm`,`torqueAvgNewtonMeters`,`torqueMaxNewtonMeters`,`powerAvgWattsNumber`,`powerMaxWattsNumber`,`positionStartLatLngDeg`,`positionCentroidLatLngDeg`,`positionEndLatLngDeg`,`positionPolylineMapDataSummaryString`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        // The cast throws ClassCastException for any other item type, before a single parameter is
        // bound.
        PhysicalEventEntity entity = (PhysicalEventEntity) item;
        String id = entity.id;
        // A null id becomes SQL NULL at position 1 rather than being passed to bindString.
        if(id == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, id);
        }
        // dateTime is bound directly with no null check; it is the only value between the id and
        // the text columns at 3 and 4.
        statement.bindLong(2, entity.dateTime);
        if(entity.userID == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, entity.userID);
        }
        if(entity.sourceOfData == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, entity.sourceOfData);
        }
        // The boolean is stored as a number, true as 1 and false as 0, since the statement is
        // given no boolean type.
        statement.bindLong(5, ((long)(entity.wasTheUserUnderPhysicalActivity ? 1 : 0)));
        // Positions 6 to 8 take start time, end time and duration directly, with no null check,
        // unlike nearly every later field.
        statement.bindLong(6, entity.activityStartTimeDateTime);
        statement.bindLong(7, entity.activityEndTimeDateTime);
        statement.bindLong(8, entity.activityDurationSeconds);
        // The activity type name is the one text field before the long numeric block; null becomes
        // NULL at 9.
        if(entity.activityTypeName == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, entity.activityTypeName);
        }
        // One Integer holder is reused for positions 10 to 17. Each value is checked for null
        // before unboxing, because unboxing a null Integer throws NullPointerException. For
        // example, activeSeconds 1800 binds 1800 at 10, while a missing restSeconds binds NULL at
        // 11.
        Integer activityValue = entity.activeSeconds;
        if(activityValue == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindLong(10, ((long)activityValue));
        }
        // Each read, check and bind of the shared holder must stay together; moving a read ahead
        // of the previous bind would write the wrong field into the earlier position.
        activityValue = entity.restSeconds;
        if(activityValue == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindLong(11, ((long)activityValue));
        }
        activityValue = entity.lowIntensitySeconds;
        if(activityValue == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindLong(12, ((long)activityValue));
        }
        activityValue = entity.moderateIntensitySeconds;
        if(activityValue == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindLong(13, ((long)activityValue));
        }
        activityValue = entity.vigorousIntensitySeconds;
        if(activityValue == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindLong(14, ((long)activityValue));
        }
        activityValue = entity.inactivitySeconds;
        if(activityValue == null) {
            statement.bindNull(15);
        }
        else {
            statement.bindLong(15, ((long)activityValue));
        }
        activityValue = entity.continuousInactivePeriodsNumber;
        if(activityValue == null) {
            statement.bindNull(16);
        }
        else {
            statement.bindLong(16, ((long)activityValue));
        }
        activityValue = entity.activityStrainLevelNumber;
        if(activityValue == null) {
            statement.bindNull(17);
        }
        else {
            statement.bindLong(17, ((long)activityValue));
        }
        // Positions 18 to 27 hold energy and calorie values as doubles through a reused Double
        // holder; for example, activityEnergyKilojoules 850.5 binds 850.5 at 19.
        Double energyValue = entity.activityWorkKilojoules;
        if(energyValue == null) {
            statement.bindNull(18);
        }
        else {
            statement.bindDouble(18, ((double)energyValue));
        }
        energyValue = entity.activityEnergyKilojoules;
        if(energyValue == null) {
            statement.bindNull(19);
        }
        else {
            statement.bindDouble(19, ((double)energyValue));
        }
        energyValue = entity.activityEnergyPlannedKilojoules;
        if(energyValue == null) {
            statement.bindNull(20);
        }
        else {
            statement.bindDouble(20, ((double)energyValue));
        }
        energyValue = entity.caloriesNetIntakeKilocalories;
        if(energyValue == null) {
            statement.bindNull(21);
        }
        else {
            statement.bindDouble(21, ((double)energyValue));
        }
        energyValue = entity.caloriesExpenditureKilocalories;
        if(energyValue == null) {
            statement.bindNull(22);
        }
        else {
            statement.bindDouble(22, ((double)energyValue));
        }
        energyValue = entity.caloriesNetActiveKilocalories;
        if(energyValue == null) {
            statement.bindNull(23);
        }
        else {
            statement.bindDouble(23, ((double)energyValue));
        }
        energyValue = entity.caloriesBasalMetabolicRateKilocalories;
        if(energyValue == null) {
            statement.bindNull(24);
        }
        else {
            statement.bindDouble(24, ((double)energyValue));
        }
        // The fat, carbohydrate and protein shares at 25 to 27 are written as given, with no range
        // check, so this code does not enforce a range such as 0 to 100.
        energyValue = entity.fatPercentageOfCaloriesPercentage;
        if(energyValue == null) {
            statement.bindNull(25);
        }
        else {
            statement.bindDouble(25, ((double)energyValue));
        }
        energyValue = entity.carbohydratePercentageOfCaloriesPercentage;
        if(energyValue == null) {
            statement.bindNull(26);
        }
        else {
            statement.bindDouble(26, ((double)energyValue));
        }
        energyValue = entity.proteinPercentageOfCaloriesPercentage;
        if(energyValue == null) {
            statement.bindNull(27);
        }
        else {
            statement.bindDouble(27, ((double)energyValue));
        }
        // The step count is an Integer bound as a long at 28; the countValue holder is reused
        // later for the swimming and heart-rate counts.
        Integer countValue = entity.stepsNumber;
        if(countValue == null) {
            statement.bindNull(28);
        }
        else {
            statement.bindLong(28, ((long)countValue));
        }
        // Distances and elevations at 29 to 37 are doubles. floorsClimbedNumber is read into the
        // Double holder too, so it goes through bindDouble rather than bindLong.
        Double metricValue = entity.walkedDistanceMeters;
        if(metricValue == null) {
            statement.bindNull(29);
        }
        else {
            statement.bindDouble(29, ((double)metricValue));
        }
        metricValue = entity.traveledDistanceMeters;
        if(metricValue == null) {
            statement.bindNull(30);
        }
        else {
            statement.bindDouble(30, ((double)metricValue));
        }
        metricValue = entity.floorsClimbedNumber;
        if(metricValue == null) {
            statement.bindNull(31);
        }
        else {
            statement.bindDouble(31, ((double)metricValue));
        }
        metricValue = entity.elevationAvgAltitudeMeters;
        if(metricValue == null) {
            statement.bindNull(32);
        }
        else {
            statement.bindDouble(32, ((double)metricValue));
        }
        metricValue = entity.elevationMinimumAltitudeMeters;
        if(metricValue == null) {
            statement.bindNull(33);
        }
        else {
            statement.bindDouble(33, ((double)metricValue));
        }
        metricValue = entity.elevationMaxAltitudeMeters;
        if(metricValue == null) {
            statement.bindNull(34);
        }
        else {
            statement.bindDouble(34, ((double)metricValue));
        }
        metricValue = entity.elevationLossActualAltitudeMeters;
        if(metricValue == null) {
            statement.bindNull(35);
        }
        else {
            statement.bindDouble(35, ((double)metricValue));
        }
        metricValue = entity.elevationGainActualAltitudeMeters;
        if(metricValue == null) {
            statement.bindNull(36);
        }
        else {
            statement.bindDouble(36, ((double)metricValue));
        }
        metricValue = entity.elevationPlannedGainMeters;
        if(metricValue == null) {
            statement.bindNull(37);
        }
        else {
            statement.bindDouble(37, ((double)metricValue));
        }
        // Swimming strokes and laps at 38 and 39 return to the Integer holder and bindLong, while
        // pool length and total distance at 40 and 41 switch back to the Double holder.
        countValue = entity.swimmingNumStrokesNumber;
        if(countValue == null) {
            statement.bindNull(38);
        }
        else {
            statement.bindLong(38, ((long)countValue));
        }
        countValue = entity.swimmingNumLapsNumber;
        if(countValue == null) {
            statement.bindNull(39);
        }
        else {
            statement.bindLong(39, ((long)countValue));
        }
        metricValue = entity.swimmingPoolLengthMeters;
        if(metricValue == null) {
            statement.bindNull(40);
        }
        else {
            statement.bindDouble(40, ((double)metricValue));
        }
        metricValue = entity.swimmingTotalDistanceMeters;
        if(metricValue == null) {
            statement.bindNull(41);
        }
        else {
            statement.bindDouble(41, ((double)metricValue));
        }
        // Heart-rate values at 42 to 45 are whole numbers bound as longs; for example, hrMaxBpm
        // 178 binds 178 at 42.
        countValue = entity.hrMaxBpm;
        if(countValue == null) {
            statement.bindNull(42);
        }
        else {
            statement.bindLong(42, ((long)countValue));
        }
        countValue = entity.hrMinimumBpm;
        if(countValue == null) {
            statement.bindNull(43);
        }
        else {
            statement.bindLong(43, ((long)countValue));
        }
        countValue = entity.hrAvgBpm;
        if(countValue == null) {
            statement.bindNull(44);
        }
        else {
            statement.bindLong(44, ((long)countValue));
        }
        countValue = entity.hrRestingBpm;
        if(countValue == null) {
            statement.bindNull(45);
        }
        else {
            statement.bindLong(45, ((long)countValue));
        }
        // Heart-rate variability at 46 and 47 is read into the Double holder, so these two values
        // are bound as reals even though the heart-rate values just before are integers.
        metricValue = entity.hrvAvgRmssdNumber;
        if(metricValue == null) {
            statement.bindNull(46);
        }
        else {
            statement.bindDouble(46, ((double)metricValue));
        }
        metricValue = entity.hrvAvgSdnnNumber;
        if(metricValue == null) {
            statement.bindNull(47);
        }
        else {
            statement.bindDouble(47, ((double)metricValue));
        }
        // Speeds at 48 to 50 are doubles; the two velocity vectors that follow at 51 and 52 are
        // strings bound with bindString.
        metricValue = entity.speedNormalizedMetersPerSecond;
        if(metricValue == null) {
            statement.bindNull(48);
        }
        else {
            statement.bindDouble(48, ((double)metricValue));
        }
        metricValue = entity.speedAvgMetersPerSecond;
        if(metricValue == null) {
            statement.bindNull(49);
        }
        else {
            statement.bindDouble(49, ((double)metricValue));
        }
        metricValue = entity.speedMaxMetersPerSecond;
        if(metricValue == null) {
            statement.bindNull(50);
        }
        else {
            statement.bindDouble(50, ((double)metricValue));
        }
        // The velocity vectors are stored as text, not split into numeric columns, so their format
        // is whatever the entity holds.
        if(entity.velocityVectorAvgSpeedAndDirection == null) {
            statement.bindNull(51);
        }
        else {
            statement.bindString(51, entity.velocityVectorAvgSpeedAndDirection);
        }
        if(entity.velocityVectorMaxSpeedAndDirection == null) {
            statement.bindNull(52);
        }
        else {
            statement.bindString(52, entity.velocityVectorMaxSpeedAndDirection);
        }
        // Pace, cadence, torque and power at 53 to 60 are all doubles bound through the same
        // holder, each with its own null check.
        metricValue = entity.paceAvgMinutesPerKilometer;
        if(metricValue == null) {
            statement.bindNull(53);
        }
        else {
            statement.bindDouble(53, ((double)metricValue));
        }
        metricValue = entity.paceMaxMinutesPerKilometer;
        if(metricValue == null) {
            statement.bindNull(54);
        }
        else {
            statement.bindDouble(54, ((double)metricValue));
        }
        metricValue = entity.cadenceAvgRpm;
        if(metricValue == null) {
            statement.bindNull(55);
        }
        else {
            statement.bindDouble(55, ((double)metricValue));
        }
        metricValue = entity.cadenceMaxRpm;
        if(metricValue == null) {
            statement.bindNull(56);
        }
        else {
            statement.bindDouble(56, ((double)metricValue));
        }
        metricValue = entity.torqueAvgNewtonMeters;
        if(metricValue == null) {
            statement.bindNull(57);
        }
        else {
            statement.bindDouble(57, ((double)metricValue));
        }
        metricValue = entity.torqueMaxNewtonMeters;
        if(metricValue == null) {
            statement.bindNull(58);
        }
        else {
            statement.bindDouble(58, ((double)metricValue));
        }
        metricValue = entity.powerAvgWattsNumber;
        if(metricValue == null) {
            statement.bindNull(59);
        }
        else {
            statement.bindDouble(59, ((double)metricValue));
        }
        metricValue = entity.powerMaxWattsNumber;
        if(metricValue == null) {
            statement.bindNull(60);
        }
        else {
            statement.bindDouble(60, ((double)metricValue));
        }
        // Positions 61 to 64 are text: three position values and a polyline summary, each written
        // as NULL when missing.
        if(entity.positionStartLatLngDeg == null) {
            statement.bindNull(61);
        }
        else {
            statement.bindString(61, entity.positionStartLatLngDeg);
        }
        if(entity.positionCentroidLatLngDeg == null) {
            statement.bindNull(62);
        }
        else {
            statement.bindString(62, entity.positionCentroidLatLngDeg);
        }
        if(entity.positionEndLatLngDeg == null) {
            statement.bindNull(63);
        }
        else {
            statement.bindString(63, entity.positionEndLatLngDeg);
        }
        if(entity.positionPolylineMapDataSummaryString == null) {
            statement.bindNull(64);
        }
        else {
            statement.bindString(64, entity.positionPolylineMapDataSummaryString);
        }
        // Saturation average and VO2 max at 65 and 66 are the last double-valued columns before
        // the integer stress block.
        metricValue = entity.saturationAvgPercentage;
        if(metricValue == null) {
            statement.bindNull(65);
        }
        else {
            statement.bindDouble(65, ((double)metricValue));
        }
        metricValue = entity.vo2MaxMlPerMinPerKg;
        if(metricValue == null) {
            statement.bindNull(66);
        }
        else {
            statement.bindDouble(66, ((double)metricValue));
        }
        // The stress block at 67 to 73 uses its own Integer holder; for example,
        // stressDurationSeconds 600 binds 600 at 68.
        Integer stressValue = entity.stressAtRestDurationSeconds;
        if(stressValue == null) {
            statement.bindNull(67);
        }
        else {
            statement.bindLong(67, ((long)stressValue));
        }
        stressValue = entity.stressDurationSeconds;
        if(stressValue == null) {
            statement.bindNull(68);
        }
        else {
            statement.bindLong(68, ((long)stressValue));
        }
        stressValue = entity.lowStressDurationSeconds;
        if(stressValue == null) {
            statement.bindNull(69);
        }
        else {
            statement.bindLong(69, ((long)stressValue));
        }
        stressValue = entity.mediumStressDurationSeconds;
        if(stressValue == null) {
            statement.bindNull(70);
        }
        else {
            statement.bindLong(70, ((long)stressValue));
        }
        // Positions 69 to 71 hold the low, medium and high stress durations in that order,
        // matching the column list in createQuery.
        stressValue = entity.highStressDurationSeconds;
        if(stressValue == null) {
            statement.bindNull(71);
        }
        else {
            statement.bindLong(71, ((long)stressValue));
        }
        stressValue = entity.stressAvgLevelNumber;
        if(stressValue == null) {
            statement.bindNull(72);
        }
        else {
            statement.bindLong(72, ((long)stressValue));
        }
        stressValue = entity.stressMaxLevelNumber;
        // This is the final placeholder. The null branch returns early and the other branch ends
        // the method, so position 73 is bound exactly once either way.
        if(stressValue == null) {
            statement.bindNull(73);
            return;
        }
        statement.bindLong(73, ((long)stressValue));
    }
}
