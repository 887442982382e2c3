package health.data;

public final class HydrationDeleteQuery extends i9.a0_2 {
    public HydrationDeleteQuery(i9.w_2 supportSQLiteDatabase) {
        super(supportSQLiteDatabase);
    }

    @Override
    public final String c() {
        // Removes all hydration rows of the given owner in one statement.
        return "DELETE FROM tb_hydration_amount_granular_data_ml_number WHERE ownerId = ?";
    }
}
