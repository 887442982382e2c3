package dao

import androidx.room.CoroutinesRoom
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.BloodPressureGranularDataSystolicDiastolicBpNumberEntity
import health.data.DeleteByOwnerQuery2
import health.data.GranularInsertionAdapter
import java.util.concurrent.Callable

/**
 * Granular rows of tb_blood_pressure_granular_data_systolic_diastolic_bp_number.
 * Each row is tied to its summary or event by ownerId; [RookQueueDatabase] builds one instance.
 */
class BloodPressureGranularDataDao(private val database: RookQueueDatabase) {
    private val insertAdapter = GranularInsertionAdapter(database, 1)
    private val deleteByOwnerStatement = DeleteByOwnerQuery2(database, 1)

    suspend fun insertAll(list: List<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>) {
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
