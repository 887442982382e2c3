package health.data

import android.os.CancellationSignal
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import health.data.IdUpdateCallable
import hh.InsertCallable

/**
 * Data access object implementation for daily step records.
 */
class DailyStepsDao2(val database: RookRegistryDatabase) : DailyStepsDao {
    val insertAdapter = InsertAdapter(database, 1)
    val updateStatement = UpdateStatement(database, 2)
    val deleteStatement = DeleteStatement(database, 0)
    val clearStatement = ClearStatement(database, 0)

    override suspend fun insert(record: DailyStepsRecord) = i9.f_2.a(database, IdUpdateCallable(this, 1, record))

    override fun observeByDate(date: Long): ln.w_2<List<DailyStepsRecord>> {
        // The first argument of i9.y_2.g matches the number of ? placeholders: 1 here, 0 in
        // getNotUploaded.
        val query = i9.y_2.g(1, "SELECT * FROM tb_rook_daily_steps WHERE date = ?")
        // Binding indexes start at 1, so this fills the single date placeholder.
        query.P(1, date)
        val tableNames = arrayOf("tb_rook_daily_steps")
        val callable = ObserveByDateCallable(this, query)
        return ln.g_2.d(i9.b_2(false, database, tableNames, callable, null))
    }

    /**
     * Returns null when no row has this date.
     */
    override suspend fun getByDate(date: Long): DailyStepsRecord? {
        val query = i9.y_2.g(1, "SELECT * FROM tb_rook_daily_steps WHERE date = ?")
        query.P(1, date)
        val signal: CancellationSignal = k9.b_2.a()
        return i9.f_2.b(database, false, signal, InsertCallable(this@DailyStepsDao2, 2, query))
    }

    override suspend fun getNotUploaded(): List<DailyStepsRecord> {
        // Selects rows whose uploaded column is 0.
        val query = i9.y_2.g(0, "SELECT * FROM tb_rook_daily_steps WHERE uploaded = 0")
        val signal: CancellationSignal = k9.b_2.a()
        return i9.f_2.b(database, false, signal, DaoCallable(this@DailyStepsDao2, 3, query))
    }

    override suspend fun deleteByDate(date: Long) = i9.f_2.a(database, DeleteByDateCallable(this, date))

    override suspend fun markUploadedByDate(date: Long) = i9.f_2.a(database, MarkUploadedCallable(this, date))

    override suspend fun deleteBeforeDate(date: Long) = i9.f_2.a(database, DeleteBeforeDateCallable(this, date))
}
