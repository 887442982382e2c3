/*
 * Shared Room delete statement whose kind picks one of two tables, each delete removing a single
 * row by id.
 */
package health.data;

import androidx.room.SharedSQLiteStatement;
import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class GlucoseDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public GlucoseDeleteStatement(RookQueueDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Kind 0 targets blood glucose events; any other kind targets hydration events.
        switch (this.kind) {
            case 0:
                return "DELETE FROM tb_blood_glucose_events WHERE id = ?";
            default:
                return "DELETE FROM tb_hydration_events WHERE id = ?";
        }
    }
}
