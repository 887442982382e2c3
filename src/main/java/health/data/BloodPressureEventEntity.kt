/*
 * Holds one blood pressure event of a user; JvmField exposes each value to Java as a plain field
 * without getters.
 */
package health.data

data class BloodPressureEventEntity(
    @JvmField
    val id: String,
    @JvmField
    val dateTime: Long,
    @JvmField
    val userID: String,
    @JvmField
    val sourceOfData: String,
    @JvmField
    val wasTheUserUnderPhysicalActivity: Boolean,
    @JvmField
    val bloodPressureDayAvgSystolicDiastolicBpNumber: String?
)
