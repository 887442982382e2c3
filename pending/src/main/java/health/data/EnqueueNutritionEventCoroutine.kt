package health.data

import kotlinx.coroutines.withContext

suspend fun RookTransmissionManager.enqueueNutritionEvent(event: NutritionEventItem) {
    val context = heartRateDao
    // The save runs on the dispatcher held by heartRateDao, not the caller's.
    withContext(context.dispatcher) {
       saveNutritionEvent(event, context)
    }
}
