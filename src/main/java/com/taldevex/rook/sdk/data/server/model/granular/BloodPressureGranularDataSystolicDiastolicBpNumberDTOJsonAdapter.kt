/*
 * Converts BloodPressureGranularDataSystolicDiastolicBpNumberDTO to and from JSON with Moshi,
 * using one String adapter for datetime and one Double adapter shared by both pressure readings.
 * fromJson walks the object's keys in any order, stores each matched value in a nullable local and
 * skips unknown keys. Only after endObject does it check that all three were found. toJson writes
 * the three keys back in the fixed order datetime, systolic_bp, diastolic_bp.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class BloodPressureGranularDataSystolicDiastolicBpNumberDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<BloodPressureGranularDataSystolicDiastolicBpNumberDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "datetime",
        "systolic_bp",
        "diastolic_bp"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "systolicBp")

    override fun fromJson(reader: JsonReader): BloodPressureGranularDataSystolicDiastolicBpNumberDTO {
        var dateTime: String? = null
        var systolicBp: Double? = null
        var diastolicBp: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input with keys datetime, diastolic_bp 80 and systolic_bp 120 in that order, the
            // branches run 0, 2, 1. The locals end as systolic 120.0 and diastolic 80.0, because
            // matching is by name, not position.
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTime", "datetime", reader
                )
                1 -> systolicBp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "systolicBp", "systolic_bp", reader
                )
                2 -> diastolicBp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "diastolicBp", "diastolic_bp", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property. A key never seen triggers
        // missingProperty, for example in an object that has datetime and systolic_bp but no
        // diastolic_bp.
        return BloodPressureGranularDataSystolicDiastolicBpNumberDTO(
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                systolicBp = systolicBp ?: throw Util.missingProperty("systolicBp", "systolic_bp",
                        reader),
                diastolicBp = diastolicBp ?: throw Util.missingProperty("diastolicBp",
                        "diastolic_bp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BloodPressureGranularDataSystolicDiastolicBpNumberDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("systolic_bp")
        doubleAdapter.toJson(writer, value_.systolicBp)
        writer.name("diastolic_bp")
        doubleAdapter.toJson(writer, value_.diastolicBp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BloodPressureGranularDataSystolicDiastolicBpNumberDTO)"
}
