/*
 * Queues every nutrition item under the nutrition table, keyed by its date time, then runs the
 * nutrition upload inside the manager's authorization wrapper and returns its result.
 */
package com.taldevex.rook.sdk

import health.data.EnqueueNutritionEventCoroutine
import health.data.HealthTable
import health.data.NutritionEventItem
import health.data.NutritionUploadContinuation
import health.data.RookTransmissionManager

suspend fun nutritionEventSync(
    manager: RookTransmissionManager, 
    items: List<NutritionEventItem>
): Any? {
    items.forEach { item ->
        manager.enqueue(HealthTable.NUTRITION_BODY_EVENT, item.dateTime, EnqueueNutritionEventCoroutine(manager, item))
    }

    return manager.withAuthorization(NutritionUploadContinuation(manager))
}
