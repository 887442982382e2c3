/*
 * Converts PositionGranularDataLatLngDegDTO to and from a four-key JSON object: datetime,
 * interval_duration_seconds, lat and lng. fromJson fills nullable locals as matching keys arrive
 * and skips unknown keys with their values. It then requires all four keys before constructing the
 * DTO. toJson writes the four keys in a fixed order, using one String, one Int and one Double
 * adapter.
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
 * // JsonAdapter to serialize/deserialize PositionGranularDataLatLngDegDTO
 * ```
 */
internal class PositionGranularDataLatLngDegDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PositionGranularDataLatLngDegDTO>() {
    /**
     * selectName maps datetime to 0, interval_duration_seconds to 1, lat to 2 and lng to 3.
     * Reordering this list without changing the when branches would store values in the wrong
     * fields.
     */
    private val options: Options = Options.of("datetime", "interval_duration_seconds", "lat", "lng")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "intervalDurationSeconds")
    /**
     * This one Double adapter is requested under the label "lat", but it reads and writes lng as
     * well.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "lat")

    /**
     * The locals are declared in a different order from the keys. Only the when indexes decide
     * which value lands where.
     */
    override fun fromJson(reader: JsonReader): PositionGranularDataLatLngDegDTO {
        var intervalDurationSeconds: Int? = null
        var lat: Double? = null
        var dateTime: String? = null
        var lng: Double? = null
        reader.beginObject()
        // For example, {"lng":-3.25,"lat":10.5,"datetime":"t","interval_duration_seconds":30}
        // gives lat 10.5 and lng -3.25, because each key is matched by name and not by position.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                2 -> lat = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                3 -> lng = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lng", "lng", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Both the name and the value have to be skipped. Skipping only the name would
                    // leave the reader on an unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks both lat and lng reports lat, because the checks run in argument
        // order.
        return PositionGranularDataLatLngDegDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds
                ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionGranularDataLatLngDegDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are emitted as datetime, interval_duration_seconds, lat, lng. lat and lng share
        // the Double adapter.
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value_.intervalDurationSeconds)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }

    /**
     * The capacity is 54: 21 for the prefix, 32 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PositionGranularDataLatLngDegDTO").append(')')
    }
}
