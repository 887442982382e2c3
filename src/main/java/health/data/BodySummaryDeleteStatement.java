/*
 * Shared Room delete statement whose SQL depends on kind, letting one class serve two tables.
 */
package health.data;

import androidx.room.SharedSQLiteStatement;
import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class BodySummaryDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public BodySummaryDeleteStatement(RookQueueDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Kind 0 removes one body summary by id; every other value, not only 1, removes the
        // per-minute step rows for an owner.
        switch (this.kind) {
            case 0:
                return "DELETE FROM tb_body_summaries WHERE id = ?";
            default:
                return "DELETE FROM tb_steps_granular_data_steps_per_min WHERE ownerId = ?";
        }
    }
}
