/*
 * Wraps saving of one hydration event as a suspend function that runs on the events controller's
 * dispatcher.
 */
package health.data

import kotlinx.coroutines.withContext

public class EnqueueHydrationEventBlock(
    private val transmissionManager: RookTransmissionManager,
    private val hydrationSource: HydrationEventItem,
) : suspend () -> Unit {
    /**
     * withContext suspends the caller until SaveHydrationEventCoroutine finishes.
     */
    public override suspend operator fun invoke(): Unit = withContext(transmissionManager.eventsController.dispatcher) {
        SaveHydrationEventCoroutine(hydrationSource, transmissionManager.eventsController)()
    }
}
