/*
 * Runs a body-metrics coroutine for the optional range on the scope's dispatcher.
 */
package health.data

import kotlinx.coroutines.withContext

suspend fun DispatchedScope.runBodyMetrics(timeRange: TimeRange?): List<Any?>? {
    val context = dispatcher
    return withContext(context, BodyMetricsEventCoroutine(timeRange, this))
}
