/*
 * Supplies the SQL of a reusable Room statement chosen by queryType. Each statement takes one
 * bound value.
 */
package health.data;

public final class OwnerDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public final int queryType;

    public OwnerDeleteQuery(androidx.room.RoomDatabase supportSQLiteDatabase, int i) {
        super(supportSQLiteDatabase);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        int i = this.queryType;
        // Removes saturation granular rows of one owner.
        if (i == 0) {
            return "DELETE FROM tb_saturation_granular_data_percentage WHERE ownerId = ?";
        }
        if (i != 1) {
            // Any value other than 0 and 1 marks daily steps for the bound date as uploaded.
            return "UPDATE tb_rook_daily_steps SET uploaded = 1 WHERE date = ?";
        }
        // Removes registries dated strictly before the bound value; rows with an equal date are
        // kept.
        return "DELETE FROM tb_sync_registries WHERE date < ?";
    }
}
