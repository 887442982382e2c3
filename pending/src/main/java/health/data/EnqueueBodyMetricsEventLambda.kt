package health.data

import kotlinx.coroutines.withContext

class EnqueueBodyMetricsEventLambda(
    private val manager: RookTransmissionManager,
    private val payload: BodyMetricsEventItem,
) {
    suspend operator fun invoke() {
        // Runs the save on the DAO's own dispatcher. The caller suspends until the save finishes.
        withContext(
            manager.heartRateDao.dispatcher,
            SaveBodyMetricsEventContinuation(payload, manager.heartRateDao),
        )
    }
}
