/*
 * Supplies the SQL of a reusable Room statement that deletes one nutrition event by id.
 */
package health.data;

public final class NutritionDeleteQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM tb_nutrition_events WHERE id = ?";
    }

    public NutritionDeleteQuery(androidx.room.RoomDatabase supportSQLiteDatabase) {
        super(supportSQLiteDatabase);
    }
}
