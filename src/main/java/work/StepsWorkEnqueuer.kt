/*
 * Enqueues one work request as unique work, named by the worker class string with the KEEP policy,
 * and runs the enqueue on the calling thread, with the result reported through the given
 * operation.
 */
package work

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable

class StepsWorkEnqueuer(
    private val workRequest: WorkRequest,
    private val workManager: WorkManagerImpl,
    private val operation: OperationImpl
) : () -> Unit {

    /**
     * Used as the unique work name. Under KEEP, a new request is dropped while unfinished work
     * with this name exists.
     */
    private val workerClassName = "com.taldevex.rook.sdk.framework.work.RookStepsWorker"

    override fun invoke() {
        val request = WorkContinuationImpl(
            workManager,
            workerClassName,
            ExistingWorkPolicy.KEEP,
            listOf(workRequest)
        )
        EnqueueRunnable(request, operation).run()
    }
}
