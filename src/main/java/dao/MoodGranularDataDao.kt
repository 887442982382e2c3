package dao

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.GranularRecordInserter
import health.data.MoodDeleteQuery
import health.data.MoodGranularDataScaleEntity

/** Granular rows of tb_mood_granular_data_scale. [RookQueueDatabase] builds one instance. */
class MoodGranularDataDao(database: RookQueueDatabase) :
    GranularDataDao<MoodGranularDataScaleEntity>(database, GranularRecordInserter(database, 2), MoodDeleteQuery(database))
