/*
 * Writes nutrition events, elevation samples or position samples into their tables with INSERT OR
 * REPLACE, using one adapter instance per kind. Room first calls createQuery to get the SQL for
 * this instance. It then calls bind once per entity, passing the entity as Object. bind casts the
 * entity to the class that matches the type code, so an adapter given the wrong entity class fails
 * with ClassCastException. The placeholder count differs by kind, 16 for nutrition, 5 for
 * elevation and 6 for position, and every placeholder is bound on each path.
 */
package health.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Insert adapter shared by three entity kinds. `type` drives both createQuery and bind, so both
 * switches must use the same case numbers. Any value other than 0 or 1 means position samples.
 */
public final class GranularDataInsertAdapter extends androidx.room.EntityInsertionAdapter {
    // 0 = nutrition events, 1 = elevation samples, otherwise position samples
    public final int type;

    /**
     * The type is stored once and never changes, which keeps the cached SQL and the binding logic
     * in step for the life of the adapter.
     */
    public GranularDataInsertAdapter(RookQueueDatabase database, int i) {
        super(database);
        this.type = i;
    }

    @Override
    public final String createQuery() {
        String str;
        switch (this.type) {
            case 0:
                // The nutrition insert takes the id as given, with no nullif, because its id is a
                // string; a null id is bound as SQL NULL instead.
                str = "INSERT OR REPLACE INTO `tb_nutrition_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`foodIntakeNumber`,`caloriesIntakeNumber`,`proteinIntakeGNumber`,`sugarIntakeGNumber`,`fatIntakeGNumber`,`transFatIntakeGNumber`,`carbohydratesIntakeGNumber`,`fiberIntakeGNumber`,`alcoholIntakeGNumber`,`sodiumIntakeMgNumber`,`cholesterolIntakeMgNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 1:
                // nullif(?, 0) turns a numeric id of 0 into NULL. Elevation and position ids are
                // primitive longs, so they can never be null in Java, and 0 is the only value
                // rewritten. Any other id is written as is and replaces a clashing row.
                str = "INSERT OR REPLACE INTO `tb_elevation_granular_data_meters` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`elevationChange`) VALUES (nullif(?, 0),?,?,?,?)";
                break;
            default:
                str = "INSERT OR REPLACE INTO `position_granular_data_lat_lng_deg` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?,?,?)";
                break;
        }
        return str;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String str;
        switch (this.type) {
            case 0:
                NutritionEventEntity nutritionEvent = (NutritionEventEntity) obj;
                // A null string id is bound with bindNull, because bindString would reject it.
                String str2 = nutritionEvent.id;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str2);
                }
                // dateTime is a primitive long and is bound directly, so this adapter never writes
                // NULL into that column.
                supportSQLiteStatement.bindLong(2, nutritionEvent.dateTime);
                str2 = nutritionEvent.userID;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
                str2 = nutritionEvent.sourceOfData;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str2);
                }
                // The boolean is stored as an integer, 1 for true and 0 for false, since SQLite
                // has no boolean type.
                supportSQLiteStatement.bindLong(5, nutritionEvent.wasTheUserUnderPhysicalActivity ? 1 : 0);
                // The eleven nutrient amounts are boxed Doubles, so each one is null-checked: a
                // null amount is stored as NULL and stays distinct from a recorded 0.0.
                // Placeholders 6 through 16 follow the column order of the nutrition INSERT, from
                // foodIntakeNumber to cholesterolIntakeMgNumber. Reordering either list alone
                // shifts values into the wrong columns.
                Double d = nutritionEvent.foodIntakeNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindDouble(6, d.doubleValue());
                }
                d = nutritionEvent.caloriesIntakeNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindDouble(7, d.doubleValue());
                }
                d = nutritionEvent.proteinIntakeGNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindDouble(8, d.doubleValue());
                }
                d = nutritionEvent.sugarIntakeGNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindDouble(9, d.doubleValue());
                }
                d = nutritionEvent.fatIntakeGNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindDouble(10, d.doubleValue());
                }
                d = nutritionEvent.transFatIntakeGNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindDouble(11, d.doubleValue());
                }
                d = nutritionEvent.carbohydratesIntakeGNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindDouble(12, d.doubleValue());
                }
                d = nutritionEvent.fiberIntakeGNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindDouble(13, d.doubleValue());
                }
                d = nutritionEvent.alcoholIntakeGNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindDouble(14, d.doubleValue());
                }
                d = nutritionEvent.sodiumIntakeMgNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindDouble(15, d.doubleValue());
                }
                d = nutritionEvent.cholesterolIntakeMgNumber;
                if (d == null) {
                    supportSQLiteStatement.bindNull(16);
                    // Each branch returns right after its last bind, so control never falls
                    // through into the next case.
                    return;
                } else {
                    supportSQLiteStatement.bindDouble(16, d.doubleValue());
                    return;
                }
            case 1:
                // Elevation binds five values. intervalDurationSeconds is bound as an integer, and
                // the field elevationChangeMeters fills the column named elevationChange.
                ElevationEntity elevationEntity = (ElevationEntity) obj;
                supportSQLiteStatement.bindLong(1, elevationEntity.id);
                supportSQLiteStatement.bindLong(2, elevationEntity.dateTime);
                str = elevationEntity.ownerId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str);
                }
                supportSQLiteStatement.bindLong(4, elevationEntity.intervalDurationSeconds);
                supportSQLiteStatement.bindDouble(5, elevationEntity.elevationChangeMeters);
                return;
            default:
                // Position samples bind six values: id, time, owner and duration in the same slots
                // as elevation, then lat and lng as doubles in that order.
                PositionGranularDataLatLngDegEntity positionGranularDataLatLngDegEntity = (PositionGranularDataLatLngDegEntity) obj;
                supportSQLiteStatement.bindLong(1, positionGranularDataLatLngDegEntity.id);
                supportSQLiteStatement.bindLong(2, positionGranularDataLatLngDegEntity.dateTime);
                str = positionGranularDataLatLngDegEntity.ownerId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str);
                }
                supportSQLiteStatement.bindLong(4, positionGranularDataLatLngDegEntity.intervalDurationSeconds);
                supportSQLiteStatement.bindDouble(5, positionGranularDataLatLngDegEntity.lat);
                supportSQLiteStatement.bindDouble(6, positionGranularDataLatLngDegEntity.lng);
                return;
        }
    }
}
