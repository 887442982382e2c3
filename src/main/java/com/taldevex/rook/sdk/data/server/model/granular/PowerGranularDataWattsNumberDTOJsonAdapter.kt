/*
 * Converts PowerGranularDataWattsNumberDTO to and from a JSON object with keys datetime,
 * interval_duration_seconds and power_watts. The constructor asks the Moshi instance once for
 * String, Int and Double adapters, and both fromJson and toJson reuse them on every call. Reading
 * puts each field into a nullable local as its key arrives, in any key order. It builds the DTO
 * only after the object closes and all three fields are present. Writing always emits the three
 * keys in the same fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PowerGranularDataWattsNumberDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerGranularDataWattsNumberDTO>() {

    /**
     * The position of each key here sets the index that selectName returns: 0 for datetime, 1 for
     * interval_duration_seconds, 2 for power_watts. Reordering this list without also changing the
     * when branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "datetime",
        "interval_duration_seconds",
        "power_watts"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "powerWatts")

    override fun fromJson(reader: JsonReader): PowerGranularDataWattsNumberDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var powerWatts: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key returns -1 and is not consumed, which is why that branch skips the
            // name before the value. If a key appears twice, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = stringAdapter.fromJson(reader)
                    if (dateTime == null) {
                        // This rejects an explicit JSON null. A key that is absent is only caught
                        // after endObject.
                        throw Util.unexpectedNull("dateTime", "datetime", reader)
                    }
                }
                1 -> {
                    intervalDurationSeconds = intAdapter.fromJson(reader)
                    if (intervalDurationSeconds == null) {
                        throw Util.unexpectedNull(
                            "intervalDurationSeconds", "interval_duration_seconds", reader
                        )
                    }
                }
                2 -> {
                    powerWatts = doubleAdapter.fromJson(reader)
                    if (powerWatts == null) {
                        throw Util.unexpectedNull("powerWatts", "power_watts", reader)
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

        // These checks run only after the whole object has been consumed. For example,
        // {"datetime":"t","power_watts":5} gets through the loop and then fails on
        // interval_duration_seconds.
        if (dateTime == null) {
            throw Util.missingProperty("dateTime", "datetime", reader)
        }
        if (intervalDurationSeconds == null) {
            throw Util.missingProperty(
                "intervalDurationSeconds", "interval_duration_seconds", reader
            )
        }
        if (powerWatts == null) {
            throw Util.missingProperty("powerWatts", "power_watts", reader)
        }

        return PowerGranularDataWattsNumberDTO(
            dateTime = dateTime,
            intervalDurationSeconds = intervalDurationSeconds,
            powerWatts = powerWatts
        )
    }

    override fun toJson(writer: JsonWriter, value_: PowerGranularDataWattsNumberDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)

        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value_.intervalDurationSeconds)

        writer.name("power_watts")
        doubleAdapter.toJson(writer, value_.powerWatts)

        writer.endObject()
    }

    /**
     * The capacity 53 equals the exact length of the label: 21 characters for the prefix with its
     * opening parenthesis, 31 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(PowerGranularDataWattsNumberDTO)")
    }
}
