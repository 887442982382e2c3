/*
 * Room shared statement that holds one of two deletes keyed by ownerId, chosen once by kind. Kind
 * 0 uses the speed table and every other value uses the elevation table. Callers bind the owner at
 * index 1.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class OwnerDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public OwnerDeleteStatement(RookQueueDatabase rookQueueDatabase, int i) {
        super(rookQueueDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM tb_speed_granular_data_meters_per_second WHERE ownerId = ?";
            default:
                return "DELETE FROM tb_elevation_granular_data_meters WHERE ownerId = ?";
        }
    }
}
