package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * kind 0 writes a hydration row, and any other value writes a physical summary row. The entity
 * passed to e must match that choice, or the cast throws ClassCastException.
 */
public final class SummaryInserter extends i9.j_2 {
    public final int kind;

    public SummaryInserter(RookQueueDatabase database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public final String c() {
        switch (kind) {
            case 0:
                // nullif turns an id of 0 into NULL, so the database picks the id. Any other id is
                // kept, and OR REPLACE lets it overwrite a conflicting row.
                return "INSERT OR REPLACE INTO `tb_hydration_level_granular_data_percentage_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationLevelPercentage`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                // The id here is a string bound as given, with no nullif. There are 45 columns and
                // 45 placeholders, and position n takes the nth column. A column added or moved
                // here needs the same change in the binding order below.
                return "INSERT OR REPLACE INTO `tb_physical_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`stepsPerDayNumber`,`activeStepsPerDayNumber`,`walkedDistanceMeters`,`traveledDistanceMeters`,`floorsClimbedNumber`,`elevationAvgAltitudeMeters`,`elevationMinimumAltitudeMeters`,`elevationMaxAltitudeMeters`,`elevationLossActualAltitudeMeters`,`elevationGainActualAltitudeMeters`,`elevationPlannedGainMeters`,`swimmingStrokesNumber`,`swimmingNumLapsNumber`,`swimmingPoolLengthMeters`,`swimmingTotalDistanceMeters`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`activeSeconds`,`restSeconds`,`lowIntensitySeconds`,`moderateIntensitySeconds`,`vigorousIntensitySeconds`,`inactivitySeconds`,`continuousInactivePeriodsNumber`,`caloriesNetIntakeKilocalories`,`caloriesExpenditureKilocalories`,`caloriesNetActiveKilocalories`,`caloriesBasalMetabolicRateKilocalories`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssd`,`hrvAvgSdnn`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void e(n9.f_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                {
                    HydrationLevelEntity hydrationEntity = (HydrationLevelEntity) entity;
                    statement.P(1, hydrationEntity.id);
                    statement.P(2, hydrationEntity.dateTime);
                    String ownerId = hydrationEntity.ownerId;
                    if (ownerId == null) {
                        statement.r0(3);
                    } else {
                        statement.o(3, ownerId);
                    }
                    statement.P(4, hydrationEntity.intervalDurationSeconds);
                    // The percentage goes through y at position 5, the last placeholder of the
                    // hydration statement.
                    statement.y(5, hydrationEntity.hydrationLevelPercentage);
                    return;
                }
            default:
                {
                    PhysicalSummaryEntity summary = (PhysicalSummaryEntity) entity;
                    // The string id may be null; a null takes the r0 branch instead of o. This is
                    // unlike the numeric ids of the granular tables.
                    String id = summary.id;
                    if (id == null) {
                        statement.r0(1);
                    } else {
                        statement.o(1, id);
                    }
                    // dateTime is bound with no null branch, unlike every other summary field.
                    statement.P(2, summary.dateTime);
                    String userId = summary.userId;
                    if (userId == null) {
                        statement.r0(3);
                    } else {
                        statement.o(3, userId);
                    }
                    // sourceOfData is the last string column; from position 5 on every field is
                    // numeric.
                    String sourceOfData = summary.sourceOfData;
                    if (sourceOfData == null) {
                        statement.r0(4);
                    } else {
                        statement.o(4, sourceOfData);
                    }
                    // Each boxed Integer is checked before intValue(). Unboxing a null would throw
                    // NullPointerException and abort the whole insert, so absent values take the
                    // r0 branch.
                    Integer stepsPerDayNumber = summary.stepsPerDayNumber;
                    if (stepsPerDayNumber == null) {
                        statement.r0(5);
                    } else {
                        statement.P(5, stepsPerDayNumber.intValue());
                    }
                    Integer activeStepsPerDayNumber = summary.activeStepsPerDayNumber;
                    if (activeStepsPerDayNumber == null) {
                        statement.r0(6);
                    } else {
                        statement.P(6, activeStepsPerDayNumber.intValue());
                    }
                    // The Double fields go through y and the Integer fields through P. The same
                    // null check keeps each optional value per column.
                    Double walkedDistanceMeters = summary.walkedDistanceMeters;
                    if (walkedDistanceMeters == null) {
                        statement.r0(7);
                    } else {
                        statement.y(7, walkedDistanceMeters);
                    }
                    Double traveledDistanceMeters = summary.traveledDistanceMeters;
                    if (traveledDistanceMeters == null) {
                        statement.r0(8);
                    } else {
                        statement.y(8, traveledDistanceMeters);
                    }
                    // floorsClimbedNumber is a Double, although the column name ends in Number, so
                    // it goes through y like the distances.
                    Double floorsClimbedNumber = summary.floorsClimbedNumber;
                    if (floorsClimbedNumber == null) {
                        statement.r0(9);
                    } else {
                        statement.y(9, floorsClimbedNumber);
                    }
                    // Positions 10 to 15 hold the six elevation values in the same order as the
                    // column list: average, minimum, maximum, loss, gain, planned gain.
                    Double elevationAvgAltitudeMeters = summary.elevationAvgAltitudeMeters;
                    if (elevationAvgAltitudeMeters == null) {
                        statement.r0(10);
                    } else {
                        statement.y(10, elevationAvgAltitudeMeters);
                    }
                    Double elevationMinimumAltitudeMeters = summary.elevationMinimumAltitudeMeters;
                    if (elevationMinimumAltitudeMeters == null) {
                        statement.r0(11);
                    } else {
                        statement.y(11, elevationMinimumAltitudeMeters);
                    }
                    Double elevationMaxAltitudeMeters = summary.elevationMaxAltitudeMeters;
                    if (elevationMaxAltitudeMeters == null) {
                        statement.r0(12);
                    } else {
                        statement.y(12, elevationMaxAltitudeMeters);
                    }
                    Double elevationLossActualAltitudeMeters = summary.elevationLossActualAltitudeMeters;
                    if (elevationLossActualAltitudeMeters == null) {
                        statement.r0(13);
                    } else {
                        statement.y(13, elevationLossActualAltitudeMeters);
                    }
                    Double elevationGainActualAltitudeMeters = summary.elevationGainActualAltitudeMeters;
                    if (elevationGainActualAltitudeMeters == null) {
                        statement.r0(14);
                    } else {
                        statement.y(14, elevationGainActualAltitudeMeters);
                    }
                    Double elevationPlannedGainMeters = summary.elevationPlannedGainMeters;
                    if (elevationPlannedGainMeters == null) {
                        statement.r0(15);
                    } else {
                        statement.y(15, elevationPlannedGainMeters);
                    }
                    // Positions 16 to 19 cover swimming: the stroke and lap counts are Integer,
                    // and the pool length and total distance are Double.
                    Integer swimmingStrokesNumber = summary.swimmingStrokesNumber;
                    if (swimmingStrokesNumber == null) {
                        statement.r0(16);
                    } else {
                        statement.P(16, swimmingStrokesNumber.intValue());
                    }
                    Integer swimmingNumLapsNumber = summary.swimmingNumLapsNumber;
                    if (swimmingNumLapsNumber == null) {
                        statement.r0(17);
                    } else {
                        statement.P(17, swimmingNumLapsNumber.intValue());
                    }
                    Double swimmingPoolLengthMeters = summary.swimmingPoolLengthMeters;
                    if (swimmingPoolLengthMeters == null) {
                        statement.r0(18);
                    } else {
                        statement.y(18, swimmingPoolLengthMeters);
                    }
                    Double swimmingTotalDistanceMeters = summary.swimmingTotalDistanceMeters;
                    if (swimmingTotalDistanceMeters == null) {
                        statement.r0(19);
                    } else {
                        statement.y(19, swimmingTotalDistanceMeters);
                    }
                    // Positions 20 and 21 hold saturation and VO2 max, both Double.
                    Double saturationAvgPercentage = summary.saturationAvgPercentage;
                    if (saturationAvgPercentage == null) {
                        statement.r0(20);
                    } else {
                        statement.y(20, saturationAvgPercentage);
                    }
                    Double vo2MaxMlPerMinPerKg = summary.vo2MaxMlPerMinPerKg;
                    if (vo2MaxMlPerMinPerKg == null) {
                        statement.r0(21);
                    } else {
                        statement.y(21, vo2MaxMlPerMinPerKg);
                    }
                    // Positions 22 to 28 hold the Integer second counts and the inactive period
                    // count, in column-list order.
                    Integer activeSeconds = summary.activeSeconds;
                    if (activeSeconds == null) {
                        statement.r0(22);
                    } else {
                        statement.P(22, activeSeconds.intValue());
                    }
                    Integer restSeconds = summary.restSeconds;
                    if (restSeconds == null) {
                        statement.r0(23);
                    } else {
                        statement.P(23, restSeconds.intValue());
                    }
                    Integer lowIntensitySeconds = summary.lowIntensitySeconds;
                    if (lowIntensitySeconds == null) {
                        statement.r0(24);
                    } else {
                        statement.P(24, lowIntensitySeconds.intValue());
                    }
                    Integer moderateIntensitySeconds = summary.moderateIntensitySeconds;
                    if (moderateIntensitySeconds == null) {
                        statement.r0(25);
                    } else {
                        statement.P(25, moderateIntensitySeconds.intValue());
                    }
                    Integer vigorousIntensitySeconds = summary.vigorousIntensitySeconds;
                    if (vigorousIntensitySeconds == null) {
                        statement.r0(26);
                    } else {
                        statement.P(26, vigorousIntensitySeconds.intValue());
                    }
                    Integer inactivitySeconds = summary.inactivitySeconds;
                    if (inactivitySeconds == null) {
                        statement.r0(27);
                    } else {
                        statement.P(27, inactivitySeconds.intValue());
                    }
                    Integer continuousInactivePeriodsNumber = summary.continuousInactivePeriodsNumber;
                    if (continuousInactivePeriodsNumber == null) {
                        statement.r0(28);
                    } else {
                        statement.P(28, continuousInactivePeriodsNumber.intValue());
                    }
                    // Positions 29 to 32 hold the four calorie values, all Double.
                    Double caloriesNetIntakeKilocalories = summary.caloriesNetIntakeKilocalories;
                    if (caloriesNetIntakeKilocalories == null) {
                        statement.r0(29);
                    } else {
                        statement.y(29, caloriesNetIntakeKilocalories);
                    }
                    Double caloriesExpenditureKilocalories = summary.caloriesExpenditureKilocalories;
                    if (caloriesExpenditureKilocalories == null) {
                        statement.r0(30);
                    } else {
                        statement.y(30, caloriesExpenditureKilocalories);
                    }
                    Double caloriesNetActiveKilocalories = summary.caloriesNetActiveKilocalories;
                    if (caloriesNetActiveKilocalories == null) {
                        statement.r0(31);
                    } else {
                        statement.y(31, caloriesNetActiveKilocalories);
                    }
                    Double caloriesBasalMetabolicRateKilocalories = summary.caloriesBasalMetabolicRateKilocalories;
                    if (caloriesBasalMetabolicRateKilocalories == null) {
                        statement.r0(32);
                    } else {
                        statement.y(32, caloriesBasalMetabolicRateKilocalories);
                    }
                    // Positions 33 to 36 hold the four heart rate values, all Integer, ordered
                    // max, minimum, average, resting.
                    Integer hrMaxBpm = summary.hrMaxBpm;
                    if (hrMaxBpm == null) {
                        statement.r0(33);
                    } else {
                        statement.P(33, hrMaxBpm.intValue());
                    }
                    Integer hrMinimumBpm = summary.hrMinimumBpm;
                    if (hrMinimumBpm == null) {
                        statement.r0(34);
                    } else {
                        statement.P(34, hrMinimumBpm.intValue());
                    }
                    Integer hrAvgBpm = summary.hrAvgBpm;
                    if (hrAvgBpm == null) {
                        statement.r0(35);
                    } else {
                        statement.P(35, hrAvgBpm.intValue());
                    }
                    Integer hrRestingBpm = summary.hrRestingBpm;
                    if (hrRestingBpm == null) {
                        statement.r0(36);
                    } else {
                        statement.P(36, hrRestingBpm.intValue());
                    }
                    // Positions 37 and 38 hold the HRV averages: RMSSD first, then SDNN.
                    Double hrvAvgRmssd = summary.hrvAvgRmssd;
                    if (hrvAvgRmssd == null) {
                        statement.r0(37);
                    } else {
                        statement.y(37, hrvAvgRmssd);
                    }
                    Double hrvAvgSdnn = summary.hrvAvgSdnn;
                    if (hrvAvgSdnn == null) {
                        statement.r0(38);
                    } else {
                        statement.y(38, hrvAvgSdnn);
                    }
                    // Positions 39 to 45 are the stress fields, all Integer. stressMaxLevelNumber
                    // at 45 is the last placeholder, so nothing may follow it unless the SQL grows
                    // too.
                    Integer stressAtRestDurationSeconds = summary.stressAtRestDurationSeconds;
                    if (stressAtRestDurationSeconds == null) {
                        statement.r0(39);
                    } else {
                        statement.P(39, stressAtRestDurationSeconds.intValue());
                    }
                    Integer stressDurationSeconds = summary.stressDurationSeconds;
                    if (stressDurationSeconds == null) {
                        statement.r0(40);
                    } else {
                        statement.P(40, stressDurationSeconds.intValue());
                    }
                    Integer lowStressDurationSeconds = summary.lowStressDurationSeconds;
                    if (lowStressDurationSeconds == null) {
                        statement.r0(41);
                    } else {
                        statement.P(41, lowStressDurationSeconds.intValue());
                    }
                    Integer mediumStressDurationSeconds = summary.mediumStressDurationSeconds;
                    if (mediumStressDurationSeconds == null) {
                        statement.r0(42);
                    } else {
                        statement.P(42, mediumStressDurationSeconds.intValue());
                    }
                    Integer highStressDurationSeconds = summary.highStressDurationSeconds;
                    if (highStressDurationSeconds == null) {
                        statement.r0(43);
                    } else {
                        statement.P(43, highStressDurationSeconds.intValue());
                    }
                    Integer stressAvgLevelNumber = summary.stressAvgLevelNumber;
                    if (stressAvgLevelNumber == null) {
                        statement.r0(44);
                    } else {
                        statement.P(44, stressAvgLevelNumber.intValue());
                    }
                    Integer stressMaxLevelNumber = summary.stressMaxLevelNumber;
                    if (stressMaxLevelNumber == null) {
                        statement.r0(45);
                    } else {
                        statement.P(45, stressMaxLevelNumber.intValue());
                    }
                    return;
                }
        }
    }
}
