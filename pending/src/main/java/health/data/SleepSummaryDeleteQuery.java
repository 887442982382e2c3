package health.data;

public final class SleepSummaryDeleteQuery extends i9.a0_2 {
    public SleepSummaryDeleteQuery(i9.w_2 supportSQLiteDatabase) {
        super(supportSQLiteDatabase);
    }

    @Override
    public final String c() {
        // Deletes by row id, unlike the owner-based delete queries.
        return "DELETE FROM tb_sleep_summaries WHERE id = ?";
    }
}
