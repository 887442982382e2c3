/*
 * Queues every blood glucose item in the list under the blood glucose table and the item's own
 * timestamp, then hands one upload job to the manager's authorization wrapper, always after all
 * items are enqueued.
 */
package com.taldevex.rook.sdk

import health.data.BloodGlucoseEventItem
import health.data.BloodGlucoseUploadJob
import health.data.EnqueueBloodGlucoseEventAction
import health.data.HealthTable
import health.data.RookTransmissionManager

internal class BloodGlucoseItemSync(
    private val items: List<BloodGlucoseEventItem>,
) {
    suspend operator fun invoke(manager: RookTransmissionManager) =
        with(manager) {
            for (item in items) {
                enqueue(
                    HealthTable.BLOOD_GLUCOSE_BODY_EVENT,
                    item.dateTime,
                    EnqueueBloodGlucoseEventAction(manager, item, null)
                )
            }
            // Reached once per call, after the loop, so an empty list still passes an upload job
            // to withAuthorization.
            withAuthorization(BloodGlucoseUploadJob(manager, null))
        }
}
