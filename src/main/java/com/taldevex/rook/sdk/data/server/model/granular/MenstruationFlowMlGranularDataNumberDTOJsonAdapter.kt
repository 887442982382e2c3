/*
 * Reads and writes MenstruationFlowMlGranularDataNumberDTO as a two-key JSON object with the keys
 * datetime and flow_ml. fromJson collects each recognised key into a nullable local and skips any
 * other key. Only after the closing brace does it check that both keys were present. toJson always
 * emits datetime first and flow_ml second.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // MenstruationFlowMlGranularDataNumberDTOJsonAdapter to serialize/deserialize MenstruationFlowMlGranularDataNumberDTO
 * ```
 */
internal class MenstruationFlowMlGranularDataNumberDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MenstruationFlowMlGranularDataNumberDTO>() {
    /**
     * selectName yields 0 for datetime and 1 for flow_ml, the indexes the when branches below
     * match on.
     */
    private val options: Options = Options.of("datetime", "flow_ml")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "flowMl")

    override fun fromJson(reader: JsonReader): MenstruationFlowMlGranularDataNumberDTO {
        var dateTime: String? = null
        var flowMl: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                // A JSON null for flow_ml throws here. A later duplicate flow_ml replaces an
                // earlier one.
                1 -> flowMl = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flowMl", "flow_ml", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, so an enclosing
        // reader, such as one walking an array of readings, can go on to the next element.
        reader.endObject()
        // If neither key appeared, datetime is reported as missing first, because the checks
        // follow argument order.
        return MenstruationFlowMlGranularDataNumberDTO(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            flowMl = flowMl ?: throw Util.missingProperty("flowMl", "flow_ml", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenstruationFlowMlGranularDataNumberDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("flow_ml")
        doubleAdapter.toJson(writer, value_.flowMl)
        writer.endObject()
    }

    /**
     * The capacity is 61: 21 characters for the prefix, 39 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("MenstruationFlowMlGranularDataNumberDTO").append(')')
    }
}
