package health.data

/**
 * One stored hydration sample; dateTime is kept as a Long, not a date object.
 */
data class HydrationAmountGranularDataMlNumberEntity(val id: Int, val dateTime: Long, val ownerId: String, val intervalDurationSeconds: Int, val hydrationAmountMl: Double) {
}
