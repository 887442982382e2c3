package dao

import androidx.room.CoroutinesRoom
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.CadenceGranularDataRpmEntity
import health.data.DeleteByOwnerQuery3
import health.data.HeartRateEventInsertAdapter
import java.util.concurrent.Callable

/**
 * Granular rows of tb_cadence_granular_data_rpm.
 * Each row is tied to its summary or event by ownerId; [RookQueueDatabase] builds one instance.
 */
class CadenceGranularDataDao(private val database: RookQueueDatabase) {
    private val insertAdapter = HeartRateEventInsertAdapter(database, 2)
    private val deleteByOwnerStatement = DeleteByOwnerQuery3(database, 0)

    suspend fun insertAll(list: List<CadenceGranularDataRpmEntity>) {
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
