package health.data

/**
 * One stored breathing-rate sample; dateTime is kept as a Long, not a date.
 */
data class BreathingGranularDataBreathsPerMinEntity(val id: Int, val dateTime: Long, val ownerId: String, val breathsPerMin: Double) {
}
