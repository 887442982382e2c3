/*
 * Runnable that cancels the given coroutine job when it runs.
 */
package app.work

import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableJob

class JobRunnable(job: CompletableJob) : Runnable {
    private val job: Job = job

    override fun run() {
        job.cancel(null)
    }
}
