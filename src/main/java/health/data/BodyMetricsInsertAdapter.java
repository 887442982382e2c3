/*
 * Room insertion adapter for the body metrics events table. createQuery supplies a 14-placeholder
 * INSERT OR REPLACE, and bind fills those placeholders from one BodyMetricsEventEntity. The
 * placeholder order in the SQL and the indexes used in bind must stay in step. If a column is
 * added to one but not the other, values are written to the wrong columns or binding fails.
 */
package health.data;

public final class BodyMetricsInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public BodyMetricsInsertAdapter(androidx.room.RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A row that conflicts with an existing row on a unique column causes the stored row to be
        // deleted and this one inserted in its place.
        return "INSERT OR REPLACE INTO `tb_body_metrics_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`waistCircumferenceCmNumber`,`hipCircumferenceCmNumber`,`chestCircumferenceCmNumber`,`boneCompositionPercentageNumber`,`muscleCompositionPercentageNumber`,`waterCompositionPercentageNumber`,`weightKgNumber`,`heightCmNumber`,`bmiNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        // Unchecked cast, so passing any other entity type throws ClassCastException.
        BodyMetricsEventEntity entity = (BodyMetricsEventEntity) value;
        // The text id is bound exactly as given. No nullif is applied, unlike the adapters that
        // use numeric ids.
        String str = entity.id;
        // Each nullable field binds SQL NULL explicitly because bindString and bindDouble take no
        // null value.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        statement.bindLong(2, entity.dateTime);
        String str2 = entity.userID;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        String str3 = entity.sourceOfData;
        if (str3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str3);
        }
        // Stored as 1 or 0. getAll reads any nonzero value back as true.
        statement.bindLong(5, entity.wasTheUserUnderPhysicalActivity ? 1L : 0L);
        Double d = entity.waistCircumferenceCmNumber;
        if (d == null) {
            statement.bindNull(6);
        } else {
            // Unboxes the Double. The null check just above keeps this from throwing a
            // NullPointerException.
            statement.bindDouble(6, d);
        }
        Double d2 = entity.hipCircumferenceCmNumber;
        if (d2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, d2);
        }
        Double d3 = entity.chestCircumferenceCmNumber;
        if (d3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, d3);
        }
        Double d4 = entity.boneCompositionPercentageNumber;
        if (d4 == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, d4);
        }
        Double d5 = entity.muscleCompositionPercentageNumber;
        if (d5 == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, d5);
        }
        Double d6 = entity.waterCompositionPercentageNumber;
        if (d6 == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, d6);
        }
        Double d7 = entity.weightKgNumber;
        if (d7 == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, d7);
        }
        Double d8 = entity.heightCmNumber;
        if (d8 == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, d8);
        }
        Double d9 = entity.bmiNumber;
        if (d9 == null) {
            statement.bindNull(14);
        } else {
            // Index 14 is the last placeholder, which matches the 14 columns named in createQuery.
            statement.bindDouble(14, d9);
        }
    }
}
