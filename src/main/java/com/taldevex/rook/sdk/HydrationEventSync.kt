/*
 * Queues every hydration item under the hydration table, keyed by its date time, then runs the
 * hydration upload inside the manager's authorization wrapper and returns that call's result.
 */
package com.taldevex.rook.sdk

import health.data.EnqueueHydrationEventBlock
import health.data.HydrationEventItem
import health.data.HealthTable
import health.data.RookTransmissionManager
import health.data.UploadHydrationEventsContinuation

suspend fun hydrationEventSync(
    manager: RookTransmissionManager, 
    items: List<HydrationEventItem>
): Any? {
    items.forEach { item ->
        manager.enqueue(HealthTable.HYDRATION_BODY_EVENT, item.dateTime, EnqueueHydrationEventBlock(manager, item))
    }

    return manager.withAuthorization(UploadHydrationEventsContinuation(manager))
}
