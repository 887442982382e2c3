/*
 * Supplies the SQL of a reusable Room statement that deletes granular rows for one ownerId, from a
 * table chosen by queryType.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteOwnerQuery extends androidx.room.SharedSQLiteStatement {
    public final int queryType;

    public DeleteOwnerQuery(RookQueueDatabase rookQueueDatabase, int i) {
        super(rookQueueDatabase);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // Values other than 0 and 1 all select the swimming-distance table.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM tb_activity_level_granular_data_number WHERE ownerId = ?";
            case 1:
                return "DELETE FROM tb_floors_climbed_granular_data_floors WHERE ownerId = ?";
            default:
                return "DELETE FROM tb_swimming_distance_granular_data_meters WHERE ownerId = ?";
        }
    }
}
