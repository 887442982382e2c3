/*
 * Converts SpeedGranularDataMetersPerSecondDTO to and from a JSON object with keys datetime,
 * interval_duration_seconds and speed_meters_per_second. String, Int and Double adapters come from
 * the Moshi instance once, at construction, and every read and write reuses them. fromJson walks
 * the object's keys and sends each known one, by its index in options, to a nullable local,
 * skipping any other key. After the object closes, it throws for any key that never appeared.
 * toJson writes the three keys in a fixed order, so the output order does not depend on the input
 * order.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpeedGranularDataMetersPerSecondDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpeedGranularDataMetersPerSecondDTO>() {

    /**
     * The when branches rely on these indices: 0 for datetime, 1 for interval_duration_seconds and
     * 2 for speed_meters_per_second.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "datetime",
        "interval_duration_seconds",
        "speed_meters_per_second"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "speedMetersPerSecond")

    override fun fromJson(reader: JsonReader): SpeedGranularDataMetersPerSecondDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var speedMetersPerSecond: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = stringAdapter.fromJson(reader)
                    if (dateTime == null) {
                        throw Util.unexpectedNull("dateTime", "datetime", reader)
                    }
                }
                // interval_duration_seconds must be a JSON number that fits an Int: 60 is
                // accepted, but 60.5 throws.
                1 -> {
                    intervalDurationSeconds = intAdapter.fromJson(reader)
                    if (intervalDurationSeconds == null) {
                        throw Util.unexpectedNull(
                            "intervalDurationSeconds", "interval_duration_seconds", reader
                        )
                    }
                }
                2 -> {
                    // Integer and decimal literals are both read as a Double, so 2 becomes 2.0.
                    speedMetersPerSecond = doubleAdapter.fromJson(reader)
                    if (speedMetersPerSecond == null) {
                        throw Util.unexpectedNull(
                            "speedMetersPerSecond", "speed_meters_per_second", reader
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

        if (dateTime == null) {
            throw Util.missingProperty("dateTime", "datetime", reader)
        }
        if (intervalDurationSeconds == null) {
            throw Util.missingProperty(
                "intervalDurationSeconds", "interval_duration_seconds", reader
            )
        }
        // When several keys are absent, only the first one in check order is reported: datetime,
        // then interval_duration_seconds, then speed_meters_per_second.
        if (speedMetersPerSecond == null) {
            throw Util.missingProperty(
                "speedMetersPerSecond", "speed_meters_per_second", reader
            )
        }

        return SpeedGranularDataMetersPerSecondDTO(
            dateTime = dateTime,
            intervalDurationSeconds = intervalDurationSeconds,
            speedMetersPerSecond = speedMetersPerSecond
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpeedGranularDataMetersPerSecondDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)

        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value_.intervalDurationSeconds)

        writer.name("speed_meters_per_second")
        // JsonWriter refuses NaN or infinite doubles unless it is lenient. Such a speed therefore
        // fails on the last field, after two keys have already been written.
        doubleAdapter.toJson(writer, value_.speedMetersPerSecond)

        writer.endObject()
    }

    /**
     * 57 is the exact length of the label: 21 characters of prefix, 35 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(SpeedGranularDataMetersPerSecondDTO)")
    }
}
