/*
 * Writes sync registry rows of id, data type and date through Room's insertion adapter; the
 * variant argument is not used.
 */
package health.data;

public final class SyncRegistryInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public SyncRegistryInsertionAdapter(androidx.room.RoomDatabase database, int variant) {
        super(database);
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // INSERT OR IGNORE skips a row that conflicts on a unique key and keeps the existing one,
        // unlike the OR REPLACE adapters; an id of 0 becomes NULL through nullif.
        return "INSERT OR IGNORE INTO `tb_sync_registries` (`id`,`data_type`,`date`) VALUES (nullif(?, 0),?,?)";
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        SyncRegistryDbModel syncRegistry = (SyncRegistryDbModel) item;
        statement.bindLong(1, syncRegistry.id);
        // A null data type is written as SQL NULL instead of being passed to bindString.
        if(syncRegistry.dataType == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, syncRegistry.dataType);
        }
        statement.bindLong(3, syncRegistry.date);
    }
}
