/*
 * Builds and fills INSERT OR REPLACE statements for one of two entity types, selected by kind:
 * kind 0 writes snoring granular rows, and any other kind writes stress events. createQuery
 * supplies the SQL and bind copies one entity's fields into its numbered placeholders, so the
 * order of the binds must follow the column list of the same kind's query. Passing an entity of
 * the other type throws ClassCastException.
 */
package health.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class SnoringOrStressInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final int kind;

    public SnoringOrStressInsertAdapter(RookQueueDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: {
                // nullif(?, 0) sends NULL instead of 0 for the id, so an entity whose id is 0 is
                // not written under the literal key 0.
                return "INSERT OR REPLACE INTO `tb_snoring_granular_data_snores` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`snoringEventsCountNumber`) VALUES (nullif(?, 0),?,?,?,?)";
            }
            default: {
                // Here the id is bound as given, with no nullif, and the twelve columns map to
                // placeholders 1 to 12 in order.
                return "INSERT OR REPLACE INTO `tb_stress_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                SnoringGranularDataEntity data = (SnoringGranularDataEntity) entity;
                statement.bindLong(1, data.id);
                statement.bindLong(2, data.dateTime);
                String ownerId = data.ownerId;
                // A null ownerId is bound explicitly as SQL NULL instead of going through
                // bindString.
                if (ownerId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, ownerId);
                }
                statement.bindLong(4, data.intervalDurationSeconds);
                statement.bindLong(5, data.snoringEventsCountNumber);
                break;
            }
            default: {
                StressEventEntity event = (StressEventEntity) entity;
                String id = event.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // dateTime goes to placeholder 2, matching the second column in the stress query.
                statement.bindLong(2, event.dateTime);
                String userID = event.userID;
                if (userID == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, userID);
                }
                String source = event.sourceOfData;
                if (source == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, source);
                }
                // The boolean is stored as 1 or 0, since SQLite has no separate boolean type.
                statement.bindLong(5, event.wasTheUserUnderPhysicalActivity ? 1 : 0);
                // Each optional duration or level binds NULL when absent and otherwise its
                // intValue; for example, a stressDurationSeconds of 1200 binds 1200 at placeholder
                // 7.
                if (event.stressAtRestDurationSeconds == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, event.stressAtRestDurationSeconds.intValue());
                }
                if (event.stressDurationSeconds == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, event.stressDurationSeconds.intValue());
                }
                if (event.lowStressDurationSeconds == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, event.lowStressDurationSeconds.intValue());
                }
                if (event.mediumStressDurationSeconds == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, event.mediumStressDurationSeconds.intValue());
                }
                if (event.highStressDurationSeconds == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, event.highStressDurationSeconds.intValue());
                }
                if (event.stressAvgLevelNumber == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, event.stressAvgLevelNumber.intValue());
                }
                if (event.stressMaxLevelNumber == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, event.stressMaxLevelNumber.intValue());
                }
                break;
            }
        }
    }
}
