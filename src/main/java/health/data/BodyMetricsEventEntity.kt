/*
 * Flat row form of a body metrics event: the time is stored as a Long and every measurement is
 * nullable, so missing values stay null. @JvmField exposes each property to Java as a public field
 * with no getter.
 */
package health.data

data class BodyMetricsEventEntity(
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
    val waistCircumferenceCmNumber: Double?,
    @JvmField
    val hipCircumferenceCmNumber: Double?,
    @JvmField
    val chestCircumferenceCmNumber: Double?,
    @JvmField
    val boneCompositionPercentageNumber: Double?,
    @JvmField
    val muscleCompositionPercentageNumber: Double?,
    @JvmField
    val waterCompositionPercentageNumber: Double?,
    @JvmField
    val weightKgNumber: Double?,
    @JvmField
    val heightCmNumber: Double?,
    @JvmField
    val bmiNumber: Double?
)
