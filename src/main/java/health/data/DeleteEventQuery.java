/*
 * Shared delete statement whose SQL is chosen by kind: 0 deletes SDNN granular rows by ownerId, 1
 * deletes stress events by id, 2 deletes oxygenation events by id, and any other value deletes
 * RMSSD granular rows by ownerId.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteEventQuery extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public DeleteEventQuery(final RookQueueDatabase rookQueueDatabase, final int i) {
        super(rookQueueDatabase);
        this.kind = i;
    }

    /**
     * Every variant has exactly one placeholder, which the caller binds before executing.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM tb_hrv_sdnn_granular_data_number WHERE ownerId = ?";
            }
            case 1: {
                return "DELETE FROM tb_stress_events WHERE id = ?";
            }
            case 2: {
                return "DELETE FROM tb_oxygenation_events WHERE id = ?";
            }
            default: {
                return "DELETE FROM tb_hrv_rmssd_granular_data_number WHERE ownerId = ?";
            }
        }
    }
}
