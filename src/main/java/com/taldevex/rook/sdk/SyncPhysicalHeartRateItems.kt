package com.taldevex.rook.sdk

import health.data.HealthTable
import health.data.EnqueueHeartRateContinuation
import health.data.HeartRateEventItem
import health.data.uploadHeartRateEvents
import health.data.RookTransmissionManager

/**
 * Enqueues each heart rate event in its physical or body table, then uploads them with authorization.
 * @param items list of heart rate elements
 */
suspend fun RookTransmissionManager.SyncPhysicalHeartRateItems(
    items: List<HeartRateEventItem>,
): Boolean {
    items.forEach {
        // Each event picks its table from its own activity flag, so one list can fill both tables.
        val table = if (it.wasTheUserUnderPhysicalActivity) HealthTable.HEART_RATE_PHYSICAL_EVENT
        else HealthTable.HEART_RATE_BODY_EVENT
        enqueue(
            table,
            it.dateTime,
            {
                EnqueueHeartRateContinuation(this, it)()
            }
        )
    }

    // Uploads once, after every item is enqueued; an empty list still reaches the upload.
    return withAuthorization {
        uploadHeartRateEvents()
    }
}
