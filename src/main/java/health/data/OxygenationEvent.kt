/*
 * Pairs metadata with oxygenation data; OxygenationEvent is simply another name for it.
 */
package health.data

data class HCOxygenationEvent(val metadata: Metadata, val oxygenationData: HCOxygenationData)
typealias OxygenationEvent = HCOxygenationEvent
