/*
 * Holds one reusable DELETE statement that clears every mood row for the bound owner id.
 */
package health.data;

public final class MoodDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public MoodDeleteQuery(androidx.room.RoomDatabase supportSQLiteDatabase) {
        super(supportSQLiteDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_mood_granular_data_scale WHERE ownerId = ?";
    }
}
