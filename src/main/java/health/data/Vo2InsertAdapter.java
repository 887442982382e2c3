/*
 * Room insertion adapter that writes VO2 samples into their granular table with INSERT OR REPLACE.
 * createQuery supplies the SQL, and bind fills its four placeholders from one entity.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class Vo2InsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * The int argument is ignored; only the database reaches the superclass.
     */
    public Vo2InsertAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) writes NULL instead of an id of 0; any other id is kept, and OR REPLACE
        // overwrites a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `tb_vo2_granular_data_ml_per_min` (`id`,`dateTime`,`ownerId`,`vo2MlPerMin`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object vo2EventEntity) {
        Vo2Entity vo2Entity = (Vo2Entity) vo2EventEntity;
        statement.bindLong(1, vo2Entity.id);
        statement.bindLong(2, vo2Entity.dateTime);
        // A null ownerId is bound with bindNull, since bindString rejects null.
        String substring = vo2Entity.ownerId;
        if (substring == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, substring);
        }
        statement.bindDouble(4, vo2Entity.vo2MlPerMin);
    }
}
