/*
 * Insertion adapter for swimming distance granular samples. createQuery gives a five-placeholder
 * INSERT OR REPLACE, and bind fills it from one SwimmingDistanceGranularDataMetersEntity in the
 * same column order.
 */
package health.data;

public final class SwimmingDistanceInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public SwimmingDistanceInsertAdapter(androidx.room.RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) writes an entity whose id is 0 with a NULL id, and any other id, such as 4,
        // as given.
        return "INSERT OR REPLACE INTO `tb_swimming_distance_granular_data_meters` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`swimmingDistanceMeters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        SwimmingDistanceGranularDataMetersEntity entity = (SwimmingDistanceGranularDataMetersEntity) value;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.dateTime);
        String str = entity.ownerId;
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        statement.bindLong(4, entity.intervalDurationSeconds);
        statement.bindDouble(5, entity.swimmingDistanceMeters);
    }
}
