package health.data;

/**
 * Delete statement of ProviderDaoImpl (tb_breathing_granular_data_breaths_per_min by owner id).
 * kind is kept for the call site's form and picks nothing.
 */
public final class ProviderDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public ProviderDeleteStatement(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM tb_breathing_granular_data_breaths_per_min WHERE ownerId = ?";
    }
}
