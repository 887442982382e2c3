/*
 * Holds one reusable DELETE statement that removes sleep summary rows whose id equals the single
 * bound value.
 */
package health.data;

public final class SleepSummaryDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public SleepSummaryDeleteQuery(androidx.room.RoomDatabase supportSQLiteDatabase) {
        super(supportSQLiteDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_sleep_summaries WHERE id = ?";
    }
}
