package dao

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.DeleteByOwnerQuery3
import health.data.Vo2Entity
import health.data.Vo2InsertAdapter

/** Granular rows of tb_vo2_granular_data_ml_per_min. [RookQueueDatabase] builds one instance. */
class Vo2GranularDataDao(database: RookQueueDatabase) :
    GranularDataDao<Vo2Entity>(database, Vo2InsertAdapter(database, 1), DeleteByOwnerQuery3(database, 1))
