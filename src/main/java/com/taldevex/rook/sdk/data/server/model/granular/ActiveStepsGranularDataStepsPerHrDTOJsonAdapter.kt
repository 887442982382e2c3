/*
 * Converts ActiveStepsGranularDataStepsPerHrDTO to and from a JSON object with Moshi, using the
 * key list in options to map each key to a slot index. fromJson reads the keys in any order into
 * nullable locals. It builds the object only after the whole JSON object is consumed, so each of
 * the three keys must appear with a non-null value. toJson writes the three keys in a fixed order
 * through the same two delegate adapters.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class ActiveStepsGranularDataStepsPerHrDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveStepsGranularDataStepsPerHrDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "datetime",
        "interval_duration_seconds",
        "steps"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    /**
     * Shared by both Int properties, so an interval_duration_seconds of 60 and a steps value of
     * 250 pass through this one adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "intervalDurationSeconds")

    override fun fromJson(reader: JsonReader): ActiveStepsGranularDataStepsPerHrDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var steps: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key. A repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTime", "datetime", reader
                )
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "intervalDurationSeconds", "interval_duration_seconds", reader
                )
                2 -> steps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "steps", "steps", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty throws. An explicit
        // JSON null fails earlier, in the loop, through unexpectedNull.
        return ActiveStepsGranularDataStepsPerHrDTO(
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
                steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveStepsGranularDataStepsPerHrDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value_.intervalDurationSeconds)
        writer.name("steps")
        intAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActiveStepsGranularDataStepsPerHrDTO)"
}
