/*
 * Supplies the SQL of a reusable Room delete statement chosen by queryType. Four cases delete one
 * event row by id; case 3 deletes stress granular rows by ownerId.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteByIdQuery extends androidx.room.SharedSQLiteStatement {
    /**
     * Any value other than 0 to 3 selects the temperature-event delete.
     */
    public final int queryType;

    public DeleteByIdQuery(RookQueueDatabase rookQueueDatabase, int i) {
        super(rookQueueDatabase);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "DELETE FROM tb_physical_events WHERE id = ?";
            case 1:
                return "DELETE FROM tb_heart_rate_events WHERE id = ?";
            case 2:
                return "DELETE FROM tb_blood_pressure_events WHERE id = ?";
            case 3:
                // Unlike the other cases, this one binds an owner id, not a row id.
                return "DELETE FROM tb_stress_granular_data_score_number WHERE ownerId = ?";
            default:
                return "DELETE FROM tb_temperature_events WHERE id = ?";
        }
    }
}
