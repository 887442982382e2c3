package health.data;

/**
 * Binds one BodySummaryEntity into tb_body_summaries. The column list in the statement and the
 * indexes in the binding method must describe the same 52 columns in the same order.
 */
public final class BodySummaryInsertAdapter extends i9.j_2 {
    public BodySummaryInsertAdapter(i9.w_2 database, int variant) {
        super(database, variant);
    }

    /**
     * This column order fixes the parameter indexes used below. Adding, dropping or moving a
     * column means renumbering every later index. INSERT OR REPLACE makes a row that clashes with
     * an existing one on a unique constraint replace it instead of failing.
     */
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `tb_body_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`waistCircumferenceCmNumber`,`hipCircumferenceCmNumber`,`chestCircumferenceCmNumber`,`boneCompositionPercentageNumber`,`muscleCompositionPercentageNumber`,`waterCompositionPercentageNumber`,`weightKgNumber`,`heightCmNumber`,`bmiNumber`,`bloodGlucoseDayAvgMgPerDlNumber`,`bloodPressureDayAvgSystolicDiastolicBpNumber`,`waterTotalConsumptionMlNumber`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssd`,`hrvAvgSdnn`,`moodMinimumScale`,`moodAvgScale`,`moodMaxScale`,`moodDeltaScale`,`foodIntakeNumber`,`caloriesIntakeNumber`,`proteinIntakeGNumber`,`sugarIntakeGNumber`,`fatIntakeGNumber`,`transFatIntakeGNumber`,`carbohydratesIntakeGNumber`,`fiberIntakeGNumber`,`alcoholIntakeGNumber`,`sodiumIntakeMgNumber`,`cholesterolIntakeMgNumber`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`,`lastUpdatedDatetime`,`periodStartDate`,`cycleDay`,`cycleLengthDays`,`predictedCycleLengthDays`,`currentPhase`,`lengthOfCurrentPhaseDays`,`daysUntilNextPhase`,`isAPredictedCycle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indexes are 1-based and follow the placeholders: id is 1 and isAPredictedCycle is 52. A
     * non-BodySummaryEntity argument throws ClassCastException before anything is bound.
     */
    @Override
    public void e(n9.f_2 stmt, Object o) {
        BodySummaryEntity entity = (BodySummaryEntity) o;
        String id = entity.id;
        if (id == null) {
            stmt.r0(1);
        } else {
            stmt.o(1, id);
        }
        // dateTime is a primitive, so it has no null branch and is always bound.
        stmt.P(2, entity.dateTime);

        String userID = entity.userID;
        if (userID == null) {
            stmt.r0(3);
        } else {
            stmt.o(3, userID);
        }

        String sourceOfData = entity.sourceOfData;
        if (sourceOfData == null) {
            stmt.r0(4);
        } else {
            stmt.o(4, sourceOfData);
        }

        // Each Double is unboxed only in its non-null branch, so a missing measurement never
        // throws NullPointerException here.
        Double waistCircumferenceCmNumber = entity.waistCircumferenceCmNumber;
        if (waistCircumferenceCmNumber == null) {
            stmt.r0(5);
        } else {
            stmt.y(5, waistCircumferenceCmNumber.doubleValue());
        }

        Double hipCircumferenceCmNumber = entity.hipCircumferenceCmNumber;
        if (hipCircumferenceCmNumber == null) {
            stmt.r0(6);
        } else {
            stmt.y(6, hipCircumferenceCmNumber.doubleValue());
        }

        Double chestCircumferenceCmNumber = entity.chestCircumferenceCmNumber;
        if (chestCircumferenceCmNumber == null) {
            stmt.r0(7);
        } else {
            stmt.y(7, chestCircumferenceCmNumber.doubleValue());
        }

        Double boneCompositionPercentageNumber = entity.boneCompositionPercentageNumber;
        if (boneCompositionPercentageNumber == null) {
            stmt.r0(8);
        } else {
            stmt.y(8, boneCompositionPercentageNumber.doubleValue());
        }

        Double muscleCompositionPercentageNumber = entity.muscleCompositionPercentageNumber;
        if (muscleCompositionPercentageNumber == null) {
            stmt.r0(9);
        } else {
            stmt.y(9, muscleCompositionPercentageNumber.doubleValue());
        }

        Double waterCompositionPercentageNumber = entity.waterCompositionPercentageNumber;
        if (waterCompositionPercentageNumber == null) {
            stmt.r0(10);
        } else {
            stmt.y(10, waterCompositionPercentageNumber.doubleValue());
        }

        Double weightKgNumber = entity.weightKgNumber;
        if (weightKgNumber == null) {
            stmt.r0(11);
        } else {
            stmt.y(11, weightKgNumber.doubleValue());
        }

        Double heightCmNumber = entity.heightCmNumber;
        if (heightCmNumber == null) {
            stmt.r0(12);
        } else {
            stmt.y(12, heightCmNumber.doubleValue());
        }

        Double bmiNumber = entity.bmiNumber;
        if (bmiNumber == null) {
            stmt.r0(13);
        } else {
            stmt.y(13, bmiNumber.doubleValue());
        }

        Double bloodGlucoseDayAvgMgPerDlNumber = entity.bloodGlucoseDayAvgMgPerDlNumber;
        if (bloodGlucoseDayAvgMgPerDlNumber == null) {
            stmt.r0(14);
        } else {
            stmt.y(14, bloodGlucoseDayAvgMgPerDlNumber.doubleValue());
        }

        // The blood pressure average is a String, not a number, so it takes the same text branch
        // as the ids.
        String bloodPressureDayAvgSystolicDiastolicBpNumber = entity.bloodPressureDayAvgSystolicDiastolicBpNumber;
        if (bloodPressureDayAvgSystolicDiastolicBpNumber == null) {
            stmt.r0(15);
        } else {
            stmt.o(15, bloodPressureDayAvgSystolicDiastolicBpNumber);
        }

        Double waterTotalConsumptionMlNumber = entity.waterTotalConsumptionMlNumber;
        if (waterTotalConsumptionMlNumber == null) {
            stmt.r0(16);
        } else {
            stmt.y(16, waterTotalConsumptionMlNumber.doubleValue());
        }

        // Heart-rate values are Integer and unbox with intValue() only when present.
        Integer hrMaxBpm = entity.hrMaxBpm;
        if (hrMaxBpm == null) {
            stmt.r0(17);
        } else {
            stmt.P(17, hrMaxBpm.intValue());
        }

        Integer hrMinimumBpm = entity.hrMinimumBpm;
        if (hrMinimumBpm == null) {
            stmt.r0(18);
        } else {
            stmt.P(18, hrMinimumBpm.intValue());
        }

        Integer hrAvgBpm = entity.hrAvgBpm;
        if (hrAvgBpm == null) {
            stmt.r0(19);
        } else {
            stmt.P(19, hrAvgBpm.intValue());
        }

        Integer hrRestingBpm = entity.hrRestingBpm;
        if (hrRestingBpm == null) {
            stmt.r0(20);
        } else {
            stmt.P(20, hrRestingBpm.intValue());
        }

        // The fields end in Number but the columns are hrvAvgRmssd and hrvAvgSdnn. Binding is by
        // position, so only the index has to match.
        Double hrvAvgRmssdNumber = entity.hrvAvgRmssdNumber;
        if (hrvAvgRmssdNumber == null) {
            stmt.r0(21);
        } else {
            stmt.y(21, hrvAvgRmssdNumber.doubleValue());
        }

        Double hrvAvgSdnnNumber = entity.hrvAvgSdnnNumber;
        if (hrvAvgSdnnNumber == null) {
            stmt.r0(22);
        } else {
            stmt.y(22, hrvAvgSdnnNumber.doubleValue());
        }

        Double moodMinimumScale = entity.moodMinimumScale;
        if (moodMinimumScale == null) {
            stmt.r0(23);
        } else {
            stmt.y(23, moodMinimumScale.doubleValue());
        }

        Double moodAvgScale = entity.moodAvgScale;
        if (moodAvgScale == null) {
            stmt.r0(24);
        } else {
            stmt.y(24, moodAvgScale.doubleValue());
        }

        Double moodMaxScale = entity.moodMaxScale;
        if (moodMaxScale == null) {
            stmt.r0(25);
        } else {
            stmt.y(25, moodMaxScale.doubleValue());
        }

        Double moodDeltaScale = entity.moodDeltaScale;
        if (moodDeltaScale == null) {
            stmt.r0(26);
        } else {
            stmt.y(26, moodDeltaScale.doubleValue());
        }

        Double foodIntakeNumber = entity.foodIntakeNumber;
        if (foodIntakeNumber == null) {
            stmt.r0(27);
        } else {
            stmt.y(27, foodIntakeNumber.doubleValue());
        }

        Double caloriesIntakeNumber = entity.caloriesIntakeNumber;
        if (caloriesIntakeNumber == null) {
            stmt.r0(28);
        } else {
            stmt.y(28, caloriesIntakeNumber.doubleValue());
        }

        Double proteinIntakeGNumber = entity.proteinIntakeGNumber;
        if (proteinIntakeGNumber == null) {
            stmt.r0(29);
        } else {
            stmt.y(29, proteinIntakeGNumber.doubleValue());
        }

        Double sugarIntakeGNumber = entity.sugarIntakeGNumber;
        if (sugarIntakeGNumber == null) {
            stmt.r0(30);
        } else {
            stmt.y(30, sugarIntakeGNumber.doubleValue());
        }

        Double fatIntakeGNumber = entity.fatIntakeGNumber;
        if (fatIntakeGNumber == null) {
            stmt.r0(31);
        } else {
            stmt.y(31, fatIntakeGNumber.doubleValue());
        }

        Double transFatIntakeGNumber = entity.transFatIntakeGNumber;
        if (transFatIntakeGNumber == null) {
            stmt.r0(32);
        } else {
            stmt.y(32, transFatIntakeGNumber.doubleValue());
        }

        Double carbohydratesIntakeGNumber = entity.carbohydratesIntakeGNumber;
        if (carbohydratesIntakeGNumber == null) {
            stmt.r0(33);
        } else {
            stmt.y(33, carbohydratesIntakeGNumber.doubleValue());
        }

        Double fiberIntakeGNumber = entity.fiberIntakeGNumber;
        if (fiberIntakeGNumber == null) {
            stmt.r0(34);
        } else {
            stmt.y(34, fiberIntakeGNumber.doubleValue());
        }

        Double alcoholIntakeGNumber = entity.alcoholIntakeGNumber;
        if (alcoholIntakeGNumber == null) {
            stmt.r0(35);
        } else {
            stmt.y(35, alcoholIntakeGNumber.doubleValue());
        }

        Double sodiumIntakeMgNumber = entity.sodiumIntakeMgNumber;
        if (sodiumIntakeMgNumber == null) {
            stmt.r0(36);
        } else {
            stmt.y(36, sodiumIntakeMgNumber.doubleValue());
        }

        Double cholesterolIntakeMgNumber = entity.cholesterolIntakeMgNumber;
        if (cholesterolIntakeMgNumber == null) {
            stmt.r0(37);
        } else {
            stmt.y(37, cholesterolIntakeMgNumber.doubleValue());
        }

        Double saturationAvgPercentage = entity.saturationAvgPercentage;
        if (saturationAvgPercentage == null) {
            stmt.r0(38);
        } else {
            stmt.y(38, saturationAvgPercentage.doubleValue());
        }

        Double vo2MaxMlPerMinPerKg = entity.vo2MaxMlPerMinPerKg;
        if (vo2MaxMlPerMinPerKg == null) {
            stmt.r0(39);
        } else {
            stmt.y(39, vo2MaxMlPerMinPerKg.doubleValue());
        }

        // All four temperature values are Strings and use the text branch, not the Double one.
        String temperatureMinimumCelsius = entity.temperatureMinimumCelsius;
        if (temperatureMinimumCelsius == null) {
            stmt.r0(40);
        } else {
            stmt.o(40, temperatureMinimumCelsius);
        }

        String temperatureAvgCelsius = entity.temperatureAvgCelsius;
        if (temperatureAvgCelsius == null) {
            stmt.r0(41);
        } else {
            stmt.o(41, temperatureAvgCelsius);
        }

        String temperatureMaxCelsius = entity.temperatureMaxCelsius;
        if (temperatureMaxCelsius == null) {
            stmt.r0(42);
        } else {
            stmt.o(42, temperatureMaxCelsius);
        }

        String temperatureDeltaCelsius = entity.temperatureDeltaCelsius;
        if (temperatureDeltaCelsius == null) {
            stmt.r0(43);
        } else {
            stmt.o(43, temperatureDeltaCelsius);
        }

        // Unlike dateTime, lastUpdatedDatetime is a nullable Long and may be left empty.
        Long lastUpdatedDatetime = entity.lastUpdatedDatetime;
        if (lastUpdatedDatetime == null) {
            stmt.r0(44);
        } else {
            stmt.P(44, lastUpdatedDatetime.longValue());
        }

        String periodStartDate = entity.periodStartDate;
        if (periodStartDate == null) {
            stmt.r0(45);
        } else {
            stmt.o(45, periodStartDate);
        }

        Integer cycleDay = entity.cycleDay;
        if (cycleDay == null) {
            stmt.r0(46);
        } else {
            stmt.P(46, cycleDay.intValue());
        }

        Integer cycleLengthDays = entity.cycleLengthDays;
        if (cycleLengthDays == null) {
            stmt.r0(47);
        } else {
            stmt.P(47, cycleLengthDays.intValue());
        }

        Integer predictedCycleLengthDays = entity.predictedCycleLengthDays;
        if (predictedCycleLengthDays == null) {
            stmt.r0(48);
        } else {
            stmt.P(48, predictedCycleLengthDays.intValue());
        }

        String currentPhase = entity.currentPhase;
        if (currentPhase == null) {
            stmt.r0(49);
        } else {
            stmt.o(49, currentPhase);
        }

        Integer lengthOfCurrentPhaseDays = entity.lengthOfCurrentPhaseDays;
        if (lengthOfCurrentPhaseDays == null) {
            stmt.r0(50);
        } else {
            stmt.P(50, lengthOfCurrentPhaseDays.intValue());
        }

        Integer daysUntilNextPhase = entity.daysUntilNextPhase;
        if (daysUntilNextPhase == null) {
            stmt.r0(51);
        } else {
            stmt.P(51, daysUntilNextPhase.intValue());
        }

        // The Boolean becomes an integer: true is 1, false is 0 and null stays null, so the column
        // keeps all three states apart.
        Boolean isAPredictedCycle = entity.isAPredictedCycle;
        Integer isAPredictedCycleInt = isAPredictedCycle == null ? null : Integer.valueOf(isAPredictedCycle.booleanValue() ? 1 : 0);
        if (isAPredictedCycleInt == null) {
            stmt.r0(52);
        } else {
            stmt.P(52, isAPredictedCycleInt.intValue());
        }
    }
}
