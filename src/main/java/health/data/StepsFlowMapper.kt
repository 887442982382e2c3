/*
 * Turns a flow of nullable daily step records into step counts, emitting 0 for each null record.
 */
package health.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StepsFlowMapper(
    private val upstream: Flow<DailyStepsRecord?>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect { stepRecord ->
            collector.emit(stepRecord?.steps ?: 0L)
        }
    }
}
