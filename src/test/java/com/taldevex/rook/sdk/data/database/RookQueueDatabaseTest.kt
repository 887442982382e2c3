/*
 * Checks the body-summary queue of RookQueueDatabase in an in-memory Room database under
 * Robolectric. An entity inserted through its DAO is read back by loadAll, and the queryByOwner
 * call with its id leaves the queue empty.
 */
package com.taldevex.rook.sdk.data.database

import androidx.room.Room
import health.data.BodySummaryEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RookQueueDatabaseTest {

    /** A body summary queued through its DAO comes back from the queue and is deleted by its id. */
    @Test
    fun bodySummaryIsStoredReturnedAndDeletedById() = runBlocking {
        // An in-memory database starts empty on each run and its data is gone once closed, so
        // loadAll sees only this test's row.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RookQueueDatabase::class.java).build()
        try {
            val dao = database.getBodySummaryDao()
            // Only the first five arguments carry values and all the rest are null, so the
            // equality below also checks that the nullable columns come back as null.
            val summary = BodySummaryEntity("BODY_SUMMARY_1", 1_700_000_000_000, "user-1", "Health Connect", 81.5, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
            dao.insert(summary)

            val queued = dao.loadAll()
            // loadAll returns wrapper rows, and mapping each to bodySummary compares the stored
            // entity itself with the one inserted.
            assertEquals(listOf(summary), queued.map { it.bodySummary })

            // Despite its name, this call is what removes the row, as the empty loadAll after it
            // shows; the id is the entity's first constructor argument.
            dao.queryByOwner("BODY_SUMMARY_1")
            assertTrue(dao.loadAll().isEmpty())
        } finally {
            // Closing in finally releases the database even when an assertion fails.
            database.close()
        }
    }
}
