/*
 * Converts NutritionEventDTO to and from a snake_case JSON object through Moshi. fromJson reads
 * the object once, matches each key by its index in options, keeps each value in a local variable
 * and skips unknown keys. After endObject it checks that user_id, datetime, sources_of_data and
 * was_the_user_under_physical_activity were all seen, then builds the DTO. toJson writes the
 * fifteen keys in a fixed order. The three delegate adapters are built once from the supplied
 * Moshi and shared by every field of their type.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NutritionEventDTOJsonAdapter(moshi: Moshi) : JsonAdapter<NutritionEventDTO>() {
    /**
     * The position of each name is the index that selectName returns and fromJson's when switches
     * on: 0 is user_id, 4 is food_intake_number, 8 is fat_intake_g_number. Reordering or inserting
     * a name here shifts every branch, so the when must change with it. Matching is by exact
     * string, so a key spelled with different case counts as unknown and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "datetime",
            "sources_of_data",
            "was_the_user_under_physical_activity",
            "food_intake_number",
            "calories_intake_number",
            "protein_intake_g_number",
            "sugar_intake_g_number",
            "fat_intake_g_number",
            "trans_fat_intake_g_number",
            "carbohydrates_intake_g_number",
            "fiber_intake_g_number",
            "alcohol_intake_g_number",
            "sodium_intake_mg_number",
            "cholesterol_intake_mg_number",
        )

    /**
     * One String adapter serves user_id, datetime and sources_of_data. The userID label only gives
     * Moshi a field name for its messages and does not tie the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userID",
        )

    /**
     * Adapter for the primitive boolean, used only for the activity flag; a JSON null there fails
     * either inside this adapter or at the null check right after the read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "wasTheUserUnderPhysicalActivity",
        )

    /**
     * Boxed Double adapter shared by all eleven intake numbers; because the type is boxed it can
     * return null for a JSON null instead of failing, which keeps those fields optional.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "foodIntakeNumber",
        )

    /**
     * Every local starts as null, so after the loop a null required value means its key never
     * appeared; keys may come in any order, so required checks wait until endObject. Example:
     * {"user_id":"a","datetime":"b","sources_of_data":"c","was_the_user_under_physical_activity":true,"fat_intake_g_number":2.5,"note":1}
     * selects 0, 1, 2, 3, 8 and -1, skips note, and returns fatIntakeGNumber 2.5 with the other
     * ten numbers null.
     */
    override fun fromJson(reader: JsonReader): NutritionEventDTO {
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var foodIntakeNumber: Double? = null
        var caloriesIntakeNumber: Double? = null
        var proteinIntakeGNumber: Double? = null
        var sugarIntakeGNumber: Double? = null
        var fatIntakeGNumber: Double? = null
        var transFatIntakeGNumber: Double? = null
        var carbohydratesIntakeGNumber: Double? = null
        var fiberIntakeGNumber: Double? = null
        var alcoholIntakeGNumber: Double? = null
        var sodiumIntakeMgNumber: Double? = null
        var cholesterolIntakeMgNumber: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userID = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here, at its own position,
                    // instead of being reported as missing later; if a key repeats, the last value
                    // read wins.
                    if (userID == null) throw Util.unexpectedNull("userID", "user_id", reader)
                }

                1 -> {
                    dateTime = stringAdapter.fromJson(reader)
                    if (dateTime == null) throw Util.unexpectedNull("dateTime", "datetime", reader)
                }

                2 -> {
                    sourceOfData = stringAdapter.fromJson(reader)
                    if (sourceOfData == null) throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                }

                3 -> {
                    wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader)
                    if (wasTheUserUnderPhysicalActivity == null) {
                        throw Util.unexpectedNull(
                            "wasTheUserUnderPhysicalActivity",
                            "was_the_user_under_physical_activity",
                            reader,
                        )
                    }
                }
                // Optional numbers keep whatever the adapter returns, JSON null included, so a
                // repeated key whose later value is null clears an earlier number.
                4 -> foodIntakeNumber = doubleAdapter.fromJson(reader)
                5 -> caloriesIntakeNumber = doubleAdapter.fromJson(reader)
                6 -> proteinIntakeGNumber = doubleAdapter.fromJson(reader)
                7 -> sugarIntakeGNumber = doubleAdapter.fromJson(reader)
                8 -> fatIntakeGNumber = doubleAdapter.fromJson(reader)
                9 -> transFatIntakeGNumber = doubleAdapter.fromJson(reader)
                10 -> carbohydratesIntakeGNumber = doubleAdapter.fromJson(reader)
                11 -> fiberIntakeGNumber = doubleAdapter.fromJson(reader)
                12 -> alcoholIntakeGNumber = doubleAdapter.fromJson(reader)
                13 -> sodiumIntakeMgNumber = doubleAdapter.fromJson(reader)
                14 -> cholesterolIntakeMgNumber = doubleAdapter.fromJson(reader)

                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its whole
                    // value, nested content included, must be skipped to leave the reader at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs only after endObject, for keys that never appeared; together with the
        // unexpectedNull checks, this guarantees non-null values for the first four constructor
        // arguments.
        if (userID == null) throw Util.missingProperty("userID", "user_id", reader)
        if (dateTime == null) throw Util.missingProperty("dateTime", "datetime", reader)
        if (sourceOfData == null) throw Util.missingProperty("sourceOfData", "sources_of_data", reader)
        if (wasTheUserUnderPhysicalActivity == null) {
            throw Util.missingProperty(
                "wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity",
                reader,
            )
        }

        // Arguments are positional and must follow NutritionEventDTO's constructor order; eleven
        // of them are Double?, so swapping two would still compile.
        return NutritionEventDTO(
            userID,
            dateTime,
            sourceOfData,
            wasTheUserUnderPhysicalActivity,
            foodIntakeNumber,
            caloriesIntakeNumber,
            proteinIntakeGNumber,
            sugarIntakeGNumber,
            fatIntakeGNumber,
            transFatIntakeGNumber,
            carbohydratesIntakeGNumber,
            fiberIntakeGNumber,
            alcoholIntakeGNumber,
            sodiumIntakeMgNumber,
            cholesterolIntakeMgNumber,
        )
    }

    /**
     * A null DTO is refused here; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NutritionEventDTO?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys go out in options order whatever their values; a null number reaches nullValue, and
        // Moshi's JsonWriter drops it along with its name unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("food_intake_number")
        doubleAdapter.toJson(writer, value.foodIntakeNumber)
        writer.name("calories_intake_number")
        doubleAdapter.toJson(writer, value.caloriesIntakeNumber)
        writer.name("protein_intake_g_number")
        doubleAdapter.toJson(writer, value.proteinIntakeGNumber)
        writer.name("sugar_intake_g_number")
        doubleAdapter.toJson(writer, value.sugarIntakeGNumber)
        writer.name("fat_intake_g_number")
        doubleAdapter.toJson(writer, value.fatIntakeGNumber)
        writer.name("trans_fat_intake_g_number")
        doubleAdapter.toJson(writer, value.transFatIntakeGNumber)
        writer.name("carbohydrates_intake_g_number")
        doubleAdapter.toJson(writer, value.carbohydratesIntakeGNumber)
        writer.name("fiber_intake_g_number")
        doubleAdapter.toJson(writer, value.fiberIntakeGNumber)
        writer.name("alcohol_intake_g_number")
        doubleAdapter.toJson(writer, value.alcoholIntakeGNumber)
        writer.name("sodium_intake_mg_number")
        doubleAdapter.toJson(writer, value.sodiumIntakeMgNumber)
        writer.name("cholesterol_intake_mg_number")
        doubleAdapter.toJson(writer, value.cholesterolIntakeMgNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NutritionEventDTO)"
}
