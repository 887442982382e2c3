package dao

import androidx.room.CoroutinesRoom
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.GranularRecordInserter
import health.data.MoodDeleteQuery
import health.data.MoodGranularDataScaleEntity
import java.util.concurrent.Callable

/**
 * Granular rows of tb_mood_granular_data_scale.
 * Each row is tied to its summary or event by ownerId; [RookQueueDatabase] builds one instance.
 */
class MoodGranularDataDao(private val database: RookQueueDatabase) {
    private val insertAdapter = GranularRecordInserter(database, 2)
    private val deleteByOwnerStatement = MoodDeleteQuery(database)

    suspend fun insertAll(list: List<MoodGranularDataScaleEntity>) {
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
