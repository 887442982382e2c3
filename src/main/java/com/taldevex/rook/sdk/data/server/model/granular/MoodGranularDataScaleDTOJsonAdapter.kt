/*
 * Maps MoodGranularDataScaleDTO to and from a JSON object with the keys datetime,
 * interval_duration_seconds and mood_scale. Each key goes through a String, Int or Double adapter
 * that is fetched from Moshi once at construction. fromJson accepts the keys in any order and
 * ignores unknown ones. It refuses to build the DTO if any key is null or absent. toJson writes
 * the keys back in one fixed order.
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
 * // JsonAdapter to serialize/deserialize MoodGranularDataScaleDTO
 * ```
 */
internal class MoodGranularDataScaleDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MoodGranularDataScaleDTO>() {
    /**
     * The indexes are 0 for datetime, 1 for interval_duration_seconds and 2 for mood_scale, and
     * each branch of the when matches one of them.
     */
    private val options: Options = Options.of("datetime", "interval_duration_seconds", "mood_scale")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "intervalDurationSeconds")
    /**
     * mood_scale is read as a Double, so fractional values such as 3.5 are kept as they are.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "moodScale")

    /**
     * Key order in the input does not matter. For example,
     * {"mood_scale":3.5,"datetime":"t","interval_duration_seconds":60} produces the DTO with
     * dateTime "t", intervalDurationSeconds 60 and moodScale 3.5.
     */
    override fun fromJson(reader: JsonReader): MoodGranularDataScaleDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var moodScale: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                2 -> moodScale = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("moodScale", "mood_scale", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Unknown keys are skipped together with their full value, so extra server
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked in argument order: datetime, then interval_duration_seconds, then
        // mood_scale. Only the first missing key is reported.
        return MoodGranularDataScaleDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds
                ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            moodScale = moodScale ?: throw Util.missingProperty("moodScale", "mood_scale", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoodGranularDataScaleDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed as datetime, interval_duration_seconds, mood_scale, whatever
        // order the input had.
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value_.intervalDurationSeconds)
        writer.name("mood_scale")
        doubleAdapter.toJson(writer, value_.moodScale)
        writer.endObject()
    }

    /**
     * The capacity is 46: 21 for the prefix, 24 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MoodGranularDataScaleDTO").append(')')
    }
}
