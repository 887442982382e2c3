/*
 * Shared Room delete statement whose kind picks which granular table loses all rows for one owner.
 */
package health.data;

import androidx.room.SharedSQLiteStatement;
import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class SnoringDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public SnoringDeleteStatement(RookQueueDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Kind 0 clears snore samples; any other kind clears hydration level percentage samples.
        switch (this.kind) {
            case 0:
                return "DELETE FROM tb_snoring_granular_data_snores WHERE ownerId = ?";
            default:
                return "DELETE FROM tb_hydration_level_granular_data_percentage_number WHERE ownerId = ?";
        }
    }
}
