/*
 * Queues every given physical event in the PHYSICAL_EVENT table of a RookTransmissionManager, then
 * uploads them through that manager's withAuthorization call.
 */
package com.taldevex.rook.sdk

import health.data.EnqueuePhysicalEventContinuation
import health.data.HealthTable
import health.data.PhysicalEventItem
import health.data.RookTransmissionManager
import health.data.UploadPhysicalEventsCoroutine

class SyncPhysicalEventsCoroutine(
    private val events: List<PhysicalEventItem>,
) {
    suspend operator fun RookTransmissionManager.invoke(): Any? {
        // An empty list queues nothing, but the upload below still runs.
        events.forEach { event ->
            enqueue(HealthTable.PHYSICAL_EVENT, event.dateTime, EnqueuePhysicalEventContinuation(this, event))
        }

        return withAuthorization(UploadPhysicalEventsCoroutine(this))
    }
}
