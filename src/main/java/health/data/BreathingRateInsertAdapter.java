/*
 * Room insertion adapter that writes breathing-rate samples into their granular table with INSERT
 * OR REPLACE. Room takes the SQL from createQuery, then calls bind once per entity to fill the
 * four placeholders.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BreathingRateInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * The int argument is ignored; only the database reaches the superclass.
     */
    public BreathingRateInsertAdapter(RoomDatabase db, int i) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0; any other id is written as given, and OR
        // REPLACE then overwrites a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `tb_breathing_granular_data_breaths_per_min` (`id`,`dateTime`,`ownerId`,`breathsPerMin`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object breathingRateEventEntity) {
        BreathingGranularDataBreathsPerMinEntity breathingEntity = (BreathingGranularDataBreathsPerMinEntity) breathingRateEventEntity;
        // Placeholder indexes start at 1 and follow the column order in createQuery. A null
        // ownerId must go through bindNull, because bindString rejects null.
        statement.bindLong(1, breathingEntity.id);
        statement.bindLong(2, breathingEntity.dateTime);
        String substring = breathingEntity.ownerId;
        if (substring == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, substring);
        }
        statement.bindDouble(4, breathingEntity.breathsPerMin);
    }
}
