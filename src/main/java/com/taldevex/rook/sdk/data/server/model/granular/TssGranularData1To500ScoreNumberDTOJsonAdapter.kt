/*
 * Converts TssGranularData1To500ScoreNumberDTO to and from a JSON object with the keys datetime,
 * interval_duration_seconds and tss_1_500_score. Only two adapters are resolved, String and Int,
 * because both integer fields share the Int one. fromJson walks the object into nullable locals
 * and requires all three at the end. toJson writes them in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TssGranularData1To500ScoreNumberDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TssGranularData1To500ScoreNumberDTO>() {

    /**
     * selectName maps these keys to 0, 1 and 2 in this order and returns -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "datetime",
            "interval_duration_seconds",
            "tss_1_500_score",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")

    /**
     * This adapter serves both intervalDurationSeconds and tss1To500Score; the label passed names
     * only the first.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    override fun fromJson(reader: JsonReader): TssGranularData1To500ScoreNumberDTO {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var tss1To500Score: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                // The score is stored as whatever Int the adapter returns, with no range applied
                // here. A fractional value such as 120.5 throws.
                2 -> tss1To500Score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tss1To500Score", "tss_1_500_score", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three locals must be set by now. The first one that is still null, checked in
        // argument order, throws missingProperty.
        return TssGranularData1To500ScoreNumberDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            tss1To500Score = tss1To500Score ?: throw Util.missingProperty("tss1To500Score", "tss_1_500_score", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TssGranularData1To500ScoreNumberDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value.intervalDurationSeconds)
        writer.name("tss_1_500_score")
        intAdapter.toJson(writer, value.tss1To500Score)
        writer.endObject()
    }

    /**
     * 57 is 21 prefix characters, plus 35 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
            .append("TssGranularData1To500ScoreNumberDTO")
        append(')')
    }
}
