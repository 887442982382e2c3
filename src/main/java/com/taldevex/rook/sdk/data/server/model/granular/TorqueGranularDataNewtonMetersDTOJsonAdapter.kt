/*
 * Reads and writes TorqueGranularDataNewtonMetersDTO as a JSON object keyed datetime,
 * interval_duration_seconds and torque_newton_meters. The String, Int and Double adapters are
 * looked up once at construction and shared by every call. fromJson collects the values into
 * nullable locals while it walks the object, then requires all three before it builds the DTO.
 * toJson emits the keys in that same order.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TorqueGranularDataNewtonMetersDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TorqueGranularDataNewtonMetersDTO>() {

    /**
     * selectName returns indexes 0, 1 and 2 in this key order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "datetime",
            "interval_duration_seconds",
            "torque_newton_meters",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")

    /**
     * Moshi's standard Int adapter rejects a fractional number such as 30.5 with a
     * JsonDataException; it does not truncate it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "torqueNewtonMeters")

    override fun fromJson(reader: JsonReader): TorqueGranularDataNewtonMetersDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var torqueNewtonMeters: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value and an absent key fail in different places: a null throws here
                // through unexpectedNull, and an absent key throws in the constructor call through
                // missingProperty.
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                2 -> torqueNewtonMeters = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("torqueNewtonMeters", "torque_newton_meters", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just after this object, so an enclosing
        // adapter, such as a list adapter, can go on to the next element.
        reader.endObject()
        return TorqueGranularDataNewtonMetersDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            torqueNewtonMeters = torqueNewtonMeters ?: throw Util.missingProperty("torqueNewtonMeters", "torque_newton_meters", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TorqueGranularDataNewtonMetersDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value.intervalDurationSeconds)
        writer.name("torque_newton_meters")
        doubleAdapter.toJson(writer, value.torqueNewtonMeters)
        writer.endObject()
    }

    /**
     * 55 is 21 prefix characters, plus 33 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("TorqueGranularDataNewtonMetersDTO").append(')')
    }
}
