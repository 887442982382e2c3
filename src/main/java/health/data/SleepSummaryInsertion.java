/*
 * Maps a SleepSummaryEntity onto one INSERT OR REPLACE row in tb_sleep_summaries. The 38 columns,
 * the 38 placeholders and bind indexes 1 to 38 line up in the same order. When an insert hits a
 * key or unique conflict, SQLite replaces the existing row instead of failing.
 */
package health.data;

public final class SleepSummaryInsertion extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Adding or removing a column needs a matching placeholder and a shifted bind index, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `tb_sleep_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`sleepStartDateTime`,`sleepEndDateTime`,`sleepDate`,`sleepDurationSeconds`,`timeInBedSeconds`,`lightSleepDurationSeconds`,`remSleepDurationSeconds`,`deepSleepDurationSeconds`,`timeToFallAsleepSeconds`,`timeAwakeDuringSleepSeconds`,`sleepQualityRating1To5Score`,`sleepEfficiency1To100Score`,`sleepGoalSeconds`,`sleepContinuity1To5Score`,`sleepContinuity1To5Rating`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrBasalBpm`,`hrvAvgRmssdNumber`,`hrvAvgSdnnNumber`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`,`breathsMinimumPerMin`,`breathsAvgPerMin`,`breathsMaxPerMin`,`snoringEventsCountNumber`,`snoringDurationTotalSeconds`,`saturationAvgPercentage`,`saturationMinPercentage`,`saturationMaxPercentage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        SleepSummaryEntity entity = (SleepSummaryEntity) value;
        // Each nullable reference binds SQL NULL when null, because bindString and bindLong cannot
        // take a null value.
        String id = entity.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // dateTime is a primitive and is bound without a null check.
        statement.bindLong(2, entity.dateTime);
        String userID = entity.userID;
        if (userID == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, userID);
        }
        String sourceOfData = entity.sourceOfData;
        if (sourceOfData == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sourceOfData);
        }
        // Sleep start and end are primitives too, so they are always bound as numbers.
        statement.bindLong(5, entity.sleepStartDateTime);
        statement.bindLong(6, entity.sleepEndDateTime);
        String sleepDate = entity.sleepDate;
        if (sleepDate == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, sleepDate);
        }
        // Integer fields are bound through intValue, widened to long. A value of 3600 is stored as
        // integer 3600.
        Integer num = entity.sleepDurationSeconds;
        if (num == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, num.intValue());
        }
        Integer num2 = entity.timeInBedSeconds;
        if (num2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, num2.intValue());
        }
        Integer num3 = entity.lightSleepDurationSeconds;
        if (num3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, num3.intValue());
        }
        Integer num4 = entity.remSleepDurationSeconds;
        if (num4 == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, num4.intValue());
        }
        Integer num5 = entity.deepSleepDurationSeconds;
        if (num5 == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, num5.intValue());
        }
        Integer num6 = entity.timeToFallAsleepSeconds;
        if (num6 == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, num6.intValue());
        }
        Integer num7 = entity.timeAwakeDuringSleepSeconds;
        if (num7 == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, num7.intValue());
        }
        Integer num8 = entity.sleepQualityRating1To5Score;
        if (num8 == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, num8.intValue());
        }
        Integer num9 = entity.sleepEfficiency1To100Score;
        if (num9 == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, num9.intValue());
        }
        Integer num10 = entity.sleepGoalSeconds;
        if (num10 == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, num10.intValue());
        }
        Integer num11 = entity.sleepContinuity1To5Score;
        if (num11 == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, num11.intValue());
        }
        Integer num12 = entity.sleepContinuity1To5Rating;
        if (num12 == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, num12.intValue());
        }
        Integer num13 = entity.hrMaxBpm;
        if (num13 == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, num13.intValue());
        }
        Integer num14 = entity.hrMinimumBpm;
        if (num14 == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, num14.intValue());
        }
        Integer num15 = entity.hrAvgBpm;
        if (num15 == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, num15.intValue());
        }
        Integer num16 = entity.hrRestingBpm;
        if (num16 == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, num16.intValue());
        }
        Integer num17 = entity.hrBasalBpm;
        if (num17 == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, num17.intValue());
        }
        // Double fields are unboxed for bindDouble once the null check passes.
        Double d = entity.hrvAvgRmssdNumber;
        if (d == null) {
            statement.bindNull(25);
        } else {
            statement.bindDouble(25, d);
        }
        Double d2 = entity.hrvAvgSdnnNumber;
        if (d2 == null) {
            statement.bindNull(26);
        } else {
            statement.bindDouble(26, d2);
        }
        // The four temperature values are Strings, so these columns receive text, not numbers.
        String str = entity.temperatureMinimumCelsius;
        if (str == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, str);
        }
        String str2 = entity.temperatureAvgCelsius;
        if (str2 == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, str2);
        }
        String str3 = entity.temperatureMaxCelsius;
        if (str3 == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, str3);
        }
        String str4 = entity.temperatureDeltaCelsius;
        if (str4 == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, str4);
        }
        Double db = entity.breathsMinimumPerMin;
        if (db == null) {
            statement.bindNull(31);
        } else {
            statement.bindDouble(31, db);
        }
        Double db2 = entity.breathsAvgPerMin;
        if (db2 == null) {
            statement.bindNull(32);
        } else {
            statement.bindDouble(32, db2);
        }
        Double db3 = entity.breathsMaxPerMin;
        if (db3 == null) {
            statement.bindNull(33);
        } else {
            statement.bindDouble(33, db3);
        }
        // Snoring count and duration go back to the Integer-to-long pattern.
        Integer num18 = entity.snoringEventsCountNumber;
        if (num18 == null) {
            statement.bindNull(34);
        } else {
            statement.bindLong(34, num18.intValue());
        }
        Integer num19 = entity.snoringDurationTotalSeconds;
        if (num19 == null) {
            statement.bindNull(35);
        } else {
            statement.bindLong(35, num19.intValue());
        }
        // The saturation doubles fill the last three placeholders, ending at index 38 to match the
        // query.
        Double db4 = entity.saturationAvgPercentage;
        if (db4 == null) {
            statement.bindNull(36);
        } else {
            statement.bindDouble(36, db4);
        }
        Double db5 = entity.saturationMinPercentage;
        if (db5 == null) {
            statement.bindNull(37);
        } else {
            statement.bindDouble(37, db5);
        }
        Double db6 = entity.saturationMaxPercentage;
        if (db6 == null) {
            statement.bindNull(38);
        } else {
            statement.bindDouble(38, db6);
        }
    }

    /**
     * The int argument is not stored; only the database reaches the superclass.
     */
    public SleepSummaryInsertion(androidx.room.RoomDatabase supportSQLiteDatabase, int i) {
        super(supportSQLiteDatabase);
    }
}
