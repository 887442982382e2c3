/*
 * Converts BloodPressureDaySystolicDiastolicBpNumberDTO with Moshi to and from a JSON object
 * holding systolic_bp and diastolic_bp. A single Double adapter serves both readings. fromJson
 * fills them in any key order, skips other keys, and throws if either is absent or null. toJson
 * writes systolic before diastolic.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class BloodPressureDaySystolicDiastolicBpNumberDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BloodPressureDaySystolicDiastolicBpNumberDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "systolic_bp",
        "diastolic_bp"
    )

    /**
     * Reused for diastolic_bp as well, so both readings share the same number handling; a value
     * such as 120 is read as 120.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "systolicBp")

    override fun fromJson(reader: JsonReader): BloodPressureDaySystolicDiastolicBpNumberDTO {
        var systolicBp: Double? = null
        var diastolicBp: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> systolicBp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "systolicBp", "systolic_bp", reader
                )
                1 -> diastolicBp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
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
        // The arguments are passed by position, so systolic must stay first and diastolic second
        // to match the constructor's parameter order. Swapping them would silently exchange the
        // readings.
        return BloodPressureDaySystolicDiastolicBpNumberDTO(
                systolicBp ?: throw Util.missingProperty("systolicBp", "systolic_bp",
                        reader),
                diastolicBp ?: throw Util.missingProperty("diastolicBp",
                        "diastolic_bp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BloodPressureDaySystolicDiastolicBpNumberDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("systolic_bp")
        doubleAdapter.toJson(writer, value_.systolicBp)
        writer.name("diastolic_bp")
        doubleAdapter.toJson(writer, value_.diastolicBp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BloodPressureDaySystolicDiastolicBpNumberDTO)"
}
