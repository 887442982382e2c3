package dao

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.ActivityLevelEntity
import health.data.DeleteOwnerQuery
import health.data.HeartRateEventInsertAdapter

/** Granular rows of tb_activity_level_granular_data_number. [RookQueueDatabase] builds one instance. */
class ActivityLevelGranularDataDao(database: RookQueueDatabase) :
    GranularDataDao<ActivityLevelEntity>(database, HeartRateEventInsertAdapter(database, 0), DeleteOwnerQuery(database, 0))
