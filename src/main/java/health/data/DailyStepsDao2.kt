/*
 * Implements DailyStepsDao on Room for the tb_rook_daily_steps table. Reads acquire a
 * RoomSQLiteQuery, bind the date and hand it to DailyStepsLoader or DailyStepsListLoader. Writes
 * pass this DAO and their argument to a callable, which CoroutinesRoom.execute runs inside a
 * transaction (the true flag). The callables receive the DAO itself, so they can reach its public
 * adapter and statement fields.
 */
package health.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import health.data.IdUpdateCallable
import kotlinx.coroutines.flow.Flow

/**
 * Data access object implementation for daily step records.
 */
class DailyStepsDao2(@JvmField val database: RookRegistryDatabase) : DailyStepsDao {
    /**
     * Same instance as database, exposed under the RoomDatabase type.
     */
    @JvmField val db: androidx.room.RoomDatabase = database
    /**
     * These helpers are built once per DAO on the same database, and the callables below can reach
     * them through this instance.
     */
    val insertAdapter = MixedInsertAdapter(database, 1)
    @JvmField val updateAdapter = OwnerDeleteQuery(database, 2)
    val deleteStatement = DailyStepsDeleteByDateStatement(database)
    val clearStatement = DeleteByDateOrIdStatement(database, 0)

    override suspend fun insert(record: DailyStepsRecord) = CoroutinesRoom.execute(database, true, DailyStepsInsertCallable(this, record))

    /**
     * The Flow re-runs the loader whenever Room reports a write to tb_rook_daily_steps; the false
     * flag keeps these reads outside a transaction.
     */
    override fun observeByDate(date: Long): Flow<DailyStepsRecord?> {
        // The second argument of RoomSQLiteQuery.acquire matches the number of ? placeholders: 1 here, 0 in
        // getNotUploaded.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tb_rook_daily_steps WHERE date = ?", 1)
        // Placeholder indexes start at 1.
        query.bindLong(1, date)
        val tableNames = arrayOf("tb_rook_daily_steps")
        val callable = DailyStepsLoader(this, query)
        return CoroutinesRoom.createFlow(database, false, tableNames, callable)
    }

    override suspend fun getByDate(date: Long): DailyStepsRecord? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tb_rook_daily_steps WHERE date = ?", 1)
        query.bindLong(1, date)
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        val signal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, DailyStepsLoader(this@DailyStepsDao2, query))
    }

    override suspend fun getNotUploaded(): List<DailyStepsRecord> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tb_rook_daily_steps WHERE uploaded = 0", 0)
        val signal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, DailyStepsListLoader(this@DailyStepsDao2, query))
    }

    override suspend fun deleteByDate(date: Long) = CoroutinesRoom.execute(database, true, DeleteByDateCallable(this, date))

    /**
     * The braces discard execute's result, so this function returns Unit, unlike deleteByDate and
     * deleteBeforeDate.
     */
    override suspend fun markUploadedByDate(date: Long) { CoroutinesRoom.execute(database, true, IdUpdateCallable(this, date)) }

    override suspend fun deleteBeforeDate(date: Long) = CoroutinesRoom.execute(database, true, DeleteBeforeDateCallable(this, date))
}
