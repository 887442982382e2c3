/*
 * Shared delete statement that removes all rows of one owner from a granular table; variant picks
 * which table.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteByOwnerQuery2 extends androidx.room.SharedSQLiteStatement {
    public final int variant;

    public DeleteByOwnerQuery2(RookQueueDatabase rookQueueDatabase, int i) {
        super(rookQueueDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        // Variant 0 targets the glucose table and any other value targets the blood pressure
        // table.
        switch (this.variant) {
            case 0:
                return "DELETE FROM tb_blood_glucose_granular_data_mg_per_dl_number WHERE ownerId = ?";
            default:
                return "DELETE FROM tb_blood_pressure_granular_data_systolic_diastolic_bp_number WHERE ownerId = ?";
        }
    }
}
