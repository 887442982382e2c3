/*
 * Describes one nutrition event: who logged it, when, from which source, and optional intake
 * amounts whose units the field names mark, with null meaning no value.
 */
package health.data

data class NutritionEventEntity(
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
    val foodIntakeNumber: Double?,

    @JvmField
    val caloriesIntakeNumber: Double?,

    @JvmField
    val proteinIntakeGNumber: Double?,

    @JvmField
    val sugarIntakeGNumber: Double?,

    @JvmField
    val fatIntakeGNumber: Double?,

    @JvmField
    val transFatIntakeGNumber: Double?,

    @JvmField
    val carbohydratesIntakeGNumber: Double?,

    @JvmField
    val fiberIntakeGNumber: Double?,

    @JvmField
    val alcoholIntakeGNumber: Double?,

    @JvmField
    val sodiumIntakeMgNumber: Double?,

    @JvmField
    val cholesterolIntakeMgNumber: Double?
)
