/*
 * Gives Room the insert SQL and the per-row binding for one of two granular-data tables, chosen
 * once by variant. Room takes the statement text from createQuery and calls bind once per item.
 * Each field is placed at the 1-based position that matches its column in the SQL.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * variant 0 writes saturation and any other value writes blood pressure, so createQuery() and bind() must use
 * the same cases.
 */
public final class GranularInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    // 0: saturation granular data, otherwise blood pressure granular data
    public final int variant;

    public GranularInsertionAdapter(RookQueueDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique key, such as the
        // same id, and then inserts, instead of failing.
        switch(this.variant) {
            case 0: {
                // nullif(?, 0) turns an id of 0 into NULL, so id 0 is stored as NULL while id 42
                // stays 42.
                return "INSERT OR REPLACE INTO `tb_saturation_granular_data_percentage` (`id`,`dateTime`,`ownerId`,`saturationPercentage`) VALUES (nullif(?, 0),?,?,?)";
            }
            default: {
                return "INSERT OR REPLACE INTO `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` (`id`,`dateTime`,`ownerId`,`systolicBp`,`diastolicBp`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        }
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        switch(this.variant) {
            case 0: {
                // The cast throws ClassCastException if the item does not match the variant, for
                // example a blood pressure entity given to a variant-0 adapter.
                SaturationEntity saturation = (SaturationEntity) item;
                statement.bindLong(1, saturation.id);
                statement.bindLong(2, saturation.dateTime);
                // ownerId is the one nullable field here; when it is absent the column receives
                // SQL NULL instead of a bindString call.
                if(saturation.ownerId == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, saturation.ownerId);
                }
                statement.bindDouble(4, saturation.saturationPercentage);
                return;
            }
            default: {
                BloodPressureGranularDataSystolicDiastolicBpNumberEntity bloodPressure = (BloodPressureGranularDataSystolicDiastolicBpNumberEntity) item;
                statement.bindLong(1, bloodPressure.id);
                statement.bindLong(2, bloodPressure.dateTime);
                if(bloodPressure.ownerId == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, bloodPressure.ownerId);
                }
                // Systolic and diastolic go to positions 4 and 5 as doubles, matching the last two
                // columns of the default SQL.
                statement.bindDouble(4, bloodPressure.systolicBp);
                statement.bindDouble(5, bloodPressure.diastolicBp);
                return;
            }
        }
    }
}
