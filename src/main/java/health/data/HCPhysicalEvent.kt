/*
 * Wraps a single PhysicalEventRecord as one physical event.
 */
package health.data

data class HCPhysicalEvent(
    val activity: PhysicalEventRecord
)
