/*
 * Converts the VO2 sample DTO to and from a JSON object, matching its two keys by index and
 * passing each value to a String or double adapter taken from Moshi once at construction. Keys are
 * written in a fixed order, and reading rejects null or absent keys.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Vo2GranularDataMlPerMinDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Vo2GranularDataMlPerMinDTO>() {
    /**
     * Positions 0 and 1 are the indices selectName returns in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("datetime", "vo2_ml_per_min"))
    val dateTimeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")
    val vo2MlPerMinAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "vo2MlPerMin")

    override fun toString(): String = "GeneratedJsonAdapter(Vo2GranularDataMlPerMinDTO)".toString()

    // Reads a JSON object into the DTO.
    override fun fromJson(reader: JsonReader): Vo2GranularDataMlPerMinDTO {
        // Nulls mark a key not yet seen, checked after the loop.
        var dateTime: String? = null
        var vo2MlPerMin: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> dateTime = dateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTime", "datetime", reader)

                1 -> vo2MlPerMin = vo2MlPerMinAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vo2MlPerMin", "vo2_ml_per_min", reader)
            }
        }
        reader.endObject()
        // A repeated key keeps its last value; an absent one throws a missing-property error.
        return Vo2GranularDataMlPerMinDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            vo2MlPerMin = vo2MlPerMin ?: throw Util.missingProperty("vo2MlPerMin", "vo2_ml_per_min", reader),
        )
    }

    // Writes the DTO as a JSON object.
    override fun toJson(
        writer: JsonWriter,
        value_: Vo2GranularDataMlPerMinDTO?,
    ) {
        // Null values are rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("vo2_ml_per_min")
        vo2MlPerMinAdapter.toJson(writer, value_.vo2MlPerMin)
        writer.endObject()
    }
}
