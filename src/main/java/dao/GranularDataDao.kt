package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.util.concurrent.Callable

/**
 * Granular rows of one table, each tied to its summary or event by ownerId: inserted in one transaction and
 * deleted by owner. Each table's DAO names its entity, insert adapter and delete statement.
 */
open class GranularDataDao<T>(
    private val database: RookQueueDatabase,
    private val insertAdapter: EntityInsertionAdapter<in T>,
    private val deleteByOwnerStatement: SharedSQLiteStatement,
) {
    suspend fun insertAll(list: List<T>) {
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
