/*
 * Queues each temperature item with its timestamp under the temperature table, then passes one
 * upload continuation to the manager's authorization wrapper.
 */
package com.taldevex.rook.sdk

import health.data.HealthTable
import health.data.RookTransmissionManager
import health.data.TemperatureEventCoroutine
import health.data.TemperatureEventItem
import health.data.TemperatureUploadContinuation

internal class TemperatureItemSync(
    private val items: List<TemperatureEventItem>,
) {
    suspend operator fun invoke(manager: RookTransmissionManager) =
        with(manager) {
            for (item in items) {
                enqueue(HealthTable.TEMPERATURE_BODY_EVENT, item.dateTime, TemperatureEventCoroutine(manager, item, null))
            }
            // Invoked once per call after the loop, including when items is empty.
            withAuthorization(TemperatureUploadContinuation(manager, null))
        }
}
