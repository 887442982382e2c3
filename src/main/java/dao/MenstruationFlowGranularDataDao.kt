package dao

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.DeleteStatement
import health.data.MenstruationFlowEntity
import health.data.MenstruationFlowInsertAdapter

/** Granular rows of tb_menstruation_flow_ml_granular_data_number. [RookQueueDatabase] builds one instance. */
class MenstruationFlowGranularDataDao(database: RookQueueDatabase) :
    GranularDataDao<MenstruationFlowEntity>(database, MenstruationFlowInsertAdapter(database, 1), DeleteStatement(database, 2))
