/*
 * Arms a timeout for each StartStopToken: schedule stores an IndexedRunnable under the token and
 * hands it to the WorkManager runnable scheduler, and cancel removes that entry and cancels its
 * runnable. Only the map access is guarded by lock; the scheduler calls run outside it.
 */
package scheduler

import androidx.work.RunnableScheduler
import androidx.work.impl.DefaultRunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import androidx.work.impl.WorkLauncherImpl
import tasks.IndexedRunnable

import java.util.concurrent.TimeUnit

class TokenTimeoutScheduler(
    runnableScheduler: DefaultRunnableScheduler,
    callback: WorkLauncherImpl,
) {

    val scheduler: RunnableScheduler = runnableScheduler
    val callback: WorkLauncher = callback

    /**
     * 90 minutes is 5,400,000 ms.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val pendingTasks = LinkedHashMap<StartStopToken, Runnable>()
    val lock = Any()

    fun schedule(token: StartStopToken) {
        val task = IndexedRunnable(this, 2, token)

        synchronized(lock) {
            pendingTasks[token] = task
        }

        scheduler.scheduleWithDelay(timeoutMillis, task)
    }

    fun cancel(token: StartStopToken) {
        val existing = synchronized(lock) {
            pendingTasks.remove(token)
        }

        existing?.let { task ->
            scheduler.cancel(task)
        }
    }
}
