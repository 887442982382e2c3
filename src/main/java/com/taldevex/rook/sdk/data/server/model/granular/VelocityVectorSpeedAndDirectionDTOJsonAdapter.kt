/*
 * Reads and writes VelocityVectorSpeedAndDirectionDTO as a JSON object with the keys
 * speed_meters_per_second and direction. A Double adapter and a String adapter are taken from
 * Moshi at construction. fromJson gathers both values, skips unknown keys and builds the DTO only
 * once both have been seen. toJson writes the speed first and then the direction.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VelocityVectorSpeedAndDirectionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VelocityVectorSpeedAndDirectionDTO>() {

    /**
     * With only two names, selectName returns 0, 1, or -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "speed_meters_per_second",
            "direction",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "speedMetersPerSecond")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "direction")

    override fun fromJson(reader: JsonReader): VelocityVectorSpeedAndDirectionDTO {
        var speedMetersPerSecond: Double? = null
        var direction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once. The direction is stored as given,
                // with no check of its content.
                0 -> speedMetersPerSecond = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedMetersPerSecond", "speed_meters_per_second", reader)
                1 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "direction", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the required-value checks, so the reader is already
        // positioned after this object when they run.
        reader.endObject()
        return VelocityVectorSpeedAndDirectionDTO(
            speedMetersPerSecond = speedMetersPerSecond ?: throw Util.missingProperty("speedMetersPerSecond", "speed_meters_per_second", reader),
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: VelocityVectorSpeedAndDirectionDTO?) {
        // A null top-level value is refused here; a nullSafe() wrapper would write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("speed_meters_per_second")
        doubleAdapter.toJson(writer, value.speedMetersPerSecond)
        writer.name("direction")
        stringAdapter.toJson(writer, value.direction)
        writer.endObject()
    }

    /**
     * 56 is 21 prefix characters, plus 34 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("VelocityVectorSpeedAndDirectionDTO").append(')')
    }
}
