/*
 * Room insertion adapter for two tables chosen by kind: 0 writes hydration level samples and any
 * other value writes full physical summaries. bind must receive a HydrationLevelEntity or a
 * PhysicalSummaryEntity matching that kind, or the cast fails. The summary path turns every
 * nullable metric into either a typed value or SQL NULL, which keeps the 45 parameter positions
 * aligned with the 45 listed columns.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class SummaryInserter extends androidx.room.EntityInsertionAdapter {
    /**
     * Fixed at construction: 0 selects the hydration table and every other value selects the
     * physical summary table.
     */
    public final int kind;

    public SummaryInserter(RookQueueDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // As in the other granular inserts, nullif maps an id of 0 to NULL, and INSERT OR
                // REPLACE overwrites a row that collides on a unique key.
                return "INSERT OR REPLACE INTO `tb_hydration_level_granular_data_percentage_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationLevelPercentage`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                // Forty-five columns and forty-five placeholders. There is no nullif here, because
                // the id is a String that is bound as-is or as NULL. Adding a column means adding
                // a placeholder here and a bind at the matching position below; otherwise every
                // later value shifts into the wrong column.
                return "INSERT OR REPLACE INTO `tb_physical_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`stepsPerDayNumber`,`activeStepsPerDayNumber`,`walkedDistanceMeters`,`traveledDistanceMeters`,`floorsClimbedNumber`,`elevationAvgAltitudeMeters`,`elevationMinimumAltitudeMeters`,`elevationMaxAltitudeMeters`,`elevationLossActualAltitudeMeters`,`elevationGainActualAltitudeMeters`,`elevationPlannedGainMeters`,`swimmingStrokesNumber`,`swimmingNumLapsNumber`,`swimmingPoolLengthMeters`,`swimmingTotalDistanceMeters`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`activeSeconds`,`restSeconds`,`lowIntensitySeconds`,`moderateIntensitySeconds`,`vigorousIntensitySeconds`,`inactivitySeconds`,`continuousInactivePeriodsNumber`,`caloriesNetIntakeKilocalories`,`caloriesExpenditureKilocalories`,`caloriesNetActiveKilocalories`,`caloriesBasalMetabolicRateKilocalories`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssd`,`hrvAvgSdnn`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Switches on the same final kind that createQuery used, so for a given instance the
        // prepared statement and the parameters bound here describe the same table.
        switch (this.kind) {
            case 0:
                {
                    HydrationLevelEntity hydrationEntity = (HydrationLevelEntity) entity;
                    // Hydration ids are longs bound directly; the nullif in the SQL, not this
                    // code, maps 0 to NULL.
                    statement.bindLong(1, hydrationEntity.id);
                    statement.bindLong(2, hydrationEntity.dateTime);
                    String ownerId = hydrationEntity.ownerId;
                    // A null owner id leaves the row's ownerId as SQL NULL.
                    if (ownerId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, ownerId);
                    }
                    statement.bindLong(4, hydrationEntity.intervalDurationSeconds);
                    // Hydration percentage is bound as a double at position 5, after the interval
                    // length.
                    statement.bindDouble(5, hydrationEntity.hydrationLevelPercentage);
                    return;
                }
            default:
                {
                    PhysicalSummaryEntity summary = (PhysicalSummaryEntity) entity;
                    // The summary id is a String, so a null id is stored as SQL NULL; no mapping
                    // from 0 applies here.
                    String id = summary.id;
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, id);
                    }
                    // dateTime is a primitive long, so it is always bound and never NULL.
                    statement.bindLong(2, summary.dateTime);
                    // userID and sourceOfData are optional text fields; a null in either becomes
                    // SQL NULL at position 3 or 4.
                    String userId = summary.userID;
                    if (userId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, userId);
                    }
                    String sourceOfData = summary.sourceOfData;
                    if (sourceOfData == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, sourceOfData);
                    }
                    // From here each metric is a boxed Integer or Double, and one rule repeats. A
                    // null binds SQL NULL, which keeps an absent reading distinct from a stored
                    // zero; otherwise the value is bound by its type.
                    Integer stepsPerDayNumber = summary.stepsPerDayNumber;
                    if (stepsPerDayNumber == null) {
                        statement.bindNull(5);
                    } else {
                        // intValue() yields an int, which Java widens to the long that bindLong
                        // takes. For example, stepsPerDayNumber = 8000 is bound as bindLong(5,
                        // 8000L) with no loss.
                        statement.bindLong(5, stepsPerDayNumber.intValue());
                    }
                    Integer activeStepsPerDayNumber = summary.activeStepsPerDayNumber;
                    if (activeStepsPerDayNumber == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindLong(6, activeStepsPerDayNumber.intValue());
                    }
                    // Distances are Doubles: walked distance goes to position 7 and traveled
                    // distance to position 8.
                    Double walkedDistanceMeters = summary.walkedDistanceMeters;
                    if (walkedDistanceMeters == null) {
                        statement.bindNull(7);
                    } else {
                        // bindDouble takes a primitive double, so the Double is auto-unboxed here.
                        // The null check above is what keeps that unboxing from throwing a
                        // NullPointerException.
                        statement.bindDouble(7, walkedDistanceMeters);
                    }
                    Double traveledDistanceMeters = summary.traveledDistanceMeters;
                    if (traveledDistanceMeters == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindDouble(8, traveledDistanceMeters);
                    }
                    // Floors climbed is held as a Double, so it is stored with bindDouble even
                    // though it counts floors.
                    Double floorsClimbedNumber = summary.floorsClimbedNumber;
                    if (floorsClimbedNumber == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindDouble(9, floorsClimbedNumber);
                    }
                    // The six elevation values (average, minimum, maximum, loss, gain and planned
                    // gain) fill positions 10 to 15 in that order, matching the column list.
                    Double elevationAvgAltitudeMeters = summary.elevationAvgAltitudeMeters;
                    if (elevationAvgAltitudeMeters == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindDouble(10, elevationAvgAltitudeMeters);
                    }
                    // Minimum altitude sits at position 11, between average and maximum, following
                    // the column list rather than alphabetical order.
                    Double elevationMinimumAltitudeMeters = summary.elevationMinimumAltitudeMeters;
                    if (elevationMinimumAltitudeMeters == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindDouble(11, elevationMinimumAltitudeMeters);
                    }
                    Double elevationMaxAltitudeMeters = summary.elevationMaxAltitudeMeters;
                    if (elevationMaxAltitudeMeters == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindDouble(12, elevationMaxAltitudeMeters);
                    }
                    Double elevationLossActualAltitudeMeters = summary.elevationLossActualAltitudeMeters;
                    if (elevationLossActualAltitudeMeters == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindDouble(13, elevationLossActualAltitudeMeters);
                    }
                    Double elevationGainActualAltitudeMeters = summary.elevationGainActualAltitudeMeters;
                    if (elevationGainActualAltitudeMeters == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindDouble(14, elevationGainActualAltitudeMeters);
                    }
                    Double elevationPlannedGainMeters = summary.elevationPlannedGainMeters;
                    if (elevationPlannedGainMeters == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindDouble(15, elevationPlannedGainMeters);
                    }
                    // Swimming strokes and lap counts are Integers at positions 16 and 17. Pool
                    // length and total distance follow as Doubles at 18 and 19.
                    Integer swimmingStrokesNumber = summary.swimmingStrokesNumber;
                    if (swimmingStrokesNumber == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindLong(16, swimmingStrokesNumber.intValue());
                    }
                    Integer swimmingNumLapsNumber = summary.swimmingNumLapsNumber;
                    if (swimmingNumLapsNumber == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, swimmingNumLapsNumber.intValue());
                    }
                    // Pool length is stored as given; nothing here derives it from laps or total
                    // distance.
                    Double swimmingPoolLengthMeters = summary.swimmingPoolLengthMeters;
                    if (swimmingPoolLengthMeters == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindDouble(18, swimmingPoolLengthMeters);
                    }
                    Double swimmingTotalDistanceMeters = summary.swimmingTotalDistanceMeters;
                    if (swimmingTotalDistanceMeters == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindDouble(19, swimmingTotalDistanceMeters);
                    }
                    // Average oxygen saturation and VO2 max are Doubles at positions 20 and 21.
                    Double saturationAvgPercentage = summary.saturationAvgPercentage;
                    if (saturationAvgPercentage == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindDouble(20, saturationAvgPercentage);
                    }
                    Double vo2MaxMlPerMinPerKg = summary.vo2MaxMlPerMinPerKg;
                    if (vo2MaxMlPerMinPerKg == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindDouble(21, vo2MaxMlPerMinPerKg);
                    }
                    // Seven Integer fields fill positions 22 to 28: active, rest, low, moderate
                    // and vigorous intensity seconds, inactivity seconds, and the count of
                    // continuous inactive periods.
                    Integer activeSeconds = summary.activeSeconds;
                    if (activeSeconds == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindLong(22, activeSeconds.intValue());
                    }
                    Integer restSeconds = summary.restSeconds;
                    if (restSeconds == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, restSeconds.intValue());
                    }
                    Integer lowIntensitySeconds = summary.lowIntensitySeconds;
                    if (lowIntensitySeconds == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindLong(24, lowIntensitySeconds.intValue());
                    }
                    // Moderate intensity at position 25 lies between low and vigorous; shifting
                    // any of these would file the seconds under the wrong intensity.
                    Integer moderateIntensitySeconds = summary.moderateIntensitySeconds;
                    if (moderateIntensitySeconds == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindLong(25, moderateIntensitySeconds.intValue());
                    }
                    Integer vigorousIntensitySeconds = summary.vigorousIntensitySeconds;
                    if (vigorousIntensitySeconds == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindLong(26, vigorousIntensitySeconds.intValue());
                    }
                    Integer inactivitySeconds = summary.inactivitySeconds;
                    if (inactivitySeconds == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindLong(27, inactivitySeconds.intValue());
                    }
                    Integer continuousInactivePeriodsNumber = summary.continuousInactivePeriodsNumber;
                    if (continuousInactivePeriodsNumber == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindLong(28, continuousInactivePeriodsNumber.intValue());
                    }
                    // The four calorie values are Doubles at positions 29 to 32: net intake,
                    // expenditure, net active and basal metabolic rate.
                    Double caloriesNetIntakeKilocalories = summary.caloriesNetIntakeKilocalories;
                    if (caloriesNetIntakeKilocalories == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindDouble(29, caloriesNetIntakeKilocalories);
                    }
                    Double caloriesExpenditureKilocalories = summary.caloriesExpenditureKilocalories;
                    if (caloriesExpenditureKilocalories == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindDouble(30, caloriesExpenditureKilocalories);
                    }
                    // Net active calories at position 31 is bound independently of expenditure at
                    // position 30, with no derivation between them.
                    Double caloriesNetActiveKilocalories = summary.caloriesNetActiveKilocalories;
                    if (caloriesNetActiveKilocalories == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindDouble(31, caloriesNetActiveKilocalories);
                    }
                    Double caloriesBasalMetabolicRateKilocalories = summary.caloriesBasalMetabolicRateKilocalories;
                    if (caloriesBasalMetabolicRateKilocalories == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindDouble(32, caloriesBasalMetabolicRateKilocalories);
                    }
                    // Heart-rate values are Integer beats per minute at positions 33 to 36. For
                    // example, a hrMaxBpm of 180 is bound as bindLong(33, 180L).
                    Integer hrMaxBpm = summary.hrMaxBpm;
                    if (hrMaxBpm == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindLong(33, hrMaxBpm.intValue());
                    }
                    Integer hrMinimumBpm = summary.hrMinimumBpm;
                    if (hrMinimumBpm == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindLong(34, hrMinimumBpm.intValue());
                    }
                    Integer hrAvgBpm = summary.hrAvgBpm;
                    if (hrAvgBpm == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindLong(35, hrAvgBpm.intValue());
                    }
                    // Resting heart rate at position 36 is the last Integer before the two HRV
                    // Doubles.
                    Integer hrRestingBpm = summary.hrRestingBpm;
                    if (hrRestingBpm == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindLong(36, hrRestingBpm.intValue());
                    }
                    // The entity fields hrvAvgRmssdNumber and hrvAvgSdnnNumber feed the columns
                    // hrvAvgRmssd and hrvAvgSdnn at positions 37 and 38. The names differ, but the
                    // positions line up.
                    Double hrvAvgRmssd = summary.hrvAvgRmssdNumber;
                    if (hrvAvgRmssd == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindDouble(37, hrvAvgRmssd);
                    }
                    Double hrvAvgSdnn = summary.hrvAvgSdnnNumber;
                    if (hrvAvgSdnn == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindDouble(38, hrvAvgSdnn);
                    }
                    // Stress durations (at rest, total, low, medium and high) are Integer seconds
                    // at positions 39 to 43.
                    Integer stressAtRestDurationSeconds = summary.stressAtRestDurationSeconds;
                    if (stressAtRestDurationSeconds == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindLong(39, stressAtRestDurationSeconds.intValue());
                    }
                    // stressDurationSeconds at position 40 is bound independently of the low,
                    // medium and high parts; no sum is checked here.
                    Integer stressDurationSeconds = summary.stressDurationSeconds;
                    if (stressDurationSeconds == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindLong(40, stressDurationSeconds.intValue());
                    }
                    // If only stressDurationSeconds is set, position 40 gets its value while
                    // positions 39 and 41 to 43 receive NULL.
                    Integer lowStressDurationSeconds = summary.lowStressDurationSeconds;
                    if (lowStressDurationSeconds == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindLong(41, lowStressDurationSeconds.intValue());
                    }
                    Integer mediumStressDurationSeconds = summary.mediumStressDurationSeconds;
                    if (mediumStressDurationSeconds == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindLong(42, mediumStressDurationSeconds.intValue());
                    }
                    Integer highStressDurationSeconds = summary.highStressDurationSeconds;
                    if (highStressDurationSeconds == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindLong(43, highStressDurationSeconds.intValue());
                    }
                    // Average and maximum stress levels close the row at positions 44 and 45.
                    Integer stressAvgLevelNumber = summary.stressAvgLevelNumber;
                    if (stressAvgLevelNumber == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindLong(44, stressAvgLevelNumber.intValue());
                    }
                    // 45 is the highest index, and createQuery lists exactly 45 placeholders.
                    Integer stressMaxLevelNumber = summary.stressMaxLevelNumber;
                    if (stressMaxLevelNumber == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindLong(45, stressMaxLevelNumber.intValue());
                    }
                    // Returning here ends binding for this entity, and the adapter then executes
                    // the prepared insert.
                    return;
                }
        }
    }
}
