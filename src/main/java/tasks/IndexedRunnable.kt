package tasks

import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import scheduler.TokenTimeoutScheduler

/**
 * A merged runnable; kind selects the job. Kind 2 (the only one built here) stops the work of the
 * token when TokenTimeoutScheduler's timeout runs out.
 */
class IndexedRunnable(val owner: Any, val kind: Int, val argument: Any) : Runnable {
    override fun run() {
        val timeouts = owner as TokenTimeoutScheduler
        timeouts.callback.stopWork(argument as StartStopToken, WorkInfo.STOP_REASON_TIMEOUT)
    }
}
