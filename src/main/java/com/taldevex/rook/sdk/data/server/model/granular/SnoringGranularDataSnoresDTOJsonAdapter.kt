/*
 * Converts SnoringGranularDataSnoresDTO to and from a JSON object with keys datetime,
 * interval_duration_seconds and snoring_events_count_number. Moshi supplies a String adapter and a
 * single Int adapter at construction, and that Int adapter serves both integer fields when reading
 * and writing. fromJson accepts keys in any order and ignores unknown ones. It checks for explicit
 * nulls inside the loop and for absent keys after endObject, so the DTO is built only when all
 * three fields hold values.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SnoringGranularDataSnoresDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SnoringGranularDataSnoresDTO>() {

    /**
     * The position of each key gives selectName's result: 0, 1 and 2, in the order listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "datetime",
        "interval_duration_seconds",
        "snoring_events_count_number"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")

    /**
     * Both Int fields share this adapter, so giving one of them a different type would need a
     * separate adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    override fun fromJson(reader: JsonReader): SnoringGranularDataSnoresDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var snoringEventsCountNumber: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = stringAdapter.fromJson(reader)
                    if (dateTime == null) {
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
                    // A fractional or out-of-range number makes the Int adapter throw instead of
                    // truncating; for example, 3.5 is rejected.
                    snoringEventsCountNumber = intAdapter.fromJson(reader)
                    if (snoringEventsCountNumber == null) {
                        throw Util.unexpectedNull(
                            "snoringEventsCountNumber", "snoring_events_count_number", reader
                        )
                    }
                }
                // Unknown name: skip it together with its value
                -1 -> {
                    // skipName has to come first because selectName left the unmatched name
                    // unread.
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
        // For example, {"datetime":"t","interval_duration_seconds":60} gets through the loop but
        // throws here for snoring_events_count_number.
        if (snoringEventsCountNumber == null) {
            throw Util.missingProperty(
                "snoringEventsCountNumber", "snoring_events_count_number", reader
            )
        }

        return SnoringGranularDataSnoresDTO(
            dateTime = dateTime,
            intervalDurationSeconds = intervalDurationSeconds,
            snoringEventsCountNumber = snoringEventsCountNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: SnoringGranularDataSnoresDTO?) {
        if (value_ == null) {
            // Refuses to write a null DTO; wrapping this adapter with nullSafe() makes it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)

        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value_.intervalDurationSeconds)

        writer.name("snoring_events_count_number")
        intAdapter.toJson(writer, value_.snoringEventsCountNumber)

        writer.endObject()
    }

    /**
     * 50 matches the length of the label: 21 characters of prefix, 28 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(SnoringGranularDataSnoresDTO)")
    }
}
