/*
 * Room insertion adapter serving three granular tables chosen by kind: 0 for steps per hour, 1 for
 * lap counts and any other value for mood scale. createQuery and bind switch on the same final
 * field, so the entity given to bind must be the class matching that kind, or the cast throws
 * ClassCastException. All three rows share id, dateTime, ownerId and intervalDurationSeconds, and
 * differ only in the fifth value.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class GranularRecordInserter extends androidx.room.EntityInsertionAdapter {
    public final int kind;

    public GranularRecordInserter(RookQueueDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0
                // is not stored with that zero. INSERT OR REPLACE overwrites a row that collides
                // on a unique key instead of failing.
                return "INSERT OR REPLACE INTO `tb_steps_granular_data_steps_per_hr` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `tb_lap_granular_data_laps_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`laps`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tb_mood_granular_data_scale` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`moodScale`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                {
                    StepsEntity stepsEntity = (StepsEntity) entity;
                    // Parameter positions are 1-based and follow the column order in createQuery:
                    // id, dateTime, ownerId, interval, then the value.
                    statement.bindLong(1, stepsEntity.id);
                    statement.bindLong(2, stepsEntity.dateTime);
                    String ownerId = stepsEntity.ownerId;
                    // A null owner id is stored as SQL NULL through bindNull rather than passed to
                    // bindString.
                    if (ownerId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, ownerId);
                    }
                    statement.bindLong(4, stepsEntity.intervalDurationSeconds);
                    statement.bindLong(5, stepsEntity.steps);
                    return;
                }
            case 1:
                {
                    LapGranularDataLapsNumberEntity lapEntity = (LapGranularDataLapsNumberEntity) entity;
                    statement.bindLong(1, lapEntity.id);
                    statement.bindLong(2, lapEntity.dateTime);
                    String ownerId = lapEntity.ownerId;
                    if (ownerId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, ownerId);
                    }
                    statement.bindLong(4, lapEntity.intervalDurationSeconds);
                    statement.bindLong(5, lapEntity.laps);
                    return;
                }
            default:
                {
                    MoodGranularDataScaleEntity moodEntity = (MoodGranularDataScaleEntity) entity;
                    statement.bindLong(1, moodEntity.id);
                    statement.bindLong(2, moodEntity.dateTime);
                    String ownerId = moodEntity.ownerId;
                    if (ownerId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, ownerId);
                    }
                    statement.bindLong(4, moodEntity.intervalDurationSeconds);
                    // Mood scale is the only fifth value bound as a double; steps and laps go in
                    // as longs.
                    statement.bindDouble(5, moodEntity.moodScale);
                    return;
                }
        }
    }
}
