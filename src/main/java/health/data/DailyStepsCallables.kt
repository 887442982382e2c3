package health.data

import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import java.util.concurrent.Callable

/**
 * The pieces of [DailyStepsDao2] that no generated class covers: the delete of one day, the two
 * one-date statements run in a transaction, the insert and the list of rows not uploaded yet.
 */
class DailyStepsDeleteByDateStatement(database: androidx.room.RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM tb_rook_daily_steps WHERE date = ?"
}

/** Binds the date to [statement] and runs it in a transaction. */
open class DailyStepsDateCallable(
    private val dao: DailyStepsDao2,
    private val statement: SharedSQLiteStatement,
    private val date: Long,
) : Callable<Unit> {
    override fun call() {
        val acquired = statement.acquire()
        acquired.bindLong(1, date)
        dao.database.beginTransaction()
        try {
            acquired.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            statement.release(acquired)
        }
    }
}

class DeleteByDateCallable(dao: DailyStepsDao2, date: Long) :
    DailyStepsDateCallable(dao, dao.deleteStatement, date)

class DeleteBeforeDateCallable(dao: DailyStepsDao2, date: Long) :
    DailyStepsDateCallable(dao, dao.clearStatement, date)

/** Inserts (or replaces) one day's row in a transaction. */
class DailyStepsInsertCallable(
    private val dao: DailyStepsDao2,
    private val record: DailyStepsRecord,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.insertAdapter.insert(record)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}

/** Reads every row of the query; the query is released once read. */
class DailyStepsListLoader(
    private val dao: DailyStepsDao2,
    private val query: RoomSQLiteQuery,
) : Callable<List<DailyStepsRecord>> {
    override fun call(): List<DailyStepsRecord> {
        val cursor = androidx.room.util.query(dao.database, query, false, null)
        try {
            val dateIndex = getColumnIndexOrThrow(cursor, "date")
            val stepsIndex = getColumnIndexOrThrow(cursor, "steps")
            val uploadedIndex = getColumnIndexOrThrow(cursor, "uploaded")
            val rows = ArrayList<DailyStepsRecord>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    DailyStepsRecord(
                        cursor.getLong(dateIndex),
                        cursor.getInt(uploadedIndex) != 0,
                        cursor.getLong(stepsIndex),
                    )
                )
            }
            return rows
        } finally {
            cursor.close()
            query.release()
        }
    }
}
