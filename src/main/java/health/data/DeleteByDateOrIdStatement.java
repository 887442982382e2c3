/*
 * Shared, reusable SQLite delete statement whose SQL is chosen by a type code fixed at
 * construction. Whoever acquires it binds the single ? placeholder.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByDateOrIdStatement extends SharedSQLiteStatement {
    // 0 = daily steps older than a date, otherwise a physical summary by id
    public final int type;

    public DeleteByDateOrIdStatement(RoomDatabase database, int i) {
        super(database);
        // The type is final, so the query Room caches for this instance never changes after
        // construction.
        this.type = i;
    }

    @Override
    public final String createQuery() {
        String str;
        switch (this.type) {
            case 0:
                // The comparison is strict, so a row whose date equals the bound value is kept.
                str = "DELETE FROM tb_rook_daily_steps WHERE date < ?";
                break;
            default:
                str = "DELETE FROM tb_physical_summaries WHERE id = ?";
                break;
        }
        return str;
    }
}
