package health.data;

/**
 * Binds one PhysicalEventEntity into the 73-column insert for tb_physical_events. Column n in the
 * SQL of c() takes index n in e(), so adding, removing or reordering a column means editing both
 * in step, or values land in the wrong columns.
 */
public final class PhysicalEventInsertionAdapter extends i9.j_2 {
    public PhysicalEventInsertionAdapter(i9.w_2 database, int variant) {
        super(database, variant);
    }

    @Override  // i9.j_2
    public final String c() {
        // INSERT OR REPLACE: when the new row collides with an existing row on a unique or primary
        // key, SQLite deletes the old row and writes this one whole. Every column is overwritten,
        // with NULL wherever the entity field is null, so nothing is merged. There are 73
        // placeholders, one per column.
        return "INSERT OR REPLACE INTO `tb_physical_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`activityStartTimeDateTime`,`activityEndTimeDateTime`,`activityDurationSeconds`,`activityTypeName`,`activeSeconds`,`restSeconds`,`lowIntensitySeconds`,`moderateIntensitySeconds`,`vigorousIntensitySeconds`,`inactivitySeconds`,`continuousInactivePeriodsNumber`,`activityStrainLevelNumber`,`activityWorkKilojoules`,`activityEnergyKilojoules`,`activityEnergyPlannedKilojoules`,`caloriesNetIntakeKilocalories`,`caloriesExpenditureKilocalories`,`caloriesNetActiveKilocalories`,`caloriesBasalMetabolicRateKilocalories`,`fatPercentageOfCaloriesPercentage`,`carbohydratePercentageOfCaloriesPercentage`,`proteinPercentageOfCaloriesPercentage`,`stepsNumber`,`walkedDistanceMeters`,`traveledDistanceMeters`,`floorsClimbedNumber`,`elevationAvgAltitudeMeters`,`elevationMinimumAltitudeMeters`,`elevationMaxAltitudeMeters`,`elevationLossActualAltitudeMeters`,`elevationGainActualAltitudeMeters`,`elevationPlannedGainMeters`,`swimmingNumStrokesNumber`,`swimmingNumLapsNumber`,`swimmingPoolLengthMeters`,`swimmingTotalDistanceMeters`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssdNumber`,`hrvAvgSdnnNumber`,`speedNormalizedMetersPerSecond`,`speedAvgMetersPerSecond`,`speedMaxMetersPerSecond`,`velocityVectorAvgSpeedAndDirection`,`velocityVectorMaxSpeedAndDirection`,`paceAvgMinutesPerKilometer`,`paceMaxMinutesPerKilometer`,`cadenceAvgRpm`,`cadenceMaxRpm`,`torqueAvgNewtonMeters`,`torqueMaxNewtonMeters`,`powerAvgWattsNumber`,`powerMaxWattsNumber`,`positionStartLatLngDeg`,`positionCentroidLatLngDeg`,`positionEndLatLngDeg`,`positionPolylineMapDataSummaryString`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override  // i9.j_2
    public final void e(n9.f_2 statement, Object item) {
        // The adapter accepts only PhysicalEventEntity; any other item type throws
        // ClassCastException here.
        PhysicalEventEntity entity = (PhysicalEventEntity) item;
        String id = entity.id;
        // Each nullable field has the same shape: null goes through r0 at its index, a value
        // through the typed call. Every index from 1 to 73 is bound on every call, whichever
        // branch runs.
        if(id == null) {
            statement.r0(1);
        }
        else {
            statement.o(1, id);
        }
        // dateTime, the activity start and end times and the duration are bound directly with no
        // null branch.
        statement.P(2, entity.dateTime);
        if(entity.userID == null) {
            statement.r0(3);
        }
        else {
            statement.o(3, entity.userID);
        }
        if(entity.sourceOfData == null) {
            statement.r0(4);
        }
        else {
            statement.o(4, entity.sourceOfData);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, and
        // readers must compare against those integers.
        statement.P(5, ((long)(entity.wasTheUserUnderPhysicalActivity ? 1 : 0)));
        statement.P(6, entity.activityStartTimeDateTime);
        statement.P(7, entity.activityEndTimeDateTime);
        statement.P(8, entity.activityDurationSeconds);
        if(entity.activityTypeName == null) {
            statement.r0(9);
        }
        else {
            statement.o(9, entity.activityTypeName);
        }
        // One Integer local is reused for consecutive fields. Each is unboxed only after its null
        // check, because unboxing a null throws NullPointerException.
        Integer activityValue = entity.activeSeconds;
        if(activityValue == null) {
            statement.r0(10);
        }
        else {
            // Widening int to long cannot overflow; for example, 3600 seconds is bound as 3600L.
            statement.P(10, ((long)activityValue));
        }
        activityValue = entity.restSeconds;
        if(activityValue == null) {
            statement.r0(11);
        }
        else {
            statement.P(11, ((long)activityValue));
        }
        activityValue = entity.lowIntensitySeconds;
        if(activityValue == null) {
            statement.r0(12);
        }
        else {
            statement.P(12, ((long)activityValue));
        }
        activityValue = entity.moderateIntensitySeconds;
        if(activityValue == null) {
            statement.r0(13);
        }
        else {
            statement.P(13, ((long)activityValue));
        }
        activityValue = entity.vigorousIntensitySeconds;
        if(activityValue == null) {
            statement.r0(14);
        }
        else {
            statement.P(14, ((long)activityValue));
        }
        activityValue = entity.inactivitySeconds;
        if(activityValue == null) {
            statement.r0(15);
        }
        else {
            statement.P(15, ((long)activityValue));
        }
        activityValue = entity.continuousInactivePeriodsNumber;
        if(activityValue == null) {
            statement.r0(16);
        }
        else {
            statement.P(16, ((long)activityValue));
        }
        activityValue = entity.activityStrainLevelNumber;
        if(activityValue == null) {
            statement.r0(17);
        }
        else {
            statement.P(17, ((long)activityValue));
        }
        // The energy, calorie and macronutrient percentage fields at indexes 18 to 27 are Double
        // and go through the double path.
        Double energyValue = entity.activityWorkKilojoules;
        if(energyValue == null) {
            statement.r0(18);
        }
        else {
            statement.y(18, ((double)energyValue));
        }
        energyValue = entity.activityEnergyKilojoules;
        if(energyValue == null) {
            statement.r0(19);
        }
        else {
            statement.y(19, ((double)energyValue));
        }
        energyValue = entity.activityEnergyPlannedKilojoules;
        if(energyValue == null) {
            statement.r0(20);
        }
        else {
            statement.y(20, ((double)energyValue));
        }
        energyValue = entity.caloriesNetIntakeKilocalories;
        if(energyValue == null) {
            statement.r0(21);
        }
        else {
            statement.y(21, ((double)energyValue));
        }
        energyValue = entity.caloriesExpenditureKilocalories;
        if(energyValue == null) {
            statement.r0(22);
        }
        else {
            statement.y(22, ((double)energyValue));
        }
        energyValue = entity.caloriesNetActiveKilocalories;
        if(energyValue == null) {
            statement.r0(23);
        }
        else {
            statement.y(23, ((double)energyValue));
        }
        energyValue = entity.caloriesBasalMetabolicRateKilocalories;
        if(energyValue == null) {
            statement.r0(24);
        }
        else {
            statement.y(24, ((double)energyValue));
        }
        energyValue = entity.fatPercentageOfCaloriesPercentage;
        if(energyValue == null) {
            statement.r0(25);
        }
        else {
            statement.y(25, ((double)energyValue));
        }
        energyValue = entity.carbohydratePercentageOfCaloriesPercentage;
        if(energyValue == null) {
            statement.r0(26);
        }
        else {
            statement.y(26, ((double)energyValue));
        }
        energyValue = entity.proteinPercentageOfCaloriesPercentage;
        if(energyValue == null) {
            statement.r0(27);
        }
        else {
            statement.y(27, ((double)energyValue));
        }
        // stepsNumber is an Integer widened to long, while the distances that follow are Double.
        Integer countValue = entity.stepsNumber;
        if(countValue == null) {
            statement.r0(28);
        }
        else {
            statement.P(28, ((long)countValue));
        }
        Double metricValue = entity.walkedDistanceMeters;
        if(metricValue == null) {
            statement.r0(29);
        }
        else {
            statement.y(29, ((double)metricValue));
        }
        metricValue = entity.traveledDistanceMeters;
        if(metricValue == null) {
            statement.r0(30);
        }
        else {
            statement.y(30, ((double)metricValue));
        }
        // floorsClimbedNumber is a Double, so it takes the double path like the distances, not the
        // long path used for the other counts.
        metricValue = entity.floorsClimbedNumber;
        if(metricValue == null) {
            statement.r0(31);
        }
        else {
            statement.y(31, ((double)metricValue));
        }
        metricValue = entity.elevationAvgAltitudeMeters;
        if(metricValue == null) {
            statement.r0(32);
        }
        else {
            statement.y(32, ((double)metricValue));
        }
        metricValue = entity.elevationMinimumAltitudeMeters;
        if(metricValue == null) {
            statement.r0(33);
        }
        else {
            statement.y(33, ((double)metricValue));
        }
        metricValue = entity.elevationMaxAltitudeMeters;
        if(metricValue == null) {
            statement.r0(34);
        }
        else {
            statement.y(34, ((double)metricValue));
        }
        metricValue = entity.elevationLossActualAltitudeMeters;
        if(metricValue == null) {
            statement.r0(35);
        }
        else {
            statement.y(35, ((double)metricValue));
        }
        metricValue = entity.elevationGainActualAltitudeMeters;
        if(metricValue == null) {
            statement.r0(36);
        }
        else {
            statement.y(36, ((double)metricValue));
        }
        metricValue = entity.elevationPlannedGainMeters;
        if(metricValue == null) {
            statement.r0(37);
        }
        else {
            statement.y(37, ((double)metricValue));
        }
        countValue = entity.swimmingNumStrokesNumber;
        if(countValue == null) {
            statement.r0(38);
        }
        else {
            statement.P(38, ((long)countValue));
        }
        countValue = entity.swimmingNumLapsNumber;
        if(countValue == null) {
            statement.r0(39);
        }
        else {
            statement.P(39, ((long)countValue));
        }
        metricValue = entity.swimmingPoolLengthMeters;
        if(metricValue == null) {
            statement.r0(40);
        }
        else {
            statement.y(40, ((double)metricValue));
        }
        metricValue = entity.swimmingTotalDistanceMeters;
        if(metricValue == null) {
            statement.r0(41);
        }
        else {
            statement.y(41, ((double)metricValue));
        }
        // The heart rate values at indexes 42 to 45 are Integer, while the HRV values after them
        // are Double.
        countValue = entity.hrMaxBpm;
        if(countValue == null) {
            statement.r0(42);
        }
        else {
            statement.P(42, ((long)countValue));
        }
        countValue = entity.hrMinimumBpm;
        if(countValue == null) {
            statement.r0(43);
        }
        else {
            statement.P(43, ((long)countValue));
        }
        countValue = entity.hrAvgBpm;
        if(countValue == null) {
            statement.r0(44);
        }
        else {
            statement.P(44, ((long)countValue));
        }
        countValue = entity.hrRestingBpm;
        if(countValue == null) {
            statement.r0(45);
        }
        else {
            statement.P(45, ((long)countValue));
        }
        metricValue = entity.hrvAvgRmssdNumber;
        if(metricValue == null) {
            statement.r0(46);
        }
        else {
            statement.y(46, ((double)metricValue));
        }
        metricValue = entity.hrvAvgSdnnNumber;
        if(metricValue == null) {
            statement.r0(47);
        }
        else {
            statement.y(47, ((double)metricValue));
        }
        metricValue = entity.speedNormalizedMetersPerSecond;
        if(metricValue == null) {
            statement.r0(48);
        }
        else {
            statement.y(48, ((double)metricValue));
        }
        metricValue = entity.speedAvgMetersPerSecond;
        if(metricValue == null) {
            statement.r0(49);
        }
        else {
            statement.y(49, ((double)metricValue));
        }
        metricValue = entity.speedMaxMetersPerSecond;
        if(metricValue == null) {
            statement.r0(50);
        }
        else {
            statement.y(50, ((double)metricValue));
        }
        // The velocity vectors here, and later the positions and polyline, are String fields bound
        // the same way as id and userID.
        if(entity.velocityVectorAvgSpeedAndDirection == null) {
            statement.r0(51);
        }
        else {
            statement.o(51, entity.velocityVectorAvgSpeedAndDirection);
        }
        if(entity.velocityVectorMaxSpeedAndDirection == null) {
            statement.r0(52);
        }
        else {
            statement.o(52, entity.velocityVectorMaxSpeedAndDirection);
        }
        metricValue = entity.paceAvgMinutesPerKilometer;
        if(metricValue == null) {
            statement.r0(53);
        }
        else {
            statement.y(53, ((double)metricValue));
        }
        metricValue = entity.paceMaxMinutesPerKilometer;
        if(metricValue == null) {
            statement.r0(54);
        }
        else {
            statement.y(54, ((double)metricValue));
        }
        metricValue = entity.cadenceAvgRpm;
        if(metricValue == null) {
            statement.r0(55);
        }
        else {
            statement.y(55, ((double)metricValue));
        }
        metricValue = entity.cadenceMaxRpm;
        if(metricValue == null) {
            statement.r0(56);
        }
        else {
            statement.y(56, ((double)metricValue));
        }
        metricValue = entity.torqueAvgNewtonMeters;
        if(metricValue == null) {
            statement.r0(57);
        }
        else {
            statement.y(57, ((double)metricValue));
        }
        metricValue = entity.torqueMaxNewtonMeters;
        if(metricValue == null) {
            statement.r0(58);
        }
        else {
            statement.y(58, ((double)metricValue));
        }
        metricValue = entity.powerAvgWattsNumber;
        if(metricValue == null) {
            statement.r0(59);
        }
        else {
            statement.y(59, ((double)metricValue));
        }
        metricValue = entity.powerMaxWattsNumber;
        if(metricValue == null) {
            statement.r0(60);
        }
        else {
            statement.y(60, ((double)metricValue));
        }
        if(entity.positionStartLatLngDeg == null) {
            statement.r0(61);
        }
        else {
            statement.o(61, entity.positionStartLatLngDeg);
        }
        if(entity.positionCentroidLatLngDeg == null) {
            statement.r0(62);
        }
        else {
            statement.o(62, entity.positionCentroidLatLngDeg);
        }
        if(entity.positionEndLatLngDeg == null) {
            statement.r0(63);
        }
        else {
            statement.o(63, entity.positionEndLatLngDeg);
        }
        if(entity.positionPolylineMapDataSummaryString == null) {
            statement.r0(64);
        }
        else {
            statement.o(64, entity.positionPolylineMapDataSummaryString);
        }
        metricValue = entity.saturationAvgPercentage;
        if(metricValue == null) {
            statement.r0(65);
        }
        else {
            statement.y(65, ((double)metricValue));
        }
        metricValue = entity.vo2MaxMlPerMinPerKg;
        if(metricValue == null) {
            statement.r0(66);
        }
        else {
            statement.y(66, ((double)metricValue));
        }
        // The stress fields at indexes 67 to 73 are Integer widened to long.
        Integer stressValue = entity.stressAtRestDurationSeconds;
        if(stressValue == null) {
            statement.r0(67);
        }
        else {
            statement.P(67, ((long)stressValue));
        }
        stressValue = entity.stressDurationSeconds;
        if(stressValue == null) {
            statement.r0(68);
        }
        else {
            statement.P(68, ((long)stressValue));
        }
        stressValue = entity.lowStressDurationSeconds;
        if(stressValue == null) {
            statement.r0(69);
        }
        else {
            statement.P(69, ((long)stressValue));
        }
        stressValue = entity.mediumStressDurationSeconds;
        if(stressValue == null) {
            statement.r0(70);
        }
        else {
            statement.P(70, ((long)stressValue));
        }
        stressValue = entity.highStressDurationSeconds;
        if(stressValue == null) {
            statement.r0(71);
        }
        else {
            statement.P(71, ((long)stressValue));
        }
        stressValue = entity.stressAvgLevelNumber;
        if(stressValue == null) {
            statement.r0(72);
        }
        else {
            statement.P(72, ((long)stressValue));
        }
        stressValue = entity.stressMaxLevelNumber;
        // The last field returns early on null. Either branch ends the method, so a new column
        // must be bound before this block.
        if(stressValue == null) {
            statement.r0(73);
            return;
        }
        statement.P(73, ((long)stressValue));
    }
}
