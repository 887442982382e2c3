package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.DeleteEventQuery
import health.data.HrvRmssdGranularDataNumberEntity
import java.util.concurrent.Callable

/**
 * Granular rows of tb_hrv_rmssd_granular_data_number.
 * Each row is tied to its summary or event by ownerId; [RookQueueDatabase] builds one instance.
 */
class HrvRmssdGranularDataDao(private val database: RookQueueDatabase) {
    // No adapter among the shared ones writes this table, so the DAO keeps its own.
    private val insertAdapter = object : EntityInsertionAdapter<HrvRmssdGranularDataNumberEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_hrv_rmssd_granular_data_number` (`id`,`dateTime`,`ownerId`,`hrvRmssd`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: HrvRmssdGranularDataNumberEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindDouble(4, entity.hrvRmssd)
        }
    }
    private val deleteByOwnerStatement = DeleteEventQuery(database, 3)

    suspend fun insertAll(list: List<HrvRmssdGranularDataNumberEntity>) {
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
