/*
 * Writes mood or hydration event rows through Room's batch insert, with one adapter class covering
 * both tables. createQuery and bind both switch on the same kind, so the statement text and the
 * values bound into it always describe the same table. Both tables share the leading id, dateTime,
 * userID, sourceOfData and activity flag columns, in that order. The mood table then adds four
 * scale values, and the hydration table adds one water amount. INSERT OR REPLACE makes a row with
 * a clashing key overwrite the stored row.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Kind 0 writes mood events and any other kind writes hydration events.
 */
public final class EventInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Set once in the constructor and read by both overrides, so a single instance never mixes
     * tables.
     */
    public final int kind;

    public EventInsertAdapter(RookQueueDatabase rookQueueDatabase, int i) {
        super(rookQueueDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Nine columns and nine placeholders; bind must fill indexes 1 to 9.
                return "INSERT OR REPLACE INTO `tb_mood_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`moodMinimumScale`,`moodAvgScale`,`moodMaxScale`,`moodDeltaScale`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // Six columns and six placeholders; the hydration branch of bind fills indexes 1
                // to 6.
                return "INSERT OR REPLACE INTO `tb_hydration_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`waterTotalConsumptionMlNumber`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The kind must match the entity type Room passes in, or the cast below throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Mood event
                MoodEventEntity moodEventEntity = (MoodEventEntity) obj;
                String str = moodEventEntity.id;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                // dateTime is a primitive long, so it is always bound and never NULL.
                supportSQLiteStatement.bindLong(2, moodEventEntity.dateTime);
                String str2 = moodEventEntity.userID;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
                String str3 = moodEventEntity.sourceOfData;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str3);
                }
                // The activity flag is a primitive boolean stored as 1L or 0L, since SQLite has no
                // boolean type.
                supportSQLiteStatement.bindLong(5, moodEventEntity.wasTheUserUnderPhysicalActivity ? 1L : 0L);
                Double d = moodEventEntity.moodMinimumScale;
                if (d == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindDouble(6, d.doubleValue());
                }
                Double d2 = moodEventEntity.moodAvgScale;
                if (d2 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindDouble(7, d2.doubleValue());
                }
                Double d3 = moodEventEntity.moodMaxScale;
                if (d3 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindDouble(8, d3.doubleValue());
                }
                Double d4 = moodEventEntity.moodDeltaScale;
                if (d4 == null) {
                    supportSQLiteStatement.bindNull(9);
                    // Each branch returns as soon as its last placeholder is bound, so control
                    // never falls through into the hydration branch.
                    return;
                } else {
                    supportSQLiteStatement.bindDouble(9, d4.doubleValue());
                    return;
                }
            default:
                // Hydration event
                HydrationEventEntity hydrationEventEntity = (HydrationEventEntity) obj;
                String str4 = hydrationEventEntity.id;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str4);
                }
                supportSQLiteStatement.bindLong(2, hydrationEventEntity.dateTime);
                String str5 = hydrationEventEntity.userID;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str5);
                }
                String str6 = hydrationEventEntity.sourceOfData;
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str6);
                }
                // The same 1 or 0 encoding is used as in the mood branch, so both tables store the
                // flag the same way.
                supportSQLiteStatement.bindLong(5, hydrationEventEntity.wasTheUserUnderPhysicalActivity ? 1L : 0L);
                // A missing water amount is stored as NULL, not as zero.
                Double d5 = hydrationEventEntity.waterTotalConsumptionMlNumber;
                if (d5 == null) {
                    supportSQLiteStatement.bindNull(6);
                    return;
                } else {
                    supportSQLiteStatement.bindDouble(6, d5.doubleValue());
                    return;
                }
        }
    }
}
