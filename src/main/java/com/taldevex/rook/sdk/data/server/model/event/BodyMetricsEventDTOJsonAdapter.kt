/*
 * Converts body-metrics event objects to and from JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. Reading matches each key against a fixed option table and stores
 * the value in a local slot. The object is built only after the closing brace, so the four
 * required properties are checked once the whole object has been consumed. Writing emits every key
 * in the same order as the option table. Both directions share sub-adapters fetched once at
 * construction, and the adapter keeps no per-call state.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class BodyMetricsEventDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricsEventDTO>() {

    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting a key shifts every later branch, and a name
     * not listed yields -1.
     */
    private val options = JsonReader.Options.of(
        "user_id", "datetime", "sources_of_data", "was_the_user_under_physical_activity",
        "waist_circumference_cm_number", "hip_circumference_cm_number",
        "chest_circumference_cm_number", "bone_composition_percentage_number",
        "muscle_composition_percentage_number", "water_composition_percentage_number",
        "weight_kg_number", "height_cm_number", "bmi_number"
    )

    /**
     * One String adapter serves all three text properties; the name argument is just the first
     * property it was requested for.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userID")
    /**
     * Requested for the primitive boolean, unlike the boxed Double below, so a JSON null for the
     * flag is rejected rather than stored.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "wasTheUserUnderPhysicalActivity")
    /**
     * The boxed Double reads and writes null, so each of the nine optional measurements may be
     * null; one instance covers them all.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "waistCircumferenceCmNumber")

    /**
     * Each local starts null, meaning the key has not been seen yet, and a repeated key overwrites
     * the earlier value. Example: user_id u1, datetime d, sources_of_data s,
     * was_the_user_under_physical_activity false, bmi_number 22.5 and extra 1 select indexes 0, 1,
     * 2, 3 and 12. The extra key is skipped via -1, and the other eight measurements stay null.
     */
    override fun fromJson(reader: JsonReader): BodyMetricsEventDTO {
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var waistCircumferenceCmNumber: Double? = null
        var hipCircumferenceCmNumber: Double? = null
        var chestCircumferenceCmNumber: Double? = null
        var boneCompositionPercentageNumber: Double? = null
        var muscleCompositionPercentageNumber: Double? = null
        var waterCompositionPercentageNumber: Double? = null
        var weightKgNumber: Double? = null
        var heightCmNumber: Double? = null
        var bmiNumber: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present with JSON null fails here. A required key that is
                // absent fails later, after the loop, with a different error.
                0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID", "user_id", reader)
                1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                3 -> wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader
                )
                // An explicit JSON null leaves the same null as an absent key.
                4 -> waistCircumferenceCmNumber = doubleAdapter.fromJson(reader)
                5 -> hipCircumferenceCmNumber = doubleAdapter.fromJson(reader)
                6 -> chestCircumferenceCmNumber = doubleAdapter.fromJson(reader)
                7 -> boneCompositionPercentageNumber = doubleAdapter.fromJson(reader)
                8 -> muscleCompositionPercentageNumber = doubleAdapter.fromJson(reader)
                9 -> waterCompositionPercentageNumber = doubleAdapter.fromJson(reader)
                10 -> weightKgNumber = doubleAdapter.fromJson(reader)
                11 -> heightCmNumber = doubleAdapter.fromJson(reader)
                12 -> bmiNumber = doubleAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A required key that never appeared is reported here as a missing property, naming both
        // the Kotlin property and the JSON key.
        return BodyMetricsEventDTO(
            userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data", reader),
            wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?: throw Util.missingProperty(
                "wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader
            ),
            waistCircumferenceCmNumber = waistCircumferenceCmNumber,
            hipCircumferenceCmNumber = hipCircumferenceCmNumber,
            chestCircumferenceCmNumber = chestCircumferenceCmNumber,
            boneCompositionPercentageNumber = boneCompositionPercentageNumber,
            muscleCompositionPercentageNumber = muscleCompositionPercentageNumber,
            waterCompositionPercentageNumber = waterCompositionPercentageNumber,
            weightKgNumber = weightKgNumber,
            heightCmNumber = heightCmNumber,
            bmiNumber = bmiNumber
        )
    }

    /**
     * Writes all thirteen keys. Moshi's writer drops a key whose value is null unless
     * serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value: BodyMetricsEventDTO?) {
        if (value == null) {
            // A null event is refused rather than written as JSON null; callers that need a JSON
            // null must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id"); stringAdapter.toJson(writer, value.userID)
        writer.name("datetime"); stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data"); stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity"); booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("waist_circumference_cm_number"); doubleAdapter.toJson(writer, value.waistCircumferenceCmNumber)
        writer.name("hip_circumference_cm_number"); doubleAdapter.toJson(writer, value.hipCircumferenceCmNumber)
        writer.name("chest_circumference_cm_number"); doubleAdapter.toJson(writer, value.chestCircumferenceCmNumber)
        writer.name("bone_composition_percentage_number"); doubleAdapter.toJson(writer, value.boneCompositionPercentageNumber)
        writer.name("muscle_composition_percentage_number"); doubleAdapter.toJson(writer, value.muscleCompositionPercentageNumber)
        writer.name("water_composition_percentage_number"); doubleAdapter.toJson(writer, value.waterCompositionPercentageNumber)
        writer.name("weight_kg_number"); doubleAdapter.toJson(writer, value.weightKgNumber)
        writer.name("height_cm_number"); doubleAdapter.toJson(writer, value.heightCmNumber)
        writer.name("bmi_number"); doubleAdapter.toJson(writer, value.bmiNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BodyMetricsEventDTO)"
}
