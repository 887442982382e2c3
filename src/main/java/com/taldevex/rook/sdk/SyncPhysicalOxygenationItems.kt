package com.taldevex.rook.sdk

import health.data.HealthTable
import health.data.OxygenationEvent2
import health.data.OxygenationUploader
import health.data.enqueueOxygenationEvent
import health.data.RookTransmissionManager

/**
 * Enqueues each oxygenation event in its physical or body table, then uploads them with authorization.
 * @param items list of oxygenation event elements
 */
suspend fun RookTransmissionManager.SyncPhysicalOxygenationItems(
    items: List<OxygenationEvent2>
):Boolean{
    items.forEach {
        // The item's own activity flag picks the physical or body table, so one list may fill
        // both.
        val table = if (it.wasTheUserUnderPhysicalActivity) HealthTable.OXYGENATION_PHYSICAL_EVENT
        else HealthTable.OXYGENATION_BODY_EVENT

        enqueue(
            table,
            it.dateTime,
            {
                enqueueOxygenationEvent(it)
            }
        )
    }

    // One upload call follows the loop, after items from either table are enqueued.
    return withAuthorization {
        OxygenationUploader(this)()
    }
}
