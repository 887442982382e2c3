package dao

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.CadenceGranularDataRpmEntity
import health.data.DeleteByOwnerQuery3
import health.data.HeartRateEventInsertAdapter

/** Granular rows of tb_cadence_granular_data_rpm. [RookQueueDatabase] builds one instance. */
class CadenceGranularDataDao(database: RookQueueDatabase) :
    GranularDataDao<CadenceGranularDataRpmEntity>(database, HeartRateEventInsertAdapter(database, 2), DeleteByOwnerQuery3(database, 0))
