/*
 * Provides a shared delete query chosen by kind, each taking one bound parameter. Kind 0 deletes a
 * body metrics event by id, kind 1 deletes power granular rows by ownerId, and any other kind
 * deletes menstruation flow granular rows by ownerId.
 */
package health.data;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteStatement(RookQueueDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch(kind){
            case 0:
                return "DELETE FROM tb_body_metrics_events WHERE id = ?";
            case 1:
                return "DELETE FROM tb_power_granular_data_watts_number WHERE ownerId = ?";
            default:
                return "DELETE FROM tb_menstruation_flow_ml_granular_data_number WHERE ownerId = ?";
        }
    }
}
