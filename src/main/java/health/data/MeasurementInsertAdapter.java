/*
 * Writes power samples, torque samples or blood glucose events through Room's batch insert, chosen
 * by kind. createQuery and bind switch on the same kind, so statement and bound values always
 * target the same table. The two granular tables wrap the id in nullif(?, 0), so an entity whose
 * id is 0 gets a fresh key from SQLite, while a nonzero id replaces the row that already holds it.
 * The glucose table instead takes a string id as given.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Kind 0 writes power samples, 1 torque samples, and any other value blood glucose events.
 */
public final class MeasurementInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Fixed at construction and read by both overrides.
     */
    public final int kind;

    public MeasurementInsertAdapter(RookQueueDatabase rookQueueDatabase, int i) {
        super(rookQueueDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // For example, id 0 becomes NULL and SQLite assigns a new key, while id 5 replaces
                // the stored row 5 through OR REPLACE.
                return "INSERT OR REPLACE INTO `tb_power_granular_data_watts_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`powerWatts`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `tb_torque_granular_data_newton_meters` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`torqueNewtonMeters`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tb_blood_glucose_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`bloodGlucoseDayAvgMgPerDlNumber`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Room must pass an entity type that matches the kind, or the cast in the chosen branch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Power granular data
                PowerEntity powerEntity = (PowerEntity) obj;
                // The primitive id is bound even when it is 0, and the nullif in the query turns
                // that 0 into NULL.
                supportSQLiteStatement.bindLong(1, powerEntity.id);
                supportSQLiteStatement.bindLong(2, powerEntity.dateTime);
                String str = powerEntity.ownerId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str);
                }
                supportSQLiteStatement.bindLong(4, powerEntity.intervalDurationSeconds);
                // powerWatts is a primitive double, so it has no null branch; only ownerId can be
                // NULL in this row.
                supportSQLiteStatement.bindDouble(5, powerEntity.powerWatts);
                return;
            case 1:
                // Torque
                TorqueGranularDataNewtonMetersEntity torqueGranularDataNewtonMetersEntity = (TorqueGranularDataNewtonMetersEntity) obj;
                supportSQLiteStatement.bindLong(1, torqueGranularDataNewtonMetersEntity.id);
                supportSQLiteStatement.bindLong(2, torqueGranularDataNewtonMetersEntity.dateTime);
                String str2 = torqueGranularDataNewtonMetersEntity.ownerId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
                supportSQLiteStatement.bindLong(4, torqueGranularDataNewtonMetersEntity.intervalDurationSeconds);
                // Same layout as the power branch, with the torque value in the fifth column.
                supportSQLiteStatement.bindDouble(5, torqueGranularDataNewtonMetersEntity.torqueNewtonMeters);
                return;
            default:
                // Blood glucose event
                BloodGlucoseEventEntity bloodGlucoseEventEntity = (BloodGlucoseEventEntity) obj;
                String str3 = bloodGlucoseEventEntity.id;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str3);
                }
                supportSQLiteStatement.bindLong(2, bloodGlucoseEventEntity.dateTime);
                String str4 = bloodGlucoseEventEntity.userID;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str4);
                }
                String str5 = bloodGlucoseEventEntity.sourceOfData;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str5);
                }
                // The activity flag is stored as 1 or 0, because SQLite has no boolean type.
                supportSQLiteStatement.bindLong(5, bloodGlucoseEventEntity.wasTheUserUnderPhysicalActivity ? 1L : 0L);
                Double d = bloodGlucoseEventEntity.bloodGlucoseDayAvgMgPerDlNumber;
                // A missing glucose value is stored as NULL rather than as 0.
                if (d == null) {
                    supportSQLiteStatement.bindNull(6);
                    return;
                } else {
                    supportSQLiteStatement.bindDouble(6, d.doubleValue());
                    return;
                }
        }
    }
}
