/*
 * Writes one hourly active-steps row per item. createQuery gives Room a fixed INSERT OR REPLACE
 * into the steps-per-hour table, and bind places id, time, owner, interval length and step count
 * at positions 1 to 5. The variant argument is accepted but not used.
 */
package health.data;

public final class StepsPerHourInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public StepsPerHourInsertionAdapter(androidx.room.RoomDatabase database, int variant) {
        super(database);
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // An id of 0 is stored as NULL through nullif, e.g. 0 becomes NULL while 9 stays 9; a row
        // with the same key is replaced.
        return "INSERT OR REPLACE INTO `tb_active_steps_granular_data_steps_per_hr` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        ActiveStepsGranularDataStepsPerHrEntity activeStepsPerHr = (ActiveStepsGranularDataStepsPerHrEntity) item;
        statement.bindLong(1, activeStepsPerHr.id);
        statement.bindLong(2, activeStepsPerHr.dateTime);
        // ownerId is the one field checked for null here; when absent it is written as SQL NULL.
        if(activeStepsPerHr.ownerId == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, activeStepsPerHr.ownerId);
        }
        statement.bindLong(4, activeStepsPerHr.intervalDurationSeconds);
        statement.bindLong(5, activeStepsPerHr.steps);
    }
}
