/*
 * Supplies the SQL for a Room shared statement that deletes every row whose ownerId equals the
 * single bound parameter. variant is fixed at construction and picks the table.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteByOwnerQuery extends androidx.room.SharedSQLiteStatement {
    // 0: TSS granular data, otherwise position granular data
    public final int variant;

    public DeleteByOwnerQuery(RookQueueDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override  // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch(this.variant) {
            case 0: {
                // Binding null here matches no row, because ownerId = NULL is never true in SQL.
                return "DELETE FROM tb_tss_granular_data_1_500_score_number WHERE ownerId = ?";
            }
            // Any variant other than 0, negative values included, lands here and targets the
            // position table.
            default: {
                return "DELETE FROM position_granular_data_lat_lng_deg WHERE ownerId = ?";
            }
        }
    }
}
