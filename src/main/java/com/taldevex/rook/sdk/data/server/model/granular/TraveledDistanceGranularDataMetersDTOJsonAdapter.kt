/*
 * Maps TraveledDistanceGranularDataMetersDTO to and from a JSON object with the keys datetime,
 * interval_duration_seconds and traveled_distance_meters. Each of the three value adapters is
 * fetched from Moshi once and then reused. fromJson fills one nullable local per key, skips
 * anything it does not recognise, and builds the DTO only after the whole object is consumed.
 * toJson writes the keys back in the order listed.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TraveledDistanceGranularDataMetersDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TraveledDistanceGranularDataMetersDTO>() {

    /**
     * The position of each name is the number selectName returns for it; for example,
     * traveled_distance_meters gives 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "datetime",
            "interval_duration_seconds",
            "traveled_distance_meters",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "traveledDistanceMeters")

    override fun fromJson(reader: JsonReader): TraveledDistanceGranularDataMetersDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var traveledDistanceMeters: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value replaces the earlier one. A JSON null
                // for any key throws here instead of being stored.
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                2 -> traveledDistanceMeters = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traveledDistanceMeters", "traveled_distance_meters", reader)
                -1 -> {
                    // skipName must come before skipValue so that both the unmatched key and its
                    // whole value, even a nested object or array, are consumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object holding only datetime and traveled_distance_meters,
        // intervalDurationSeconds stays null, so missingProperty throws before any DTO is built.
        return TraveledDistanceGranularDataMetersDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            traveledDistanceMeters = traveledDistanceMeters ?: throw Util.missingProperty("traveledDistanceMeters", "traveled_distance_meters", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TraveledDistanceGranularDataMetersDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value.intervalDurationSeconds)
        writer.name("traveled_distance_meters")
        doubleAdapter.toJson(writer, value.traveledDistanceMeters)
        writer.endObject()
    }

    /**
     * 59 is 21 prefix characters, plus 37 in the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("TraveledDistanceGranularDataMetersDTO")
        append(')')
    }
}
