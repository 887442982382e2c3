/*
 * Converts TemperatureGranularDataCelsiusDTO to and from a JSON object with the keys datetime,
 * temperature_celsius and measurement_type. The constructor takes a String adapter and a Double
 * adapter from the supplied Moshi once, and every call reuses them. fromJson matches each key
 * through the options table into a nullable local and builds the DTO only after the closing brace.
 * toJson writes the three keys back in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TemperatureGranularDataCelsiusDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TemperatureGranularDataCelsiusDTO>() {

    /**
     * The key order sets the indexes that selectName returns: datetime is 0, temperature_celsius
     * is 1 and measurement_type is 2, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "datetime",
            "temperature_celsius",
            "measurement_type",
        )

    /**
     * This one String adapter serves both dateTime and measurementType; the name argument is only
     * a label.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "temperatureCelsius")

    override fun fromJson(reader: JsonReader): TemperatureGranularDataCelsiusDTO {
        var dateTime: String? = null
        var temperatureCelsius: Double? = null
        var measurementType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once instead of being stored. If a key
                // appears twice, the later value overwrites the earlier one.
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> temperatureCelsius = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperatureCelsius", "temperature_celsius", reader)
                2 -> measurementType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("measurementType", "measurement_type", reader)
                -1 -> {
                    // Unknown keys give -1 and are dropped, name first and then value, so extra
                    // server fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local null and throws here. For example, an
        // object with only datetime fails on temperatureCelsius, the first null local in argument
        // order.
        return TemperatureGranularDataCelsiusDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            temperatureCelsius = temperatureCelsius ?: throw Util.missingProperty("temperatureCelsius", "temperature_celsius", reader),
            measurementType = measurementType ?: throw Util.missingProperty("measurementType", "measurement_type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TemperatureGranularDataCelsiusDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("temperature_celsius")
        doubleAdapter.toJson(writer, value.temperatureCelsius)
        writer.name("measurement_type")
        stringAdapter.toJson(writer, value.measurementType)
        writer.endObject()
    }

    /**
     * The capacity of 55 is the 21-character prefix plus the 33-character class name plus one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("TemperatureGranularDataCelsiusDTO").append(')')
    }
}
