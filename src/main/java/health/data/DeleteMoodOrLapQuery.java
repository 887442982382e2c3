/*
 * Shared delete statement chosen by kind: 0 deletes a mood event by id, and every other value
 * deletes lap granular rows by ownerId.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteMoodOrLapQuery extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public DeleteMoodOrLapQuery(final RookQueueDatabase rookQueueDatabase, final int i) {
        super(rookQueueDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Both variants carry a single placeholder that the caller fills before execution.
        switch (this.kind) {
            case 0: {
                return "DELETE FROM tb_mood_events WHERE id = ?";
            }
            default: {
                return "DELETE FROM tb_lap_granular_data_laps_number WHERE ownerId = ?";
            }
        }
    }
}
