/*
 * Enqueues each body metrics item with its timestamp under the body metrics table, then wraps one
 * upload action in the manager's authorization call.
 */
package com.taldevex.rook.sdk

import health.data.BodyMetricsEventItem
import health.data.EnqueueBodyMetricsEventLambda
import health.data.HealthTable
import health.data.RookTransmissionManager
import health.data.UploadBodyMetricsEvents

internal class BodyMetricsItemSync(
    private val items: List<BodyMetricsEventItem>,
) {
    suspend operator fun invoke(manager: RookTransmissionManager) =
        with(manager) {
            for (item in items) {
                enqueue(HealthTable.BODY_METRICS_EVENT, item.dateTime, EnqueueBodyMetricsEventLambda(manager, item, null))
            }
            // Runs after every item is enqueued, and also for an empty list.
            withAuthorization(UploadBodyMetricsEvents(manager, null))
        }
}
