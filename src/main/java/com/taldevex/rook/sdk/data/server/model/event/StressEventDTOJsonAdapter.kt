/*
 * Converts stress events between JSON objects with snake_case keys and StressEventDTO instances,
 * in both directions. fromJson reads the keys in any order into nullable locals, ignores unknown
 * keys, and builds the DTO once the object closes, so required values are only checked at the end.
 * toJson writes all twelve keys in one fixed order. The four adapters are looked up once from the
 * Moshi instance in the constructor and reused on every call, one per value type rather than one
 * per property.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.TssGranularData1To500ScoreNumberDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

/**
 * [StressEventDTO] JSON adapter, using Moshi's code generation.
 *
 * This will be used to convert [StressEventDTO] objects to and from JSON.
 */
internal class StressEventDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StressEventDTO>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson: "user_id" is 0 and "stress_max_level_number" is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "datetime",
        "sources_of_data",
        "was_the_user_under_physical_activity",
        "stress_at_rest_duration_seconds",
        "stress_duration_seconds",
        "low_stress_duration_seconds",
        "medium_stress_duration_seconds",
        "high_stress_duration_seconds",
        "tss_granular_data_1_500_score_number",
        "stress_avg_level_number",
        "stress_max_level_number",
    )

    /**
     * One String adapter serves user_id, datetime and sources_of_data alike; the name argument
     * only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userID"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "wasTheUserUnderPhysicalActivity"
    )

    /**
     * Uses the boxed Integer type so the adapter reads and writes JSON null, which keeps all seven
     * optional counts nullable.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "stressAtRestDurationSeconds"
    )

    /**
     * Built with Types.newParameterizedType because the element type of a List is erased at
     * runtime and Moshi needs it to pick the element adapter.
     */
    private val granularListAdapter: JsonAdapter<List<TssGranularData1To500ScoreNumberDTO>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TssGranularData1To500ScoreNumberDTO::class.java),
        emptySet(),
        "tssGranularData1To500ScoreNumber"
    )

    /**
     * Reads one JSON object, so the reader must be positioned at its opening brace; it returns
     * only after consuming the closing brace or throws a JsonDataException naming the field.
     */
    override fun fromJson(reader: JsonReader): StressEventDTO {
        reader.beginObject()
        // A null local means the key was not seen; for the optional fields it also means an
        // explicit JSON null was seen.
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var stressAtRestDurationSeconds: Int? = null
        var stressDurationSeconds: Int? = null
        var lowStressDurationSeconds: Int? = null
        var mediumStressDurationSeconds: Int? = null
        var highStressDurationSeconds: Int? = null
        var tssGranularData1To500ScoreNumber: List<TssGranularData1To500ScoreNumberDTO>? = null
        var stressAvgLevelNumber: Int? = null
        var stressMaxLevelNumber: Int? = null

        // If a key appears twice, its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped, nested objects included; for example "foo":{"a":1} is
                    // dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present but set to null fails here with a message naming both
                    // the Kotlin property and the JSON key.
                    userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userID", "user_id", reader
                    )
                }

                1 -> {
                    dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateTime", "datetime", reader
                    )
                }

                2 -> {
                    sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sourceOfData", "sources_of_data", reader
                    )
                }

                3 -> {
                    wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader
                    )
                }

                4 -> {
                    // Optional counts accept null or absence, and both leave the field null.
                    stressAtRestDurationSeconds = integerAdapter.fromJson(reader)
                }

                5 -> {
                    stressDurationSeconds = integerAdapter.fromJson(reader)
                }

                6 -> {
                    lowStressDurationSeconds = integerAdapter.fromJson(reader)
                }

                7 -> {
                    mediumStressDurationSeconds = integerAdapter.fromJson(reader)
                }

                8 -> {
                    highStressDurationSeconds = integerAdapter.fromJson(reader)
                }

                9 -> {
                    tssGranularData1To500ScoreNumber = granularListAdapter.fromJson(reader)
                }

                10 -> {
                    stressAvgLevelNumber = integerAdapter.fromJson(reader)
                }

                11 -> {
                    stressMaxLevelNumber = integerAdapter.fromJson(reader)
                }
            }
        }
        // Required fields are checked only after the whole object is read, so a missing key is
        // reported by missingProperty instead of unexpectedNull; for example an object with only
        // "user_id" fails at dateTime.
        reader.endObject()
        return StressEventDTO(
            userID = userID ?: throw Util.missingProperty(
                "userID", "user_id", reader
            ),
            dateTime = dateTime ?: throw Util.missingProperty(
                "dateTime", "datetime", reader
            ),
            sourceOfData = sourceOfData ?: throw Util.missingProperty(
                "sourceOfData", "sources_of_data", reader
            ),
            wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?: throw Util.missingProperty(
                "wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader
            ),
            stressAtRestDurationSeconds = stressAtRestDurationSeconds,
            stressDurationSeconds = stressDurationSeconds,
            lowStressDurationSeconds = lowStressDurationSeconds,
            mediumStressDurationSeconds = mediumStressDurationSeconds,
            highStressDurationSeconds = highStressDurationSeconds,
            tssGranularData1To500ScoreNumber = tssGranularData1To500ScoreNumber,
            stressAvgLevelNumber = stressAvgLevelNumber,
            stressMaxLevelNumber = stressMaxLevelNumber,
        )
    }

    override fun toJson(writer: JsonWriter, value: StressEventDTO?) {
        // This adapter does not accept null itself; callers that may pass null need the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("stress_at_rest_duration_seconds")
        // A null optional value is written through the nullable adapter as JSON null, which the
        // writer may drop along with its name depending on its serializeNulls setting.
        integerAdapter.toJson(writer, value.stressAtRestDurationSeconds)
        writer.name("stress_duration_seconds")
        integerAdapter.toJson(writer, value.stressDurationSeconds)
        writer.name("low_stress_duration_seconds")
        integerAdapter.toJson(writer, value.lowStressDurationSeconds)
        writer.name("medium_stress_duration_seconds")
        integerAdapter.toJson(writer, value.mediumStressDurationSeconds)
        writer.name("high_stress_duration_seconds")
        integerAdapter.toJson(writer, value.highStressDurationSeconds)
        writer.name("tss_granular_data_1_500_score_number")
        granularListAdapter.toJson(writer, value.tssGranularData1To500ScoreNumber)
        writer.name("stress_avg_level_number")
        integerAdapter.toJson(writer, value.stressAvgLevelNumber)
        writer.name("stress_max_level_number")
        integerAdapter.toJson(writer, value.stressMaxLevelNumber)
        writer.endObject()
    }

    /**
     * Labels the adapter in debug output and Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StressEventDTO)"
}
