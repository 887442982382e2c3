/*
 * Reads and writes PositionLatLngDegDTO as a JSON object with the keys lat and lng. Both values
 * pass through a single Double adapter taken from Moshi. fromJson accepts the keys in any order
 * and ignores other keys. The DTO is created only after the closing brace, once both keys have
 * been seen.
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
 * // PositionLatLngDegDTOJsonAdapter to serialize/deserialize PositionLatLngDegDTO
 * ```
 */
internal class PositionLatLngDegDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PositionLatLngDegDTO>() {

    /**
     * Index 0 is lat and index 1 is lng, as matched by the when branches.
     */
    private val options: Options = Options.of("lat", "lng")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): PositionLatLngDegDTO {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for lat throws immediately. A repeated lat key replaces the
                    // earlier value.
                    lat = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lat", "lat", reader)
                }

                1 -> {
                    lng = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lng", "lng", reader)
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are passed by position, lat first and then lng, so this call relies on the
        // constructor taking them in that order.
        return PositionLatLngDegDTO(
            lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionLatLngDegDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }

    /**
     * The capacity is 42: 21 for the prefix, 20 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PositionLatLngDegDTO").append(')')
    }
}
