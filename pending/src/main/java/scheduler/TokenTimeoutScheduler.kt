package scheduler

import scheduling.RunnableScheduler
import tasks.IndexedRunnable
import work.DefaultRunnableScheduler
import work.DefaultTokenCallback
import work.TokenCallback
import work.WorkToken

import java.util.concurrent.TimeUnit

class TokenTimeoutScheduler(
    runnableScheduler: DefaultRunnableScheduler,
    callback: DefaultTokenCallback,
) {

    val scheduler: RunnableScheduler = runnableScheduler
    val callback: TokenCallback = callback

    /**
     * 90 minutes, which is 5,400,000 ms.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val pendingTasks = LinkedHashMap<WorkToken, Runnable>()
    val lock = Any()

    fun schedule(token: WorkToken) {
        val task = IndexedRunnable(this, 2, token)

        // Every map access holds lock; the scheduler call stays outside it.
        synchronized(lock) {
            // Scheduling the same token again replaces the stored task, so cancel reaches only the
            // newest one.
            pendingTasks[token] = task
        }

        scheduler.scheduleWithDelay(task, timeoutMillis)
    }

    /**
     * An unknown or already cancelled token is a no-op.
     */
    fun cancel(token: WorkToken) {
        val existing = synchronized(lock) {
            pendingTasks.remove(token)
        }

        existing?.let { task ->
            scheduler.cancel(task)
        }
    }
}
