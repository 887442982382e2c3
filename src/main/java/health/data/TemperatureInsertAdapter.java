/*
 * Writes granular Celsius temperature entities by binding id, timestamp, owner, value and
 * measurement type, in column order, to one INSERT OR REPLACE statement.
 */
package health.data;

public final class TemperatureInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public TemperatureInsertAdapter(androidx.room.RoomDatabase supportSQLiteDatabase, int type) {
        super(supportSQLiteDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so SQLite can fill the key, while a nonzero id
        // that is already stored makes OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `tb_temperature_granular_data_celsius` (`id`,`dateTime`,`ownerId`,`temperatureCelsius`,`measurementType`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object o) {
        TemperatureGranularDataCelsiusEntity temperatureGranularDataCelsiusEntity = (TemperatureGranularDataCelsiusEntity) o;
        supportSQLiteStatement.bindLong(1, temperatureGranularDataCelsiusEntity.id);
        supportSQLiteStatement.bindLong(2, temperatureGranularDataCelsiusEntity.dateTime);
        String ownerId = temperatureGranularDataCelsiusEntity.ownerId;
        // ownerId and measurementType may be null and each is bound as SQL NULL explicitly; the
        // id, timestamp and temperature are primitives and always bound directly.
        if (ownerId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, ownerId);
        }
        supportSQLiteStatement.bindDouble(4, temperatureGranularDataCelsiusEntity.temperatureCelsius);
        // A null measurement type is stored as NULL at index 5, matching the last placeholder.
        String measurementType = temperatureGranularDataCelsiusEntity.measurementType;
        if (measurementType == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, measurementType);
        }
    }
}
