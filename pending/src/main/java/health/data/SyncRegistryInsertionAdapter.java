package health.data;

public final class SyncRegistryInsertionAdapter extends i9.j_2 {
    public SyncRegistryInsertionAdapter(i9.w_2 database, int variant) {
        super(database, variant);
    }

    @Override  // i9.j_2
    public final String c() {
        // INSERT OR IGNORE: unlike the other adapters, a row clashing on a unique key keeps the
        // existing row and silently drops the new one. An id of 0 becomes NULL through nullif.
        return "INSERT OR IGNORE INTO `tb_sync_registries` (`id`,`data_type`,`date`) VALUES (nullif(?, 0),?,?)";
    }

    @Override  // i9.j_2
    public final void e(n9.f_2 statement, Object item) {
        SyncRegistryDbModel syncRegistry = (SyncRegistryDbModel) item;
        statement.P(1, syncRegistry.id);
        if(syncRegistry.dataType == null) {
            statement.r0(2);
        }
        else {
            statement.o(2, syncRegistry.dataType);
        }
        statement.P(3, syncRegistry.date);
    }
}
