/*
 * Converts TransmissionLogDetailsSvModel to and from a JSON object by hand, using Moshi's
 * streaming reader and writer. Reading collects each known key into a local variable, skips
 * unknown keys, and builds the model only after the whole object is consumed, so missing required
 * keys are reported at the end. Writing emits the five keys in a fixed order. Both directions pass
 * string values to adapters obtained from the Moshi instance given to the constructor.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi `JsonAdapter` for [TransmissionLogDetailsSvModel].
 */
internal class TransmissionLogDetailsSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransmissionLogDetailsSvModel>() {

    /**
     * selectName returns the position of a matched key in this list, so the when branches below
     * rely on this exact order; for example data_type matches as 1.
     */
    private val options = JsonReader.Options.of(
        "event",
        "data_type",
        "data_datetime",
        "status",
        "failure_reason",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")
    /**
     * Requests the same String type as stringAdapter; the two differ only in how a null result is
     * treated, which here is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dataDatetime")

    override fun fromJson(reader: JsonReader): TransmissionLogDetailsSvModel {
        var event: String? = null
        var dataType: String? = null
        var dataDatetime: String? = null
        var status: String? = null
        var failureReason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value; -1 means the name matched none of the
            // options.
            when (reader.selectName(options)) {
                0 -> event = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("event", "event", reader)
                1 -> dataType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dataType", "data_type", reader)
                // An explicit JSON null and an absent key both leave dataDatetime null, so the two
                // cases cannot be told apart after reading.
                2 -> dataDatetime = nullableStringAdapter.fromJson(reader)
                3 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> failureReason = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only here, after endObject; for {"event":"a","status":"ok"}
        // the missing data_type raises missingProperty, whereas a data_type that is present but
        // null already failed in the loop through unexpectedNull.
        return TransmissionLogDetailsSvModel(
            event = event ?: throw Util.missingProperty("event", "event", reader),
            dataType = dataType ?: throw Util.missingProperty("dataType", "data_type", reader),
            dataDatetime = dataDatetime,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            failureReason = failureReason,
        )
    }

    override fun toJson(writer: JsonWriter, value: TransmissionLogDetailsSvModel?) {
        if (value == null) {
            // A null model is rejected rather than written as JSON null; the message points to
            // nullSafe() for callers that need that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("data_type")
        stringAdapter.toJson(writer, value.dataType)
        writer.name("data_datetime")
        // Whether a null datetime appears as "data_datetime": null or is dropped depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.dataDatetime)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("failure_reason")
        nullableStringAdapter.toJson(writer, value.failureReason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransmissionLogDetailsSvModel)"
}
