package dao

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.DeleteEventQuery
import health.data.HrvAndSpeedInserter
import health.data.HrvSdnnGranularDataNumberEntity

/** Granular rows of tb_hrv_sdnn_granular_data_number. [RookQueueDatabase] builds one instance. */
class HrvSdnnGranularDataDao(database: RookQueueDatabase) :
    GranularDataDao<HrvSdnnGranularDataNumberEntity>(database, HrvAndSpeedInserter(database, 0), DeleteEventQuery(database, 0))
