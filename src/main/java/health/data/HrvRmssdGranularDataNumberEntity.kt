/*
 * Holds one HRV RMSSD sample with a Long timestamp, tied to ownerId.
 */
package health.data

data class HrvRmssdGranularDataNumberEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val hrvRmssd: Double,
)
