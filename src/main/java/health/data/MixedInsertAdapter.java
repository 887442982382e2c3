/*
 * Insertion adapter whose kind picks one of two unrelated tables. Kind 0 writes blood glucose
 * samples using nullif on the id, and any other kind writes daily step totals. createQuery and
 * bind switch on the same kind, so the value passed in must be a BloodGlucoseEntity for 0 and a
 * DailyStepsRecord otherwise, or the cast throws.
 */
package health.data;

public final class MixedInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final int kind;

    public MixedInsertAdapter(androidx.room.RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `tb_blood_glucose_granular_data_mg_per_dl_number` (`id`,`dateTime`,`ownerId`,`bloodGlucoseMgPerDlNumber`) VALUES (nullif(?, 0),?,?,?)";
            default:
                // No nullif on this branch, so date is bound as given. A second record that
                // conflicts on a unique column replaces the first.
                return "INSERT OR REPLACE INTO `tb_rook_daily_steps` (`date`,`steps`,`uploaded`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0:
                BloodGlucoseEntity entity = (BloodGlucoseEntity) value;
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dateTime);
                String str = entity.ownerId;
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                statement.bindDouble(4, entity.bloodGlucoseMgPerDlNumber);
                return;
            default:
                DailyStepsRecord dailyStepsRecord = (DailyStepsRecord) value;
                statement.bindLong(1, dailyStepsRecord.date);
                statement.bindLong(2, dailyStepsRecord.steps);
                // uploaded is stored as 1 for true and 0 for false.
                statement.bindLong(3, dailyStepsRecord.uploaded ? 1L : 0L);
                return;
        }
    }
}
