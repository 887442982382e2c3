/*
 * Reusable Room DELETE statement whose target table is fixed by kind at construction. Kind 0
 * targets cadence, 1 targets VO2 and any other value targets traveled distance. The single
 * placeholder takes the owner id.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteByOwnerQuery3 extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public DeleteByOwnerQuery3(RookQueueDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM tb_cadence_granular_data_rpm WHERE ownerId = ?";
            case 1:
                return "DELETE FROM tb_vo2_granular_data_ml_per_min WHERE ownerId = ?";
            default:
                return "DELETE FROM tb_traveled_distance_granular_data_meters WHERE ownerId = ?";
        }
    }
}
