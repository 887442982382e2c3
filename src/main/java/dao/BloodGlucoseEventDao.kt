/*
 * Stores blood glucose events and reads them back together with their granular readings, which
 * live in a second table keyed by ownerId. The insert and the delete each run in their own
 * transaction on Room's coroutine executor. loadAll reads every event row, then fetches the
 * granular rows of those events inside the same transaction, so both reads see one state of the
 * database. The readings are grouped by owner id and attached to their event, and an event with no
 * readings gets an empty list.
 */
package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.BloodGlucoseEntity
import health.data.BloodGlucoseEventEntity
import health.data.CompleteBloodGlucoseEvent
import health.data.GlucoseDeleteStatement
import health.data.ItemDao
import health.data.MeasurementInsertAdapter
import java.util.concurrent.Callable

/**
 * Blood glucose events of tb_blood_glucose_events with their granular readings. [RookQueueDatabase] builds
 * one instance; the event rows go in through the shared insert adapter and leave by id.
 */
class BloodGlucoseEventDao(private val database: RookQueueDatabase) : ItemDao {
    /**
     * The shared adapter built with index 2; it is this DAO's only write path for event rows.
     */
    private val insertAdapter = MeasurementInsertAdapter(database, 2)
    private val deleteById = GlucoseDeleteStatement(database, 0)

    /**
     * Only the event row is written; granular readings are not inserted by this method. The
     * explicit transaction means a failing insert leaves nothing behind.
     */
    override suspend fun insertItem(event: BloodGlucoseEventEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(event)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Deletes only from the event statement; this method issues no delete against the granular
     * table.
     */
    override suspend fun deleteById(id: String) {
        CoroutinesRoom.execute(database, true, Callable {
            // The pooled statement is released in the outer finally, so it returns to the pool
            // even when the delete throws.
            val statement = deleteById.acquire()
            statement.bindString(1, id)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteById.release(statement)
            }
        })
    }

    override suspend fun loadAll(): List<CompleteBloodGlucoseEvent> {
        // The query has no placeholders, so it takes zero arguments. It is released in the
        // cursor's finally block below.
        val roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM tb_blood_glucose_events", 0)
        // The cancellation signal lets a cancelled coroutine abort the read.
        return CoroutinesRoom.execute(database, true, createCancellationSignal(), Callable {
            // One transaction spans the event read and the granular read, so the readings match
            // the events just read.
            database.beginTransaction()
            try {
                val cursor = query(database, roomQuery, true, null)
                try {
                    // Presized to the cursor's row count.
                    val events = ArrayList<BloodGlucoseEventEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        events.add(
                            BloodGlucoseEventEntity(
                                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                                cursor.getLong(cursor.getColumnIndexOrThrow("dateTime")),
                                cursor.getString(cursor.getColumnIndexOrThrow("userID")),
                                cursor.getString(cursor.getColumnIndexOrThrow("sourceOfData")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("wasTheUserUnderPhysicalActivity")) != 0,
                                cursor.getColumnIndexOrThrow("bloodGlucoseDayAvgMgPerDlNumber").let { if (cursor.isNull(it)) null else cursor.getDouble(it) },
                            )
                        )
                    }
                    // One lookup for all events instead of one per event. With no events, chunked
                    // yields no chunks, no query runs and the map is empty.
                    val granular = granularDataOf(events.map { it.id })
                    // Marked successful only after both reads have finished.
                    database.setTransactionSuccessful()
                    // Keeps the cursor's event order. Example: events A and B, with readings only
                    // for A, give (A, [its rows]) and (B, []).
                    events.map { CompleteBloodGlucoseEvent(it, granular[it.id].orEmpty()) }
                } finally {
                    // The cursor and the query are freed even if a column lookup throws.
                    cursor.close()
                    roomQuery.release()
                }
            } finally {
                database.endTransaction()
            }
        })
    }

    /** The granular readings of the given events, by owner id, read in chunks of 999 ids (SQLite's bound-argument limit). */
    private fun granularDataOf(ownerIds: List<String>): Map<String, List<BloodGlucoseEntity>> {
        val result = HashMap<String, MutableList<BloodGlucoseEntity>>()
        // Example: 2,500 ids give chunks of 999, 999 and 502, each run as its own query.
        for (chunk in ownerIds.chunked(999)) {
            val sql = newStringBuilder()
            sql.append("SELECT `id`,`dateTime`,`ownerId`,`bloodGlucoseMgPerDlNumber` FROM `tb_blood_glucose_granular_data_mg_per_dl_number` WHERE `ownerId` IN (")
            // Adds one comma-separated ? per id, so the placeholder count equals the chunk size.
            appendPlaceholders(sql, chunk.size)
            sql.append(")")
            val roomQuery = RoomSQLiteQuery.acquire(sql.toString(), chunk.size)
            // SQLite argument indexes start at 1, hence index + 1.
            chunk.forEachIndexed { index, ownerId -> roomQuery.bindString(index + 1, ownerId) }
            val cursor: Cursor = query(database, roomQuery, false, null)
            try {
                while (cursor.moveToNext()) {
                    // Columns are read by position, in the order of the select list: id, dateTime,
                    // ownerId, value.
                    val row = BloodGlucoseEntity(cursor.getInt(0), cursor.getLong(1), cursor.getString(2), cursor.getDouble(3))
                    // getOrPut creates an owner's list on that owner's first row.
                    result.getOrPut(row.ownerId) { ArrayList() }.add(row)
                }
            } finally {
                cursor.close()
                roomQuery.release()
            }
        }
        return result
    }
}
