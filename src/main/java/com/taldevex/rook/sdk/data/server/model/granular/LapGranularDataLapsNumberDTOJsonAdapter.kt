/*
 * Converts LapGranularDataLapsNumberDTO to and from a JSON object whose keys are datetime,
 * interval_duration_seconds and laps. fromJson walks the object and keeps each recognised value in
 * a nullable local. It builds the DTO only after the closing brace, once every key has been seen.
 * toJson writes the same three keys in a fixed order. The child adapters are taken from Moshi
 * once, when the adapter is constructed, and are reused on every call.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // JsonAdapter to serialize/deserialize LapGranularDataLapsNumberDTO
 * ```
 */
internal class LapGranularDataLapsNumberDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LapGranularDataLapsNumberDTO>() {
    /**
     * selectName returns the index of a key in this list, and the when branches below depend on
     * that order: 0 is datetime, 1 is interval_duration_seconds and 2 is laps.
     */
    private val options: Options = Options.of("datetime", "interval_duration_seconds", "laps")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")
    /**
     * This single Int adapter reads and writes both interval_duration_seconds and laps.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "intervalDurationSeconds")

    override fun fromJson(reader: JsonReader): LapGranularDataLapsNumberDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var laps: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice overwrites the earlier value. An explicit JSON null
                // throws at this point instead of being stored, while a key that is absent is only
                // caught after the loop.
                0 -> dateTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                2 -> laps = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("laps", "laps", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // an unknown entry such as "extra": {"a": 1} is dropped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor-argument order. So {"datetime":"t","laps":2} fails on
        // interval_duration_seconds, and an empty object fails on datetime.
        return LapGranularDataLapsNumberDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds
                ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            laps = laps ?: throw Util.missingProperty("laps", "laps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LapGranularDataLapsNumberDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value_.intervalDurationSeconds)
        writer.name("laps")
        intAdapter.toJson(writer, value_.laps)
        writer.endObject()
    }

    /**
     * The capacity is 50: 21 characters for "GeneratedJsonAdapter(", 28 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("LapGranularDataLapsNumberDTO").append(')')
    }
}
