package health.data

/**
 * dateTime is a Long here, not the ZonedDateTime used by the HC types.
 */
data class HrvSdnnGranularDataNumberEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val hrvSdnn: Double
)
