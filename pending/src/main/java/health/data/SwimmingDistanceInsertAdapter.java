package health.data;

public final class SwimmingDistanceInsertAdapter extends i9.j_2 {
    public SwimmingDistanceInsertAdapter(i9.w_2 database, int i) {
        super(database, i);
    }

    @Override
    public final String c() {
        // An id of 0 becomes NULL through nullif, so no explicit id is stored. A non-zero id is
        // stored as given and can replace an existing row.
        return "INSERT OR REPLACE INTO `tb_swimming_distance_granular_data_meters` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`swimmingDistanceMeters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void e(n9.f_2 statement, Object value) {
        SwimmingDistanceGranularDataMetersEntity entity = (SwimmingDistanceGranularDataMetersEntity) value;
        statement.P(1, entity.id);
        statement.P(2, entity.dateTime);
        String str = entity.ownerId;
        if (str == null) {
            statement.r0(3);
        } else {
            statement.o(3, str);
        }
        // intervalDurationSeconds binds as an integer and swimmingDistanceMeters through y(), at
        // positions 4 and 5 of the column list.
        statement.P(4, entity.intervalDurationSeconds);
        statement.y(5, entity.swimmingDistanceMeters);
    }
}
