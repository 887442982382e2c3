/*
 * Converts SaturationGranularDataPercentageDTO to and from a two-key JSON object, using String and
 * Double adapters fetched once from Moshi at construction. fromJson fills nullable locals in
 * whatever key order the input uses and skips keys it does not know. It throws if a key holds null
 * or never appears. toJson always writes datetime first, then saturation_percentage.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SaturationGranularDataPercentageDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaturationGranularDataPercentageDTO>() {

    /**
     * Index 0 maps to datetime and index 1 maps to saturation_percentage in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "datetime",
        "saturation_percentage"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "saturationPercentage")

    override fun fromJson(reader: JsonReader): SaturationGranularDataPercentageDTO {
        var dateTime: String? = null
        var saturationPercentage: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"extra":1,"datetime":"t","saturation_percentage":97.5} gives -1, then
            // 0, then 1, and produces a DTO holding 97.5.
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = stringAdapter.fromJson(reader)
                    if (dateTime == null) {
                        throw Util.unexpectedNull("dateTime", "datetime", reader)
                    }
                }
                1 -> {
                    saturationPercentage = doubleAdapter.fromJson(reader)
                    if (saturationPercentage == null) {
                        throw Util.unexpectedNull(
                            "saturationPercentage", "saturation_percentage", reader
                        )
                    }
                }
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A present key holding null has already thrown inside the loop, so only absent keys reach
        // these checks.
        if (dateTime == null) {
            throw Util.missingProperty("dateTime", "datetime", reader)
        }
        if (saturationPercentage == null) {
            throw Util.missingProperty("saturationPercentage", "saturation_percentage", reader)
        }

        return SaturationGranularDataPercentageDTO(
            dateTime = dateTime,
            saturationPercentage = saturationPercentage
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaturationGranularDataPercentageDTO?) {
        if (value_ == null) {
            // Writing a null DTO is refused here; wrapping this adapter with nullSafe() makes it
            // write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)

        writer.name("saturation_percentage")
        doubleAdapter.toJson(writer, value_.saturationPercentage)

        writer.endObject()
    }

    /**
     * 57 is the exact length of the label: 21 characters of prefix, 35 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(SaturationGranularDataPercentageDTO)")
    }
}
