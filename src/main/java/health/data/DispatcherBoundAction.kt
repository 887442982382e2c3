/*
 * Builds a BodySummaryFetcher for a time range after switching to the scope's IO dispatcher.
 */
package health.data

import kotlinx.coroutines.withContext

internal suspend fun DispatchedScope.dispatcherBoundAction(timeRange: TimeRange) =
    withContext(dispatcher) {
        BodySummaryFetcher(timeRange, this@dispatcherBoundAction)
    }
