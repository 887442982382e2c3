/*
 * Converts hydration events between JSON objects and HydrationEventDTO with Moshi. fromJson walks
 * the object key by key and matches each name against the options table. It hands each value to
 * one of the typed adapters held as fields, then builds the DTO once the object ends. toJson
 * writes the same seven snake_case keys back in a fixed order. The four required properties fail
 * at once on an explicit JSON null, but fail only after the whole object is read when their key is
 * missing; the water total and both granular lists may be absent or null.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.HydrationAmountGranularDataMlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationLevelGranularDataPercentageNumberDTO


import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class HydrationEventDTOJsonAdapter(moshi: Moshi): JsonAdapter<HydrationEventDTO>() {
    /**
     * Key order here sets the indexes that selectName returns, and fromJson's when branches map
     * them from 0 to 6. Adding or reordering a key means renumbering those branches too. Names
     * must match exactly, so "UserId" falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
            "sources_of_data", "was_the_user_under_physical_activity",
            "water_total_consumption_ml_number", "hydration_amount_granular_data_ml_number",
            "hydration_level_granular_data_percentage_number")

    /**
     * One String adapter serves user_id, datetime and sources_of_data; the name given as the third
     * argument only labels the lookup and does not tie the adapter to userID.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userID")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "wasTheUserUnderPhysicalActivity")

    /**
     * Double::class.javaObjectType asks Moshi for the boxed java.lang.Double adapter rather than
     * the primitive one, so a JSON null comes back as a null water total instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "waterTotalConsumptionMlNumber")

    /**
     * Reads and writes the whole array of hydration amount entries, passing each element to
     * whatever adapter Moshi resolves for HydrationAmountGranularDataMlNumberDTO.
     */
    private val nullableListOfHydrationAmountGranularDataMlNumberDTOAdapter:
            JsonAdapter<List<HydrationAmountGranularDataMlNumberDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java, 
            HydrationAmountGranularDataMlNumberDTO::class.java), emptySet(),
            "hydrationAmountGranularDataMlNumber")

    private val nullableListOfHydrationLevelGranularDataPercentageNumberDTOAdapter:
            JsonAdapter<List<HydrationLevelGranularDataPercentageNumberDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java, 
            HydrationLevelGranularDataPercentageNumberDTO::class.java), emptySet(),
            "hydrationLevelGranularDataPercentageNumber")

    override fun toString(): String = "GeneratedJsonAdapter(HydrationEventDTO)"

    /**
     * Locals start as null so the code after the loop can tell a key that never appeared from one
     * that was read; if a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): HydrationEventDTO {
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var waterTotalConsumptionMlNumber: Double? = null
        var hydrationAmountGranularDataMlNumber:
                List<HydrationAmountGranularDataMlNumberDTO>? = null
        var hydrationLevelGranularDataPercentageNumber:
                List<HydrationLevelGranularDataPercentageNumberDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name (-1) has not been consumed yet, so both the name and its
                    // whole value, nested objects included, are skipped to keep the reader aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here raises Util.unexpectedNull straight away, e.g. {"user_id":
                    // null} fails before any later key is read.
                    userID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID", "user_id",
                            reader)
                }
                1 -> {
                    dateTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime",
                            reader)
                }
                2 -> {
                    sourceOfData = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData",
                            "sources_of_data", reader)
                }
                3 -> {
                    wasTheUserUnderPhysicalActivity = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
                                    "was_the_user_under_physical_activity", reader)
                }
                // There is no null check here, so an absent or null
                // water_total_consumption_ml_number both leave the field null in the DTO.
                4 -> waterTotalConsumptionMlNumber =
                        this.nullableDoubleAdapter.fromJson(reader)
                5 -> hydrationAmountGranularDataMlNumber =
                        this.nullableListOfHydrationAmountGranularDataMlNumberDTOAdapter.fromJson(reader)
                6 ->
                    hydrationLevelGranularDataPercentageNumber =
                            this.nullableListOfHydrationLevelGranularDataPercentageNumberDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required value still null here was never present. For example, an object with user_id,
        // sources_of_data and the activity flag but no datetime reaches this point and fails
        // through Util.missingProperty for dateTime.
        return HydrationEventDTO(
                userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data",
                        reader),
                wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
                        ?: throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
                                "was_the_user_under_physical_activity", reader),
                waterTotalConsumptionMlNumber = waterTotalConsumptionMlNumber,
                hydrationAmountGranularDataMlNumber = hydrationAmountGranularDataMlNumber,
                hydrationLevelGranularDataPercentageNumber =
                        hydrationLevelGranularDataPercentageNumber
        )
    }

    /**
     * Only a non-null DTO is accepted; a caller that must write null wraps this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: HydrationEventDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written on every call, in options order. A null measurement or list
        // reaches the writer as null, which Moshi's JsonWriter omits together with its name unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("user_id")
        this.stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        this.stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        this.stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        this.booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("water_total_consumption_ml_number")
        this.nullableDoubleAdapter.toJson(writer, value.waterTotalConsumptionMlNumber)
        writer.name("hydration_amount_granular_data_ml_number")
        this.nullableListOfHydrationAmountGranularDataMlNumberDTOAdapter.toJson(writer,
                value.hydrationAmountGranularDataMlNumber)
        writer.name("hydration_level_granular_data_percentage_number")
        this.nullableListOfHydrationLevelGranularDataPercentageNumberDTOAdapter.toJson(writer,
                value.hydrationLevelGranularDataPercentageNumber)
        writer.endObject()
    }
}
