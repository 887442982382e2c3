/*
 * Encodes TemperatureDTO as a JSON object with temperature_celsius and measurement_type, and
 * decodes it back. Here the Double comes first in options, so branch 0 reads the temperature and
 * branch 1 reads the type. Both values must be present and non-null, or fromJson throws, and
 * unknown keys are skipped along the way. toJson rejects a null DTO and otherwise always writes
 * both keys.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TemperatureDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemperatureDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("temperature_celsius",
        "measurement_type")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "temperatureCelsius")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "measurementType")

    public override fun fromJson(reader: JsonReader): TemperatureDTO {
        var temperatureCelsius: Double? = null
        var measurementType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value of 36.6 sets temperatureCelsius, while a JSON null throws right away
                // instead of waiting for the missing-property check.
                0 -> temperatureCelsius = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperatureCelsius", "temperature_celsius", reader)
                1 -> measurementType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("measurementType", "measurement_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TemperatureDTO(
            temperatureCelsius = temperatureCelsius ?: throw Util.missingProperty("temperatureCelsius", "temperature_celsius", reader),
            measurementType = measurementType ?: throw Util.missingProperty("measurementType", "measurement_type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TemperatureDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temperature_celsius")
        // Keys are written in the same order as options, so a round trip produces
        // temperature_celsius before measurement_type.
        doubleAdapter.toJson(writer, value_.temperatureCelsius)
        writer.name("measurement_type")
        stringAdapter.toJson(writer, value_.measurementType)
        writer.endObject()
    }

    /**
     * 36 is exact: 21 prefix characters, 14 for TemperatureDTO and the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("TemperatureDTO")
        append(')')
    }
}
