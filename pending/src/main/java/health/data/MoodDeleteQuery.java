package health.data;

public final class MoodDeleteQuery extends i9.a0_2 {
    public MoodDeleteQuery(i9.w_2 supportSQLiteDatabase) {
        super(supportSQLiteDatabase);
    }

    @Override
    public final String c() {
        // Removes every mood row of the given owner, not a single row.
        return "DELETE FROM tb_mood_granular_data_scale WHERE ownerId = ?";
    }
}
