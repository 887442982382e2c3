/*
 * Splits oxygenation events by whether the user was under physical activity, queues each one under
 * the matching table with its date time, then runs the oxygenation upload through the manager's
 * authorization wrapper.
 */
package com.taldevex.rook.sdk

import health.data.EnqueueOxygenationEventContinuation
import health.data.HealthTable
import health.data.OxygenationEvent2
import health.data.OxygenationUploader
import health.data.RookTransmissionManager

suspend fun bodyOxygenationEventSync(
    manager: RookTransmissionManager, 
    events: List<OxygenationEvent2>
): Any? {
    // An empty list queues nothing but still starts the upload.
    events.forEach { event ->
        val graphqlEvent = if (event.wasTheUserUnderPhysicalActivity) {
            HealthTable.OXYGENATION_PHYSICAL_EVENT
        } else {
            HealthTable.OXYGENATION_BODY_EVENT
        }
        
        manager.enqueue(graphqlEvent, event.dateTime, EnqueueOxygenationEventContinuation(manager, event))
    }
    
    return manager.withAuthorization(OxygenationUploader(manager))
}
