/*
 * Writes one oxygenation event per call of bind into the seven placeholders of an INSERT OR
 * REPLACE statement, in the column order the query lists; Room's insertion adapter takes the SQL
 * from createQuery and binds each entity before running it.
 */
package health.data;

/**
 * Insertion adapter of tb_oxygenation_events (OxygenationDao.insert); a row with the same id is
 * replaced. kind is kept for the call site's form and picks nothing.
 */
public final class OxygenationEventInsertAdapter extends androidx.room.EntityInsertionAdapter<OxygenationEventEntity> {
    public final int kind;

    public OxygenationEventInsertAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_oxygenation_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, OxygenationEventEntity entity) {
        statement.bindString(1, entity.id);
        statement.bindLong(2, entity.dateTime);
        statement.bindString(3, entity.userID);
        statement.bindString(4, entity.sourceOfData);
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        statement.bindLong(5, entity.wasTheUserUnderPhysicalActivity ? 1L : 0L);
        // bindDouble takes a primitive, so unboxing a null Double would throw; null values are
        // bound as SQL NULL instead.
        if (entity.saturationAvgPercentage == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, entity.saturationAvgPercentage);
        }
        if (entity.vo2MaxMlPerMinPerKg == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, entity.vo2MaxMlPerMinPerKg);
        }
    }
}
