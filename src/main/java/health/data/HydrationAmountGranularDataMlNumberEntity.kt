/*
 * Immutable row: one hydration amount in millilitres over an interval, for an owner.
 */
package health.data

data class HydrationAmountGranularDataMlNumberEntity(@JvmField val id: Int, @JvmField val dateTime: Long, @JvmField val ownerId: String, @JvmField val intervalDurationSeconds: Int, @JvmField val hydrationAmountMl: Double) {
}
