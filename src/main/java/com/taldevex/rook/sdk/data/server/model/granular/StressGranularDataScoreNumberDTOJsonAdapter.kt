/*
 * Serializes StressGranularDataScoreNumberDTO to a two-key JSON object and parses it back.
 * fromJson matches keys against options, stores each value in a nullable local and skips names it
 * does not know. After the closing brace it passes both values to the constructor, throwing
 * Moshi's missing-property error for any key never seen, while a JSON null for either key throws
 * immediately. toJson emits datetime first, then stress_score, and throws NullPointerException for
 * a null DTO, so writing nulls needs the nullSafe wrapper.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StressGranularDataScoreNumberDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StressGranularDataScoreNumberDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("datetime",
        "stress_score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "stressScore")

    public override fun fromJson(reader: JsonReader): StressGranularDataScoreNumberDTO {
        var dateTime: String? = null
        var stress_score: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                    "datetime", reader)
                // The local is named stress_score, but errors report the Kotlin name stressScore
                // and the JSON name stress_score.
                1 -> stress_score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stressScore",
                    "stress_score", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StressGranularDataScoreNumberDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            stressScore = stress_score ?: throw Util.missingProperty("stressScore", "stress_score", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StressGranularDataScoreNumberDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("stress_score")
        intAdapter.toJson(writer, value_.stressScore)
        writer.endObject()
    }

    /**
     * 54 equals 21 prefix characters, 32 for the class name and one for the parenthesis.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("StressGranularDataScoreNumberDTO")
        append(')')
    }
}
