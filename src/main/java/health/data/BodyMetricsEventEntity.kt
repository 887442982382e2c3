package health.data

/**
 * dateTime is held as a Long rather than a ZonedDateTime. Every measurement is nullable, so any of
 * them may be absent.
 */
data class BodyMetricsEventEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val waistCircumferenceCmNumber: Double?,
    val hipCircumferenceCmNumber: Double?,
    val chestCircumferenceCmNumber: Double?,
    val boneCompositionPercentageNumber: Double?,
    val muscleCompositionPercentageNumber: Double?,
    val waterCompositionPercentageNumber: Double?,
    val weightKgNumber: Double?,
    val heightCmNumber: Double?,
    val bmiNumber: Double?
)
