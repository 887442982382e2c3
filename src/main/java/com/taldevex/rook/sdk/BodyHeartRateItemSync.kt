/*
 * Queues heart rate items one by one, choosing a physical-activity or body table per item, then
 * passes a single upload continuation to the manager's authorization wrapper. Enqueuing for all
 * items finishes before that wrapper is called.
 */
package com.taldevex.rook.sdk

import health.data.HealthTable
import health.data.HeartRateEventItem
import health.data.HeartRateUploadContinuation
import health.data.EnqueueHeartRateContinuation
import health.data.RookTransmissionManager

internal class BodyHeartRateItemSync(
    private val items: List<HeartRateEventItem>,
) {
    suspend operator fun invoke(manager: RookTransmissionManager) =
        with(manager) {
            for (item in items) {
                // Table choice example: an item with wasTheUserUnderPhysicalActivity true goes to
                // HEART_RATE_PHYSICAL_EVENT, and one with false goes to HEART_RATE_BODY_EVENT.
                // Both use the same continuation type.
                enqueue(
                    if(item.wasTheUserUnderPhysicalActivity)
                        HealthTable.HEART_RATE_PHYSICAL_EVENT
                    else HealthTable.HEART_RATE_BODY_EVENT,
                    item.dateTime,
                    EnqueueHeartRateContinuation(manager, item, null)
                )
            }
            // Called once even when items is empty.
            withAuthorization(HeartRateUploadContinuation(manager, null))
        }
}
