/*
 * Converts BloodGlucoseGranularDataMgPerDlNumberDTO to and from JSON with Moshi, pairing a String
 * adapter for datetime with a Double adapter for the glucose value. fromJson must see both keys
 * with non-null values before it builds the object, and it skips unknown keys. toJson emits both
 * keys in the order datetime, then blood_glucose_mg_per_dL.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class BloodGlucoseGranularDataMgPerDlNumberDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BloodGlucoseGranularDataMgPerDlNumberDTO>() {
    /**
     * Keys are matched exactly, including the capital L in mg_per_dL. A key spelled
     * blood_glucose_mg_per_dl falls into the -1 branch and later fails as a missing property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "datetime",
        "blood_glucose_mg_per_dL"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "bloodGlucoseMgPerDlNumber")

    override fun fromJson(reader: JsonReader): BloodGlucoseGranularDataMgPerDlNumberDTO {
        var dateTime: String? = null
        var bloodGlucoseMgPerDlNumber: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTime", "datetime", reader
                )
                // The Double adapter accepts any JSON number, so an integer reading such as 95
                // becomes 95.0.
                1 -> bloodGlucoseMgPerDlNumber = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bloodGlucoseMgPerDlNumber",
                        "blood_glucose_mg_per_dL", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BloodGlucoseGranularDataMgPerDlNumberDTO(
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                bloodGlucoseMgPerDlNumber = bloodGlucoseMgPerDlNumber ?: throw
                        Util.missingProperty("bloodGlucoseMgPerDlNumber",
                        "blood_glucose_mg_per_dL", reader)
        )
    }

    /**
     * The double is written as a JSON number; a writer that is not lenient rejects NaN or infinite
     * values at this point.
     */
    override fun toJson(writer: JsonWriter, value_: BloodGlucoseGranularDataMgPerDlNumberDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("blood_glucose_mg_per_dL")
        doubleAdapter.toJson(writer, value_.bloodGlucoseMgPerDlNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BloodGlucoseGranularDataMgPerDlNumberDTO)"
}
