package com.taldevex.rook.sdk.data.server.model.event

import tl.j_2
import tl.o_2

/**
 * Only the first four fields are required. The eleven intake values are nullable, so a null means
 * the key was absent or null, never zero. Consumers must treat null separately from a measured
 * 0.0.
 */
@o_2(generateAdapter = true)
public data class NutritionEventDTO(
        @param:j_2(name = "user_id") val userID: String,
        @param:j_2(name = "datetime") val dateTime: String,
        @param:j_2(name = "sources_of_data") val sourceOfData: String,
        @param:j_2(name = "was_the_user_under_physical_activity")
        val wasTheUserUnderPhysicalActivity: Boolean,
        @param:j_2(name = "food_intake_number") val foodIntakeNumber: Double?,
        @param:j_2(name = "calories_intake_number") val caloriesIntakeNumber: Double?,
        @param:j_2(name = "protein_intake_g_number") val proteinIntakeGNumber: Double?,
        @param:j_2(name = "sugar_intake_g_number") val sugarIntakeGNumber: Double?,
        @param:j_2(name = "fat_intake_g_number") val fatIntakeGNumber: Double?,
        @param:j_2(name = "trans_fat_intake_g_number") val transFatIntakeGNumber: Double?,
        @param:j_2(name = "carbohydrates_intake_g_number")
        val carbohydratesIntakeGNumber: Double?,
        @param:j_2(name = "fiber_intake_g_number") val fiberIntakeGNumber: Double?,
        @param:j_2(name = "alcohol_intake_g_number") val alcoholIntakeGNumber: Double?,
        @param:j_2(name = "sodium_intake_mg_number") val sodiumIntakeMgNumber: Double?,
        @param:j_2(name = "cholesterol_intake_mg_number")
        val cholesterolIntakeMgNumber: Double?
)
