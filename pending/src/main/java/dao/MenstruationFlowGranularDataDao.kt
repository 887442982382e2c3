package dao

import androidx.room.CoroutinesRoom
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.DeleteStatement
import health.data.MenstruationFlowEntity
import health.data.MenstruationFlowInsertAdapter
import java.util.concurrent.Callable

/**
 * Granular rows of tb_menstruation_flow_ml_granular_data_number.
 * Each row is tied to its summary or event by ownerId; [RookQueueDatabase] builds one instance.
 */
class MenstruationFlowGranularDataDao(private val database: RookQueueDatabase) {
    private val insertAdapter = MenstruationFlowInsertAdapter(database, 1)
    private val deleteByOwnerStatement = DeleteStatement(database, 2)

    suspend fun insertAll(list: List<MenstruationFlowEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(list)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    suspend fun deleteByParentId(ownerId: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteByOwnerStatement.acquire()
            statement.bindString(1, ownerId)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteByOwnerStatement.release(statement)
            }
        })
    }
}
