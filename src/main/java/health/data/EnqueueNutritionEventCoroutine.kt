package health.data

import kotlinx.coroutines.withContext

suspend fun RookTransmissionManager.enqueueNutritionEvent(event: NutritionEventItem) {
    val context = eventsController
    // The save runs on the dispatcher held by eventsController, not the caller's.
    withContext(context.dispatcher) {
       saveNutritionEvent(event, context)
    }
}
