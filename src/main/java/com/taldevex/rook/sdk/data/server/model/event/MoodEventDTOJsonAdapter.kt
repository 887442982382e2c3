/*
 * Converts mood events between JSON objects and MoodEventDTO with Moshi. fromJson resolves each
 * key to an index through the options table and hands the value to a shared String, Boolean,
 * Double or list adapter. Values collect in locals, and the DTO is built only after endObject.
 * toJson writes the nine keys back in the order of that table. user_id, datetime, sources_of_data
 * and the activity flag are required, while the three scales, the delta and the granular list may
 * be absent or null.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.MoodGranularDataScaleDTO


import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class MoodEventDTOJsonAdapter(moshi: Moshi): JsonAdapter<MoodEventDTO>() {
    /**
     * Each name's position is the index selectName returns: 0–3 are the required keys, 4–6 the
     * minimum, average and maximum scale, 7 the granular list and 8 the delta, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
            "sources_of_data", "was_the_user_under_physical_activity", "mood_minimum_scale",
            "mood_avg_scale", "mood_max_scale", "mood_granular_data_scale", "mood_delta_scale")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userID")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "wasTheUserUnderPhysicalActivity")

    /**
     * A single boxed Double adapter is reused for all four numeric scale fields, so a null in any
     * of them yields null rather than an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "moodMinimumScale")

    /**
     * Its fromJson result is assigned to a nullable local, so a missing mood_granular_data_scale
     * leaves the list null in the DTO.
     */
    private val nullableListOfMoodGranularDataScaleDTOAdapter:
            JsonAdapter<List<MoodGranularDataScaleDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, 
            MoodGranularDataScaleDTO::class.java), emptySet(), "moodGranularDataScale")

    override fun toString(): String = "GeneratedJsonAdapter(MoodEventDTO)"

    /**
     * Each local stays null until its key is read, which lets the build step spot missing required
     * keys; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MoodEventDTO {
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var moodMinimumScale: Double? = null
        var moodAvgScale: Double? = null
        var moodMaxScale: Double? = null
        var moodGranularDataScale: List<MoodGranularDataScaleDTO>? = null
        var moodDeltaScale: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key such as "mood_note" returns -1; its name and value are both
                    // skipped so the next hasNext call starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails immediately through
                    // Util.unexpectedNull, naming both the Kotlin property and the JSON key.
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
                // Optional scales are stored as read, null included. For example,
                // {"mood_avg_scale": 3.5} with no minimum or maximum gives moodAvgScale 3.5 and
                // the other two null.
                4 -> moodMinimumScale = this.nullableDoubleAdapter.fromJson(reader)
                5 -> moodAvgScale = this.nullableDoubleAdapter.fromJson(reader)
                6 -> moodMaxScale = this.nullableDoubleAdapter.fromJson(reader)
                7 -> moodGranularDataScale =
                        this.nullableListOfMoodGranularDataScaleDTOAdapter.fromJson(reader)
                8 -> moodDeltaScale = this.nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required local still null means its key never appeared, and Util.missingProperty
        // reports it. The checks run in argument order, so userID is reported first when several
        // keys are missing.
        return MoodEventDTO(
                userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data",
                        reader),
                wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
                        ?: throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
                                "was_the_user_under_physical_activity", reader),
                moodMinimumScale = moodMinimumScale,
                moodAvgScale = moodAvgScale,
                moodMaxScale = moodMaxScale,
                moodGranularDataScale = moodGranularDataScale,
                moodDeltaScale = moodDeltaScale
        )
    }

    /**
     * Rejects a null DTO instead of writing JSON null; wrap the adapter with nullSafe() for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value: MoodEventDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written on every call, in options order. Null scales or a null list
        // reach the writer as nulls, which it omits along with their names unless serializeNulls
        // is on.
        writer.beginObject()
        writer.name("user_id")
        this.stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        this.stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        this.stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        this.booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("mood_minimum_scale")
        this.nullableDoubleAdapter.toJson(writer, value.moodMinimumScale)
        writer.name("mood_avg_scale")
        this.nullableDoubleAdapter.toJson(writer, value.moodAvgScale)
        writer.name("mood_max_scale")
        this.nullableDoubleAdapter.toJson(writer, value.moodMaxScale)
        writer.name("mood_granular_data_scale")
        this.nullableListOfMoodGranularDataScaleDTOAdapter.toJson(writer, value.moodGranularDataScale)
        writer.name("mood_delta_scale")
        this.nullableDoubleAdapter.toJson(writer, value.moodDeltaScale)
        writer.endObject()
    }
}
