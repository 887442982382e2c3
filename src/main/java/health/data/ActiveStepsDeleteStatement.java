/*
 * Room shared statement that holds one of two owner-scoped deletes, chosen once by kind when the
 * object is built.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class ActiveStepsDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public ActiveStepsDeleteStatement(RookQueueDatabase rookQueueDatabase, int i) {
        super(rookQueueDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Kind 0 targets the active-steps table and every other kind, such as 1, targets the steps
        // table. Both take ownerId at index 1.
        switch (this.kind) {
            case 0:
                return "DELETE FROM tb_active_steps_granular_data_steps_per_hr WHERE ownerId = ?";
            default:
                return "DELETE FROM tb_steps_granular_data_steps_per_hr WHERE ownerId = ?";
        }
    }
}
