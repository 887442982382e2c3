package dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.DeleteEventQuery
import health.data.HrvRmssdGranularDataNumberEntity

/**
 * Granular rows of tb_hrv_rmssd_granular_data_number.
 * [RookQueueDatabase] builds one instance. No adapter among the shared ones writes this table, so the DAO
 * brings its own.
 */
class HrvRmssdGranularDataDao(database: RookQueueDatabase) : GranularDataDao<HrvRmssdGranularDataNumberEntity>(
    database,
    object : EntityInsertionAdapter<HrvRmssdGranularDataNumberEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_hrv_rmssd_granular_data_number` (`id`,`dateTime`,`ownerId`,`hrvRmssd`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: HrvRmssdGranularDataNumberEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindDouble(4, entity.hrvRmssd)
        }
    },
    DeleteEventQuery(database, 3),
)
