package health.data;

public final class NutritionDeleteQuery extends i9.a0_2 {
    @Override
    public final String c() {
        // Removes the nutrition events whose id equals the single bound parameter.
        return "DELETE FROM tb_nutrition_events WHERE id = ?";
    }

    public NutritionDeleteQuery(i9.w_2 supportSQLiteDatabase) {
        super(supportSQLiteDatabase);
    }
}
