/*
 * Runs a prepared Room query against the owner's registry database and maps the first result row
 * to a DailyStepsRecord. It returns null when the query yields no rows, and any rows after the
 * first are ignored. As a Callable it can be handed to an executor. The query object is released
 * only in finalize, when the garbage collector reclaims this loader.
 */
package health.data;

import android.database.Cursor;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

import java.util.concurrent.Callable;

public final class DailyStepsLoader implements Callable<DailyStepsRecord> {
    public final DailyStepsDao2 owner;
    public final androidx.room.RoomSQLiteQuery query;

    public DailyStepsLoader(DailyStepsDao2 owner, androidx.room.RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final DailyStepsRecord call() {
        RookRegistryDatabase database = this.owner.database;
        androidx.room.RoomSQLiteQuery sqlQuery = this.query;
        boolean defaultUploaded = false;
        Cursor cursor = androidx.room.util.DBUtil.query(database, sqlQuery, false);
        DailyStepsRecord dailySteps;
        try {
            // These column lookups throw if the result lacks date, steps or uploaded, so any query
            // given to this loader must select all three columns.
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int stepsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "steps");
            int uploadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
            if (cursor.moveToFirst()) {
                long date = cursor.getLong(dateIndex);
                long steps = cursor.getLong(stepsIndex);
                // The stored integer is read as a flag: any nonzero value means uploaded and zero
                // means not uploaded.
                boolean uploaded = cursor.getInt(uploadedIndex) != 0 ? true : defaultUploaded;
                dailySteps = new DailyStepsRecord(date, uploaded, steps);
            } else {
                dailySteps = null;
            }
        } finally {
            cursor.close();
        }
        return dailySteps;
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
