package app.work

import dispatch.WorkJob
import dispatch.WorkJobImpl

/**
 * Each run cancels the wrapped job with a null cause.
 */
class JobRunnable(job: WorkJobImpl) : Runnable {
    private val job: WorkJob = job

    override fun run() {
        job.cancel(null)
    }
}
