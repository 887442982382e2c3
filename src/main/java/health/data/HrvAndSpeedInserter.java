/*
 * Room insertion adapter for two granular tables selected by kind: 0 writes HRV SDNN rows and any
 * other value writes speed rows. bind casts the entity to the class matching kind, so a mismatched
 * entity throws ClassCastException.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class HrvAndSpeedInserter extends androidx.room.EntityInsertionAdapter {
    public final int kind;

    public HrvAndSpeedInserter(RookQueueDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // The HRV table has no intervalDurationSeconds column, so its insert binds four
                // parameters where the speed insert binds five. In both inserts, nullif maps an id
                // of 0 to NULL.
                return "INSERT OR REPLACE INTO `tb_hrv_sdnn_granular_data_number` (`id`,`dateTime`,`ownerId`,`hrvSdnn`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tb_speed_granular_data_meters_per_second` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`speedMetersPerSecond`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                {
                    HrvSdnnGranularDataNumberEntity hrvRecord = (HrvSdnnGranularDataNumberEntity) entity;
                    statement.bindLong(1, hrvRecord.id);
                    statement.bindLong(2, hrvRecord.dateTime);
                    String ownerId = hrvRecord.ownerId;
                    if (ownerId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, ownerId);
                    }
                    // hrvSdnn is bound as a double at position 4, because the HRV row ends right
                    // after ownerId.
                    statement.bindDouble(4, hrvRecord.hrvSdnn);
                    return;
                }
            default:
                {
                    SpeedEntity speedEntity = (SpeedEntity) entity;
                    statement.bindLong(1, speedEntity.id);
                    statement.bindLong(2, speedEntity.dateTime);
                    String ownerId = speedEntity.ownerId;
                    if (ownerId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, ownerId);
                    }
                    statement.bindLong(4, speedEntity.intervalDurationSeconds);
                    // Speed is bound as a double after the interval length, matching the fifth
                    // column of the speed insert.
                    statement.bindDouble(5, speedEntity.speedMetersPerSecond);
                    return;
                }
        }
    }
}
