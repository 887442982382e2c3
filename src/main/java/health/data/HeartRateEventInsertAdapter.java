/*
 * Gives Room's EntityInsertionAdapter an INSERT OR REPLACE statement and its bindings for one of
 * five tables, chosen by the kind passed to the constructor. createQuery returns the SQL for that
 * kind, and bind copies the fields of the matching entity into the statement's numbered
 * placeholders, so both switches must agree on kind and column order. Kind 0 is activity level, 1
 * is heart rate events, 2 is cadence, 3 is hydration, and any other value is traveled distance.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class HeartRateEventInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Fixed at construction, and both methods switch on it. bind casts item to the entity type of
     * this kind, so an entity of another type throws ClassCastException.
     */
    public final int tableKind;

    public HeartRateEventInsertAdapter(final RookQueueDatabase database, final int kind) {
        super(database);
        this.tableKind = kind;
    }

    @Override
    public final String createQuery() {
        switch (tableKind) {
            default: {
                // In the granular tables the id goes through nullif(?, 0): an id bound as 0 is
                // stored as NULL, while any other id is kept.
                return "INSERT OR REPLACE INTO `tb_traveled_distance_granular_data_meters` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`traveledDistanceMeters`) VALUES (nullif(?, 0),?,?,?,?)";
            }
            case 3: {
                return "INSERT OR REPLACE INTO `tb_hydration_amount_granular_data_ml_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationAmountMl`) VALUES (nullif(?, 0),?,?,?,?)";
            }
            case 2: {
                return "INSERT OR REPLACE INTO `tb_cadence_granular_data_rpm` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`cadenceRpm`) VALUES (nullif(?, 0),?,?,?,?)";
            }
            case 1: {
                // The event table binds its string id as given, with no nullif, and its eleven
                // placeholders match the eleven bind calls of case 1.
                return "INSERT OR REPLACE INTO `tb_heart_rate_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssdNumber`,`hrvAvgSdnnNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 0: {
                return "INSERT OR REPLACE INTO `tb_activity_level_granular_data_number` (`id`,`dateTime`,`ownerId`,`activityLevel`) VALUES (nullif(?, 0),?,?,?)";
            }
        }
    }

    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        switch (tableKind) {
            default: {
                TraveledDistanceGranularDataMetersEntity entity = (TraveledDistanceGranularDataMetersEntity)item;
                // Example for any unlisted kind: an entity with id 0, dateTime 1000, ownerId null,
                // interval 60 and distance 12.5 binds 0, 1000, NULL, 60, 12.5, and nullif turns
                // the first value into NULL.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dateTime);
                if (entity.ownerId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.ownerId);
                }
                statement.bindLong(4, entity.intervalDurationSeconds);
                statement.bindDouble(5, entity.traveledDistanceMeters);
                break;
            }
            case 3: {
                HydrationAmountGranularDataMlNumberEntity entity = (HydrationAmountGranularDataMlNumberEntity)item;
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dateTime);
                if (entity.ownerId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.ownerId);
                }
                statement.bindLong(4, entity.intervalDurationSeconds);
                statement.bindDouble(5, entity.hydrationAmountMl);
                break;
            }
            case 2: {
                CadenceGranularDataRpmEntity entity = (CadenceGranularDataRpmEntity)item;
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dateTime);
                if (entity.ownerId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.ownerId);
                }
                statement.bindLong(4, entity.intervalDurationSeconds);
                statement.bindDouble(5, entity.cadenceRpm);
                break;
            }
            case 1: {
                HeartRateEventEntity entity = (HeartRateEventEntity)item;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                statement.bindLong(2, entity.dateTime);
                if (entity.userID == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.userID);
                }
                if (entity.sourceOfData == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.sourceOfData);
                }
                // Stored as 1 or 0, which getAll in the DAO reads back as true when nonzero.
                statement.bindLong(5, entity.wasTheUserUnderPhysicalActivity ? 1L : 0L);
                // Boxed Integer and Double fields bind NULL when absent and otherwise bind their
                // int or double value.
                if (entity.hrMaxBpm == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.hrMaxBpm.intValue());
                }
                if (entity.hrMinimumBpm == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.hrMinimumBpm.intValue());
                }
                if (entity.hrAvgBpm == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.hrAvgBpm.intValue());
                }
                if (entity.hrRestingBpm == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.hrRestingBpm.intValue());
                }
                if (entity.hrvAvgRmssdNumber == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.hrvAvgRmssdNumber.doubleValue());
                }
                // The last field binds and returns in either branch, so case 1 never falls through
                // into case 0.
                if (entity.hrvAvgSdnnNumber != null) {
                    {
                        statement.bindDouble(11, entity.hrvAvgSdnnNumber.doubleValue());
                        return;
                    }
                }
                {
                    statement.bindNull(11);
                    return;
                }
            }
            // Only four placeholders here, as the activity level table has no interval column.
            case 0: {
                ActivityLevelEntity entity = (ActivityLevelEntity)item;
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dateTime);
                if (entity.ownerId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.ownerId);
                }
                statement.bindLong(4, entity.activityLevel);
                return;
            }
        }
    }
}
