package dao

import androidx.room.CoroutinesRoom
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.ActivityLevelEntity
import health.data.DeleteOwnerQuery
import health.data.HeartRateEventInsertAdapter
import java.util.concurrent.Callable

/**
 * Granular rows of tb_activity_level_granular_data_number.
 * Each row is tied to its summary or event by ownerId; [RookQueueDatabase] builds one instance.
 */
class ActivityLevelGranularDataDao(private val database: RookQueueDatabase) {
    private val insertAdapter = HeartRateEventInsertAdapter(database, 0)
    private val deleteByOwnerStatement = DeleteOwnerQuery(database, 0)

    suspend fun insertAll(list: List<ActivityLevelEntity>) {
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
