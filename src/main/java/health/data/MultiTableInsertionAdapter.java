/*
 * Lets one Room insertion adapter write three entity kinds. Room takes the statement text from
 * createQuery and calls bind once per item, and both methods dispatch on the same final variant.
 * The two event tables take a string id bound as given and mostly text columns. The TSS table
 * takes a numeric id through nullif and whole-number values.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * One adapter serves three tables. variant picks both the SQL in createQuery() and the branch in bind(), so the
 * two switches must keep the same case values. Any variant other than 0 or 1 falls to the TSS
 * table.
 */
public final class MultiTableInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    // 0: blood pressure events, 1: temperature events, otherwise TSS granular data
    public final int variant;

    public MultiTableInsertionAdapter(RookQueueDatabase database, int variant) {
        // The variant argument is kept only in this class.
        super(database);
        this.variant = variant;
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        switch(this.variant) {
            case 0: {
                // Event rows carry their own string id, so no nullif wraps the first placeholder;
                // a null id is bound as NULL.
                return "INSERT OR REPLACE INTO `tb_blood_pressure_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`bloodPressureDayAvgSystolicDiastolicBpNumber`) VALUES (?,?,?,?,?,?)";
            }
            case 1: {
                // The four temperature columns follow the five shared event columns, giving nine
                // placeholders in total.
                return "INSERT OR REPLACE INTO `tb_temperature_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            default: {
                // nullif(?, 0) stores an id of 0 as NULL, e.g. id 0 becomes NULL and id 15 stays
                // 15.
                return "INSERT OR REPLACE INTO `tb_tss_granular_data_1_500_score_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`tss1To500Score`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        }
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        // Each case must bind as many positions as its SQL has placeholders: 6 for blood pressure
        // events, 9 for temperature events, 5 for TSS. A missing binding leaves that position
        // unset for the row.
        switch(this.variant) {
            case 0: {
                // The cast throws ClassCastException when the item type does not match the
                // variant, before anything is bound.
                BloodPressureEventEntity bloodPressureEvent = (BloodPressureEventEntity) item;
                String id = bloodPressureEvent.id;
                if(id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, id);
                }
                statement.bindLong(2, bloodPressureEvent.dateTime);
                if(bloodPressureEvent.userID == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, bloodPressureEvent.userID);
                }
                if(bloodPressureEvent.sourceOfData == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, bloodPressureEvent.sourceOfData);
                }
                // The boolean is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(5, ((long)(bloodPressureEvent.wasTheUserUnderPhysicalActivity ? 1 : 0)));
                // This is the last position of the case; both branches return, so control never
                // falls into the next case.
                if(bloodPressureEvent.bloodPressureDayAvgSystolicDiastolicBpNumber == null) {
                    statement.bindNull(6);
                    return;
                }
                statement.bindString(6, bloodPressureEvent.bloodPressureDayAvgSystolicDiastolicBpNumber);
                return;
            }
            case 1: {
                TemperatureEventEntity temperatureEvent = (TemperatureEventEntity) item;
                String id = temperatureEvent.id;
                if(id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, id);
                }
                statement.bindLong(2, temperatureEvent.dateTime);
                if(temperatureEvent.userID == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, temperatureEvent.userID);
                }
                if(temperatureEvent.sourceOfData == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, temperatureEvent.sourceOfData);
                }
                statement.bindLong(5, ((long)(temperatureEvent.wasTheUserUnderPhysicalActivity ? 1 : 0)));
                // The four temperature values are strings, not numbers, so each needs its own null
                // check before bindString.
                if(temperatureEvent.temperatureMinimumCelsius == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, temperatureEvent.temperatureMinimumCelsius);
                }
                if(temperatureEvent.temperatureAvgCelsius == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, temperatureEvent.temperatureAvgCelsius);
                }
                if(temperatureEvent.temperatureMaxCelsius == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, temperatureEvent.temperatureMaxCelsius);
                }
                if(temperatureEvent.temperatureDeltaCelsius == null) {
                    statement.bindNull(9);
                    return;
                }
                statement.bindString(9, temperatureEvent.temperatureDeltaCelsius);
                return;
            }
            default: {
                // TSS fields go through bindLong with no null check except ownerId; a 300-second
                // interval with a score of 320 binds 300 at position 4 and 320 at position 5.
                Tss1To500ScoreEntity tssScore = (Tss1To500ScoreEntity) item;
                statement.bindLong(1, tssScore.id);
                statement.bindLong(2, tssScore.dateTime);
                if(tssScore.ownerId == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, tssScore.ownerId);
                }
                statement.bindLong(4, tssScore.intervalDurationSeconds);
                statement.bindLong(5, tssScore.tss1To500Score);
                return;
            }
        }
    }
}
