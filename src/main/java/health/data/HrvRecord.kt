/*
 * One HRV SDNN reading for an owner, with a Long timestamp.
 */
package health.data

data class HrvSdnnGranularDataNumberEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val hrvSdnn: Double
)
