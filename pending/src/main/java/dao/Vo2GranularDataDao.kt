package dao

import androidx.room.CoroutinesRoom
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.DeleteByOwnerQuery3
import health.data.Vo2Entity
import health.data.Vo2InsertAdapter
import java.util.concurrent.Callable

/**
 * Granular rows of tb_vo2_granular_data_ml_per_min.
 * Each row is tied to its summary or event by ownerId; [RookQueueDatabase] builds one instance.
 */
class Vo2GranularDataDao(private val database: RookQueueDatabase) {
    private val insertAdapter = Vo2InsertAdapter(database, 1)
    private val deleteByOwnerStatement = DeleteByOwnerQuery3(database, 1)

    suspend fun insertAll(list: List<Vo2Entity>) {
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
