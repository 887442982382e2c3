/*
 * Reads and writes ActivityLevelGranularDataNumberDTO with Moshi as a JSON object with two known
 * keys. fromJson collects datetime and activity_level into nullable locals while skipping
 * unrecognised keys, then constructs the object once the JSON object ends. toJson writes the same
 * two keys back in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class ActivityLevelGranularDataNumberDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityLevelGranularDataNumberDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "datetime",
        "activity_level"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "activityLevel")

    override fun fromJson(reader: JsonReader): ActivityLevelGranularDataNumberDTO {
        var dateTime: String? = null
        var activityLevel: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order of names in options, so reordering that list
            // without reordering these branches would swap the fields.
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTime", "datetime", reader
                )
                1 -> activityLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "activityLevel", "activity_level", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the value of the unknown key, including whole nested
                    // objects or arrays, so the next loop turn starts at a key again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityLevelGranularDataNumberDTO(
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                activityLevel = activityLevel ?: throw Util.missingProperty("activityLevel",
                        "activity_level", reader)
        )
    }

    /**
     * A null value is rejected with NullPointerException rather than written as JSON null; callers
     * that want null output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ActivityLevelGranularDataNumberDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("activity_level")
        intAdapter.toJson(writer, value_.activityLevel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityLevelGranularDataNumberDTO)"
}
