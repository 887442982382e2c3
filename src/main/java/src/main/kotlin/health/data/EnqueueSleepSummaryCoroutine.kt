/*
 * Saves one sleep summary through the transmission manager's sleep DAO, running the save on that
 * DAO's own dispatcher.
 */
package health.data

import kotlinx.coroutines.withContext

internal class EnqueueSleepSummaryCoroutine(private val transmissionManager: RookTransmissionManager, private val summary: SleepSummaryItem) : suspend () -> Unit {
    override suspend fun invoke() {
        val dao = transmissionManager.sleepDao
        withContext(dao.dispatcher) {
            dao.save(summary)
        }
    }
}
