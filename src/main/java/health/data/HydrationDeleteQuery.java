/*
 * Holds one reusable DELETE statement that removes every hydration row for the owner id bound to
 * its single placeholder.
 */
package health.data;

public final class HydrationDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public HydrationDeleteQuery(androidx.room.RoomDatabase supportSQLiteDatabase) {
        super(supportSQLiteDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_hydration_amount_granular_data_ml_number WHERE ownerId = ?";
    }
}
