package com.taldevex.rook.sdk

import health.data.BloodPressureEventItem
import health.data.enqueueBloodPressureEvent
import health.data.uploadBloodPressureEvents
import health.data.HealthTable
import health.data.RookTransmissionManager

/**
 * Enqueues each blood pressure event, then uploads them with authorization.
 * @param items list of blood pressure elements
 */
suspend fun RookTransmissionManager.SyncBloodPressureItems(
    items: List<BloodPressureEventItem>
):Boolean{
    // Every blood pressure event goes to the body table; unlike heart rate and oxygenation, there
    // is no physical split.
    items.forEach {
        enqueue(
            HealthTable.BLOOD_PRESSURE_BODY_EVENT,
            it.dateTime,
            {
                enqueueBloodPressureEvent(it)
            }
        )
    }

    // Uploads once after the whole list is enqueued, even when the list is empty.
    return withAuthorization {
        uploadBloodPressureEvents()
    }
}
