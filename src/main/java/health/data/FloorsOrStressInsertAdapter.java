/*
 * Insertion adapter that serves two granular tables from one class. The kind value picks both the
 * INSERT OR REPLACE text and the way the entity's fields are bound. createQuery and bind switch on
 * the same value, so for a given instance the SQL column list and the bind indexes always line up.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * When kind is 0, e() expects FloorsClimbedEntity. Any other kind expects
 * StressGranularDataScoreNumberEntity. A mismatch fails the cast.
 */
public final class FloorsOrStressInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Fixed at construction, so one instance never mixes the two tables.
     */
    public final int kind;

    public FloorsOrStressInsertAdapter(RookQueueDatabase rookQueueDatabase, int i) {
        super(rookQueueDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is written
                // with a NULL id while an entity with id 12 is written as 12.
                return "INSERT OR REPLACE INTO `tb_floors_climbed_granular_data_floors` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`floorsClimbed`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tb_stress_granular_data_score_number` (`id`,`dateTime`,`ownerId`,`stressScore`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0:
                FloorsClimbedEntity floorsClimbedEntity = (FloorsClimbedEntity) value;
                statement.bindLong(1, floorsClimbedEntity.id);
                statement.bindLong(2, floorsClimbedEntity.dateTime);
                String str = floorsClimbedEntity.ownerId;
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                statement.bindLong(4, floorsClimbedEntity.intervalDurationSeconds);
                // floorsClimbed is bound with bindDouble, so a fractional value such as 2.5 keeps
                // its fraction.
                statement.bindDouble(5, floorsClimbedEntity.floorsClimbed);
                return;
            default:
                StressGranularDataScoreNumberEntity stressGranularDataScoreEntity = (StressGranularDataScoreNumberEntity) value;
                statement.bindLong(1, stressGranularDataScoreEntity.id);
                statement.bindLong(2, stressGranularDataScoreEntity.dateTime);
                String str2 = stressGranularDataScoreEntity.ownerId;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                // stressScore is bound with bindLong, so it is stored as an integer.
                statement.bindLong(4, stressGranularDataScoreEntity.stressScore);
                return;
        }
    }
}
