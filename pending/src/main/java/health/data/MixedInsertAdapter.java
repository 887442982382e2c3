package health.data;

/**
 * Binds glucose entities when kind is 0. Any other kind binds DailyStepsRecord. A mismatched value
 * fails its cast in e().
 */
public final class MixedInsertAdapter extends i9.j_2 {
    public final int kind;

    public MixedInsertAdapter(i9.w_2 database, int i) {
        super(database, 1);
        this.kind = i;
    }

    @Override
    public final String c() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) stores an id of 0 as NULL, so the row gets no explicit id. Any
                // other id, for example 7, is stored as given, and OR REPLACE overwrites a
                // conflicting row.
                return "INSERT OR REPLACE INTO `tb_blood_glucose_granular_data_mg_per_dl_number` (`id`,`dateTime`,`ownerId`,`bloodGlucoseMgPerDlNumber`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tb_rook_daily_steps` (`date`,`steps`,`uploaded`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void e(n9.f_2 statement, Object value) {
        switch (this.kind) {
            case 0:
                BloodGlucoseEntity entity = (BloodGlucoseEntity) value;
                statement.P(1, entity.id);
                statement.P(2, entity.dateTime);
                String str = entity.ownerId;
                if (str == null) {
                    statement.r0(3);
                } else {
                    statement.o(3, str);
                }
                statement.y(4, entity.bloodGlucoseMgPerDlNumber);
                return;
            default:
                DailyStepsRecord dailyStepsRecord = (DailyStepsRecord) value;
                // The parameter numbers must follow the column order in c(): date, steps,
                // uploaded.
                statement.P(1, dailyStepsRecord.date);
                statement.P(2, dailyStepsRecord.steps);
                // The uploaded flag is written as 1 or 0.
                statement.P(3, dailyStepsRecord.uploaded ? 1L : 0L);
                return;
        }
    }
}
