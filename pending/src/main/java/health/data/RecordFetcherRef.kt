/*
 * Runs SleepSummaryCoroutine for a time range on the receiver's dispatcher and returns its
 * possibly null summary.
 */
package health.data

import kotlinx.coroutines.withContext

class RecordFetcherRef(
    private val receiver: CoroutineDispatcherHolder
) : suspend (TimeRange) -> SleepSummaryEntity? {

    override suspend fun invoke(range: TimeRange): SleepSummaryEntity? =
        withContext(receiver.dispatcher, SleepSummaryCoroutine(receiver, range))

}
