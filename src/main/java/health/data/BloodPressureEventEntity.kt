package health.data

/**
 * Holds one blood pressure event. The daily average is kept as a nullable String, not as a number.
 */
data class BloodPressureEventEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val bloodPressureDayAvgSystolicDiastolicBpNumber: String?
)
