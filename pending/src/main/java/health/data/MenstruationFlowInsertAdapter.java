package health.data;

public final class MenstruationFlowInsertAdapter extends i9.j_2 {
    public MenstruationFlowInsertAdapter(i9.w_2 supportSQLiteDatabase, int type) {
        super(supportSQLiteDatabase, type);
    }

    @Override
    public final String c() {
        // An id of 0 becomes NULL through nullif, so SQLite picks a new key if id is an integer
        // primary key; a conflicting row is replaced.
        return "INSERT OR REPLACE INTO `tb_menstruation_flow_ml_granular_data_number` (`id`,`dateTime`,`ownerId`,`flowMl`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void e(n9.f_2 supportSQLiteStatement, Object o) {
        MenstruationFlowEntity menstruationFlowEntity = (MenstruationFlowEntity) o;
        // Indexes 1 to 4 follow the column order in c(); a null ownerId takes the r0 branch
        // instead of o.
        supportSQLiteStatement.P(1, menstruationFlowEntity.id);
        supportSQLiteStatement.P(2, menstruationFlowEntity.dateTime);
        String ownerId = menstruationFlowEntity.ownerId;
        if (ownerId == null) {
            supportSQLiteStatement.r0(3);
        } else {
            supportSQLiteStatement.o(3, ownerId);
        }
        supportSQLiteStatement.y(4, menstruationFlowEntity.flowMl);
    }
}
