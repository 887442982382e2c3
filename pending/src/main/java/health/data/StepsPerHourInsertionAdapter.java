package health.data;

public final class StepsPerHourInsertionAdapter extends i9.j_2 {
    public StepsPerHourInsertionAdapter(i9.w_2 database, int variant) {
        super(database, variant);
    }

    @Override  // i9.j_2
    public final String c() {
        // nullif(?, 0) stores an entityId of 0 as NULL and any other value as given. A clash on a
        // key replaces the old row.
        return "INSERT OR REPLACE INTO `tb_active_steps_granular_data_steps_per_hr` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override  // i9.j_2
    public final void e(n9.f_2 statement, Object item) {
        ActiveStepsPerHrEntity activeStepsPerHr = (ActiveStepsPerHrEntity) item;
        statement.P(1, activeStepsPerHr.entityId);
        statement.P(2, activeStepsPerHr.dateTime);
        if(activeStepsPerHr.ownerId == null) {
            statement.r0(3);
        }
        else {
            statement.o(3, activeStepsPerHr.ownerId);
        }
        statement.P(4, activeStepsPerHr.intervalDurationSeconds);
        statement.P(5, activeStepsPerHr.steps);
    }
}
