/*
 * Writes menstruation flow entities to their granular table by binding id, timestamp, owner and
 * millilitre value, in that order, to a single INSERT OR REPLACE statement.
 */
package health.data;

public final class MenstruationFlowInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public MenstruationFlowInsertAdapter(androidx.room.RoomDatabase supportSQLiteDatabase, int type) {
        super(supportSQLiteDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, leaving the key for SQLite to fill, while a
        // nonzero id that already exists makes OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `tb_menstruation_flow_ml_granular_data_number` (`id`,`dateTime`,`ownerId`,`flowMl`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object o) {
        MenstruationFlowEntity menstruationFlowEntity = (MenstruationFlowEntity) o;
        supportSQLiteStatement.bindLong(1, menstruationFlowEntity.id);
        supportSQLiteStatement.bindLong(2, menstruationFlowEntity.dateTime);
        String ownerId = menstruationFlowEntity.ownerId;
        // ownerId is the only nullable field here, so a null value is bound explicitly as SQL NULL
        // instead of going through bindString.
        if (ownerId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, ownerId);
        }
        supportSQLiteStatement.bindDouble(4, menstruationFlowEntity.flowMl);
    }
}
