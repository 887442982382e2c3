/*
 * Room insertion adapter shared by two granular tables: variant chooses both the SQL in
 * createQuery and the field layout in bind, so one instance always writes one table.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class GranularInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final int variant;

    public GranularInsertAdapter(RookQueueDatabase rookQueueDatabase, int i) {
        super(rookQueueDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        // Variant 0 writes heart rate rows and any other value writes steps-per-minute rows;
        // INSERT OR REPLACE overwrites a row that collides on a unique key instead of failing, and
        // nullif(?, 0) stores an id of 0 as NULL.
        switch (this.variant) {
            case 0:
                return "INSERT OR REPLACE INTO `tb_hr_granular_data_bpm` (`id`,`dateTime`,`ownerId`,`hrBpm`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tb_steps_granular_data_steps_per_min` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // Bind positions follow the column order of the matching query, e.g. position 4 is hrBpm
        // for variant 0 but intervalDurationSeconds otherwise; the entity cast fails if the list
        // holds the other type.
        switch (this.variant) {
            case 0:
                HrGranularDataBpmEntity hrGranularDataBpmEntity = (HrGranularDataBpmEntity) obj;
                statement.bindLong(1, hrGranularDataBpmEntity.id);
                statement.bindLong(2, hrGranularDataBpmEntity.dateTime);
                String str = hrGranularDataBpmEntity.ownerId;
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                statement.bindLong(4, hrGranularDataBpmEntity.hrBpm);
                break;
            default:
                // Steps rows bind five values, one more than heart rate rows, matching the five
                // placeholders of that query.
                StepsPerMinuteEntity stepsPerMinuteEntity = (StepsPerMinuteEntity) obj;
                statement.bindLong(1, stepsPerMinuteEntity.id);
                statement.bindLong(2, stepsPerMinuteEntity.dateTime);
                String str2 = stepsPerMinuteEntity.ownerId;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                statement.bindLong(4, stepsPerMinuteEntity.intervalDurationSeconds);
                statement.bindLong(5, stepsPerMinuteEntity.steps);
                break;
        }
    }
}
