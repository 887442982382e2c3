/*
 * Immutable row holding one breaths-per-minute value with its time, owner and id.
 */
package health.data

data class BreathingGranularDataBreathsPerMinEntity(@JvmField val id: Int, @JvmField val dateTime: Long, @JvmField val ownerId: String, @JvmField val breathsPerMin: Double) {
}
