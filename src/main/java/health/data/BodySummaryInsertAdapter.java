/*
 * Maps one body summary entity to a row of tb_body_summaries for Room's batch insert. createQuery
 * supplies a single INSERT OR REPLACE statement that lists 52 columns, and bind fills its
 * placeholders from the entity's fields in that same column order. Room compiles the query once
 * and calls bind for each entity, so the placeholder index used for each field must stay aligned
 * with its column's position. A row whose key clashes with an existing row replaces that row
 * rather than failing the batch.
 */
package health.data;

public final class BodySummaryInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public BodySummaryInsertAdapter(androidx.room.RoomDatabase database, int variant) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The column list and the question marks must both stay at 52 entries; adding a column
        // means appending a placeholder and a bind at the next index, or every later value lands
        // in the wrong column.
        return "INSERT OR REPLACE INTO `tb_body_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`waistCircumferenceCmNumber`,`hipCircumferenceCmNumber`,`chestCircumferenceCmNumber`,`boneCompositionPercentageNumber`,`muscleCompositionPercentageNumber`,`waterCompositionPercentageNumber`,`weightKgNumber`,`heightCmNumber`,`bmiNumber`,`bloodGlucoseDayAvgMgPerDlNumber`,`bloodPressureDayAvgSystolicDiastolicBpNumber`,`waterTotalConsumptionMlNumber`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssd`,`hrvAvgSdnn`,`moodMinimumScale`,`moodAvgScale`,`moodMaxScale`,`moodDeltaScale`,`foodIntakeNumber`,`caloriesIntakeNumber`,`proteinIntakeGNumber`,`sugarIntakeGNumber`,`fatIntakeGNumber`,`transFatIntakeGNumber`,`carbohydratesIntakeGNumber`,`fiberIntakeGNumber`,`alcoholIntakeGNumber`,`sodiumIntakeMgNumber`,`cholesterolIntakeMgNumber`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`,`lastUpdatedDatetime`,`periodStartDate`,`cycleDay`,`cycleLengthDays`,`predictedCycleLengthDays`,`currentPhase`,`lengthOfCurrentPhaseDays`,`daysUntilNextPhase`,`isAPredictedCycle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
        // The cast assumes Room passes only BodySummaryEntity objects; any other type throws
        // ClassCastException.
        BodySummaryEntity entity = (BodySummaryEntity) o;
        String id = entity.id;
        // The id may be null, and a null is bound as SQL NULL rather than skipped, because every
        // placeholder needs a value.
        if (id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, id);
        }
        // dateTime is a primitive long, so it has no null branch and is always bound.
        stmt.bindLong(2, entity.dateTime);

        String userID = entity.userID;
        if (userID == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, userID);
        }

        String sourceOfData = entity.sourceOfData;
        if (sourceOfData == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, sourceOfData);
        }

        // Each nullable Double metric from here on follows the same rule: null becomes SQL NULL,
        // and any other value is unboxed and bound as a REAL.
        Double waistCircumferenceCmNumber = entity.waistCircumferenceCmNumber;
        if (waistCircumferenceCmNumber == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindDouble(5, waistCircumferenceCmNumber.doubleValue());
        }

        Double hipCircumferenceCmNumber = entity.hipCircumferenceCmNumber;
        if (hipCircumferenceCmNumber == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindDouble(6, hipCircumferenceCmNumber.doubleValue());
        }

        Double chestCircumferenceCmNumber = entity.chestCircumferenceCmNumber;
        if (chestCircumferenceCmNumber == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindDouble(7, chestCircumferenceCmNumber.doubleValue());
        }

        Double boneCompositionPercentageNumber = entity.boneCompositionPercentageNumber;
        if (boneCompositionPercentageNumber == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindDouble(8, boneCompositionPercentageNumber.doubleValue());
        }

        Double muscleCompositionPercentageNumber = entity.muscleCompositionPercentageNumber;
        if (muscleCompositionPercentageNumber == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindDouble(9, muscleCompositionPercentageNumber.doubleValue());
        }

        Double waterCompositionPercentageNumber = entity.waterCompositionPercentageNumber;
        if (waterCompositionPercentageNumber == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindDouble(10, waterCompositionPercentageNumber.doubleValue());
        }

        Double weightKgNumber = entity.weightKgNumber;
        if (weightKgNumber == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindDouble(11, weightKgNumber.doubleValue());
        }

        Double heightCmNumber = entity.heightCmNumber;
        if (heightCmNumber == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindDouble(12, heightCmNumber.doubleValue());
        }

        Double bmiNumber = entity.bmiNumber;
        if (bmiNumber == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindDouble(13, bmiNumber.doubleValue());
        }

        Double bloodGlucoseDayAvgMgPerDlNumber = entity.bloodGlucoseDayAvgMgPerDlNumber;
        if (bloodGlucoseDayAvgMgPerDlNumber == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindDouble(14, bloodGlucoseDayAvgMgPerDlNumber.doubleValue());
        }

        // Blood pressure is held as a String and bound as text, not as a number, unlike the
        // metrics around it.
        String bloodPressureDayAvgSystolicDiastolicBpNumber = entity.bloodPressureDayAvgSystolicDiastolicBpNumber;
        if (bloodPressureDayAvgSystolicDiastolicBpNumber == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, bloodPressureDayAvgSystolicDiastolicBpNumber);
        }

        Double waterTotalConsumptionMlNumber = entity.waterTotalConsumptionMlNumber;
        if (waterTotalConsumptionMlNumber == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindDouble(16, waterTotalConsumptionMlNumber.doubleValue());
        }

        // Heart rate values are Integers; bindLong widens them, so 72 is stored as 72L, and null
        // stays NULL.
        Integer hrMaxBpm = entity.hrMaxBpm;
        if (hrMaxBpm == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, hrMaxBpm.intValue());
        }

        Integer hrMinimumBpm = entity.hrMinimumBpm;
        if (hrMinimumBpm == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, hrMinimumBpm.intValue());
        }

        Integer hrAvgBpm = entity.hrAvgBpm;
        if (hrAvgBpm == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindLong(19, hrAvgBpm.intValue());
        }

        Integer hrRestingBpm = entity.hrRestingBpm;
        if (hrRestingBpm == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindLong(20, hrRestingBpm.intValue());
        }

        // The field hrvAvgRmssdNumber fills the column hrvAvgRmssd; the names differ, so only the
        // placeholder position links them, and the same holds for hrvAvgSdnnNumber at index 22.
        Double hrvAvgRmssdNumber = entity.hrvAvgRmssdNumber;
        if (hrvAvgRmssdNumber == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindDouble(21, hrvAvgRmssdNumber.doubleValue());
        }

        Double hrvAvgSdnnNumber = entity.hrvAvgSdnnNumber;
        if (hrvAvgSdnnNumber == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindDouble(22, hrvAvgSdnnNumber.doubleValue());
        }

        // The four mood values take indexes 23 to 26 in minimum, average, maximum, delta order,
        // which matches the column list.
        Double moodMinimumScale = entity.moodMinimumScale;
        if (moodMinimumScale == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindDouble(23, moodMinimumScale.doubleValue());
        }

        Double moodAvgScale = entity.moodAvgScale;
        if (moodAvgScale == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindDouble(24, moodAvgScale.doubleValue());
        }

        Double moodMaxScale = entity.moodMaxScale;
        if (moodMaxScale == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindDouble(25, moodMaxScale.doubleValue());
        }

        Double moodDeltaScale = entity.moodDeltaScale;
        if (moodDeltaScale == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindDouble(26, moodDeltaScale.doubleValue());
        }

        // The intake group runs from index 27 for food through index 37 for cholesterol, all as
        // nullable doubles.
        Double foodIntakeNumber = entity.foodIntakeNumber;
        if (foodIntakeNumber == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindDouble(27, foodIntakeNumber.doubleValue());
        }

        Double caloriesIntakeNumber = entity.caloriesIntakeNumber;
        if (caloriesIntakeNumber == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindDouble(28, caloriesIntakeNumber.doubleValue());
        }

        Double proteinIntakeGNumber = entity.proteinIntakeGNumber;
        if (proteinIntakeGNumber == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindDouble(29, proteinIntakeGNumber.doubleValue());
        }

        Double sugarIntakeGNumber = entity.sugarIntakeGNumber;
        if (sugarIntakeGNumber == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindDouble(30, sugarIntakeGNumber.doubleValue());
        }

        Double fatIntakeGNumber = entity.fatIntakeGNumber;
        if (fatIntakeGNumber == null) {
            stmt.bindNull(31);
        } else {
            stmt.bindDouble(31, fatIntakeGNumber.doubleValue());
        }

        Double transFatIntakeGNumber = entity.transFatIntakeGNumber;
        if (transFatIntakeGNumber == null) {
            stmt.bindNull(32);
        } else {
            stmt.bindDouble(32, transFatIntakeGNumber.doubleValue());
        }

        Double carbohydratesIntakeGNumber = entity.carbohydratesIntakeGNumber;
        if (carbohydratesIntakeGNumber == null) {
            stmt.bindNull(33);
        } else {
            stmt.bindDouble(33, carbohydratesIntakeGNumber.doubleValue());
        }

        Double fiberIntakeGNumber = entity.fiberIntakeGNumber;
        if (fiberIntakeGNumber == null) {
            stmt.bindNull(34);
        } else {
            stmt.bindDouble(34, fiberIntakeGNumber.doubleValue());
        }

        Double alcoholIntakeGNumber = entity.alcoholIntakeGNumber;
        if (alcoholIntakeGNumber == null) {
            stmt.bindNull(35);
        } else {
            stmt.bindDouble(35, alcoholIntakeGNumber.doubleValue());
        }

        Double sodiumIntakeMgNumber = entity.sodiumIntakeMgNumber;
        if (sodiumIntakeMgNumber == null) {
            stmt.bindNull(36);
        } else {
            stmt.bindDouble(36, sodiumIntakeMgNumber.doubleValue());
        }

        Double cholesterolIntakeMgNumber = entity.cholesterolIntakeMgNumber;
        if (cholesterolIntakeMgNumber == null) {
            stmt.bindNull(37);
        } else {
            stmt.bindDouble(37, cholesterolIntakeMgNumber.doubleValue());
        }

        // Saturation and VO2 max take indexes 38 and 39 and are the last numeric metrics before
        // the temperature group.
        Double saturationAvgPercentage = entity.saturationAvgPercentage;
        if (saturationAvgPercentage == null) {
            stmt.bindNull(38);
        } else {
            stmt.bindDouble(38, saturationAvgPercentage.doubleValue());
        }

        Double vo2MaxMlPerMinPerKg = entity.vo2MaxMlPerMinPerKg;
        if (vo2MaxMlPerMinPerKg == null) {
            stmt.bindNull(39);
        } else {
            stmt.bindDouble(39, vo2MaxMlPerMinPerKg.doubleValue());
        }

        // The temperature values are Strings, so they are bound as text at indexes 40 to 43 even
        // though the other measurements are numeric.
        String temperatureMinimumCelsius = entity.temperatureMinimumCelsius;
        if (temperatureMinimumCelsius == null) {
            stmt.bindNull(40);
        } else {
            stmt.bindString(40, temperatureMinimumCelsius);
        }

        String temperatureAvgCelsius = entity.temperatureAvgCelsius;
        if (temperatureAvgCelsius == null) {
            stmt.bindNull(41);
        } else {
            stmt.bindString(41, temperatureAvgCelsius);
        }

        String temperatureMaxCelsius = entity.temperatureMaxCelsius;
        if (temperatureMaxCelsius == null) {
            stmt.bindNull(42);
        } else {
            stmt.bindString(42, temperatureMaxCelsius);
        }

        String temperatureDeltaCelsius = entity.temperatureDeltaCelsius;
        if (temperatureDeltaCelsius == null) {
            stmt.bindNull(43);
        } else {
            stmt.bindString(43, temperatureDeltaCelsius);
        }

        // lastUpdatedDatetime is a boxed Long, unlike the primitive dateTime, so it can be stored
        // as NULL.
        Long lastUpdatedDatetime = entity.lastUpdatedDatetime;
        if (lastUpdatedDatetime == null) {
            stmt.bindNull(44);
        } else {
            stmt.bindLong(44, lastUpdatedDatetime.longValue());
        }

        // The menstrual cycle group starts here: a text start date, then integer day counts and a
        // text phase, up to index 51.
        String periodStartDate = entity.periodStartDate;
        if (periodStartDate == null) {
            stmt.bindNull(45);
        } else {
            stmt.bindString(45, periodStartDate);
        }

        Integer cycleDay = entity.cycleDay;
        if (cycleDay == null) {
            stmt.bindNull(46);
        } else {
            stmt.bindLong(46, cycleDay.intValue());
        }

        Integer cycleLengthDays = entity.cycleLengthDays;
        if (cycleLengthDays == null) {
            stmt.bindNull(47);
        } else {
            stmt.bindLong(47, cycleLengthDays.intValue());
        }

        Integer predictedCycleLengthDays = entity.predictedCycleLengthDays;
        if (predictedCycleLengthDays == null) {
            stmt.bindNull(48);
        } else {
            stmt.bindLong(48, predictedCycleLengthDays.intValue());
        }

        String currentPhase = entity.currentPhase;
        if (currentPhase == null) {
            stmt.bindNull(49);
        } else {
            stmt.bindString(49, currentPhase);
        }

        Integer lengthOfCurrentPhaseDays = entity.lengthOfCurrentPhaseDays;
        if (lengthOfCurrentPhaseDays == null) {
            stmt.bindNull(50);
        } else {
            stmt.bindLong(50, lengthOfCurrentPhaseDays.intValue());
        }

        Integer daysUntilNextPhase = entity.daysUntilNextPhase;
        if (daysUntilNextPhase == null) {
            stmt.bindNull(51);
        } else {
            stmt.bindLong(51, daysUntilNextPhase.intValue());
        }

        Boolean isAPredictedCycle = entity.isAPredictedCycle;
        // SQLite has no boolean type, so the Boolean is turned into 1 or 0 while a null is kept,
        // e.g. TRUE gives 1, FALSE gives 0 and null gives NULL.
        Integer isAPredictedCycleInt = isAPredictedCycle == null ? null : Integer.valueOf(isAPredictedCycle.booleanValue() ? 1 : 0);
        if (isAPredictedCycleInt == null) {
            stmt.bindNull(52);
        } else {
            stmt.bindLong(52, isAPredictedCycleInt.intValue());
        }
    }
}
