package health.data;

public final class TemperatureInsertAdapter extends i9.j_2 {
    public TemperatureInsertAdapter(i9.w_2 supportSQLiteDatabase, int type) {
        super(supportSQLiteDatabase, type);
    }

    @Override
    public final String c() {
        // An id of 0 becomes NULL through nullif, so SQLite can pick a new key for an integer
        // primary key; a conflicting row is overwritten.
        return "INSERT OR REPLACE INTO `tb_temperature_granular_data_celsius` (`id`,`dateTime`,`ownerId`,`temperatureCelsius`,`measurementType`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void e(n9.f_2 supportSQLiteStatement, Object o) {
        TemperatureGranularDataCelsiusEntity temperatureGranularDataCelsiusEntity = (TemperatureGranularDataCelsiusEntity) o;
        // Indexes 1 to 5 follow the column order in c(); ownerId and measurementType may be null
        // and then take the r0 branch.
        supportSQLiteStatement.P(1, temperatureGranularDataCelsiusEntity.id);
        supportSQLiteStatement.P(2, temperatureGranularDataCelsiusEntity.dateTime);
        String ownerId = temperatureGranularDataCelsiusEntity.ownerId;
        if (ownerId == null) {
            supportSQLiteStatement.r0(3);
        } else {
            supportSQLiteStatement.o(3, ownerId);
        }
        supportSQLiteStatement.y(4, temperatureGranularDataCelsiusEntity.temperatureCelsius);
        String measurementType = temperatureGranularDataCelsiusEntity.measurementType;
        if (measurementType == null) {
            supportSQLiteStatement.r0(5);
        } else {
            supportSQLiteStatement.o(5, measurementType);
        }
    }
}
