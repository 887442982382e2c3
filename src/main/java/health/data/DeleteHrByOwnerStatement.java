/*
 * Reusable delete statement that removes every heart-rate granular row whose ownerId equals the
 * single bound parameter.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHrByOwnerStatement extends SharedSQLiteStatement {
    public DeleteHrByOwnerStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_hr_granular_data_bpm WHERE ownerId = ?";
    }
}
