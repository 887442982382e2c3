/*
 * Holds one nutrition event as exchanged with the server, with each constructor parameter bound to
 * a snake_case JSON key through @Json.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike MoodEventDTO, this class is public. Only the four identifying fields are required. Every
 * intake amount is a nullable Double, so an amount absent from the JSON stays null rather than
 * becoming 0.0. generateAdapter = true has Moshi look up a NutritionEventDTOJsonAdapter class for
 * it.
 */
@JsonClass(generateAdapter = true)
public data class NutritionEventDTO(
        @param:Json(name = "user_id") val userID: String,
        @param:Json(name = "datetime") val dateTime: String,
        @param:Json(name = "sources_of_data") val sourceOfData: String,
        @param:Json(name = "was_the_user_under_physical_activity")
        val wasTheUserUnderPhysicalActivity: Boolean,
        @param:Json(name = "food_intake_number") val foodIntakeNumber: Double?,
        @param:Json(name = "calories_intake_number") val caloriesIntakeNumber: Double?,
        @param:Json(name = "protein_intake_g_number") val proteinIntakeGNumber: Double?,
        @param:Json(name = "sugar_intake_g_number") val sugarIntakeGNumber: Double?,
        @param:Json(name = "fat_intake_g_number") val fatIntakeGNumber: Double?,
        @param:Json(name = "trans_fat_intake_g_number") val transFatIntakeGNumber: Double?,
        @param:Json(name = "carbohydrates_intake_g_number")
        val carbohydratesIntakeGNumber: Double?,
        @param:Json(name = "fiber_intake_g_number") val fiberIntakeGNumber: Double?,
        @param:Json(name = "alcohol_intake_g_number") val alcoholIntakeGNumber: Double?,
        @param:Json(name = "sodium_intake_mg_number") val sodiumIntakeMgNumber: Double?,
        @param:Json(name = "cholesterol_intake_mg_number")
        val cholesterolIntakeMgNumber: Double?
)
