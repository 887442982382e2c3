package health.data

/**
 * One stored nutrition record. Every intake value is nullable, so any of them can be absent
 * independently.
 */
data class NutritionEventEntity(
    val id: String,

    val dateTime: Long,

    val userID: String,

    val sourceOfData: String,

    val wasTheUserUnderPhysicalActivity: Boolean,

    val foodIntakeNumber: Double?,

    val caloriesIntakeNumber: Double?,

    val proteinIntakeGNumber: Double?,

    val sugarIntakeGNumber: Double?,

    val fatIntakeGNumber: Double?,

    val transFatIntakeGNumber: Double?,

    val carbohydratesIntakeGNumber: Double?,

    val fiberIntakeGNumber: Double?,

    val alcoholIntakeGNumber: Double?,

    val sodiumIntakeMgNumber: Double?,

    val cholesterolIntakeMgNumber: Double?
)
