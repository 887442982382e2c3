/*
 * Describes one nutrition event as a timestamp, a source string and an activity flag, plus
 * nullable intake numbers. Any nutrient can stay null, so a record may hold only the amounts that
 * are known.
 */
package health.data

import java.time.ZonedDateTime

data class NutritionEventItem constructor(
    val dateTime: ZonedDateTime,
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
