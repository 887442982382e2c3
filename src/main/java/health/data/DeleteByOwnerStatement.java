/*
 * Supplies one of two reusable delete queries, chosen by kind, that remove granular rows whose
 * ownerId matches the single bound parameter. Kind 0 targets the torque table, and every other
 * value targets the temperature table.
 */
package health.data;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteByOwnerStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteByOwnerStatement(RookQueueDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: {
                return "DELETE FROM tb_torque_granular_data_newton_meters WHERE ownerId = ?";
            }
            default: {
                return "DELETE FROM tb_temperature_granular_data_celsius WHERE ownerId = ?";
            }
        }
    }
}
