/*
 * Maps SwimmingDistanceGranularDataMetersDTO to and from a JSON object with datetime,
 * interval_duration_seconds and swimming_distance_meters. Three Moshi adapters, for String, Int
 * and Double, are looked up once when the adapter is built and are reused in both directions.
 * fromJson walks the object once, dispatching on the index selectName returns. It constructs the
 * DTO only when all three keys have appeared with non-null values; otherwise it throws a Moshi
 * error naming the field.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SwimmingDistanceGranularDataMetersDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwimmingDistanceGranularDataMetersDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("datetime",
        "interval_duration_seconds", "swimming_distance_meters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "intervalDurationSeconds")

    /**
     * The Double adapter also accepts integral JSON numbers, so 25 parses as 25.0, whereas the Int
     * adapter rejects 25.5.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "swimmingDistanceMeters")

    public override fun fromJson(reader: JsonReader): SwimmingDistanceGranularDataMetersDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var swimmingDistanceMeters: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                    "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                // Each case assigns only its own local, so a key that appears twice keeps its last
                // value.
                2 -> swimmingDistanceMeters = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swimmingDistanceMeters", "swimming_distance_meters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the checks below, a missing key is reported only
        // after the whole object has been consumed.
        reader.endObject()
        return SwimmingDistanceGranularDataMetersDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            swimmingDistanceMeters = swimmingDistanceMeters ?: throw Util.missingProperty("swimmingDistanceMeters", "swimming_distance_meters", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
                               value_: SwimmingDistanceGranularDataMetersDTO?): Unit {
        // A null DTO is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe writes null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value_.intervalDurationSeconds)
        writer.name("swimming_distance_meters")
        doubleAdapter.toJson(writer, value_.swimmingDistanceMeters)
        writer.endObject()
    }

    /**
     * 59 is the exact output length: 21 prefix characters, 37 for the class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("SwimmingDistanceGranularDataMetersDTO")
        append(')')
    }
}
