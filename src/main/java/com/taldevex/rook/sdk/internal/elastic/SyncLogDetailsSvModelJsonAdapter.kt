/*
 * Reads and writes SyncLogDetailsSvModel as JSON, where data_types is required and event, status
 * and failure_reason fall back to the class's defaults when their keys are absent. While reading,
 * a bit mask records which defaulted keys were seen. If all of them were, the primary constructor
 * is called directly. Otherwise the Kotlin default-arguments constructor is looked up once by
 * reflection, cached, and given the mask so it can fill in the missing values.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class SyncLogDetailsSvModelJsonAdapter(moshi: Moshi) : JsonAdapter<SyncLogDetailsSvModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data_types", "event", "status", "failure_reason")

    /**
     * Built from a parameterized List of String type so Moshi returns an adapter for the whole
     * list.
     */
    private val dataTypesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "dataTypes"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "event")

    @Volatile
    private var constructorRef: Constructor<SyncLogDetailsSvModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SyncLogDetailsSvModel)"

    override fun fromJson(reader: JsonReader): SyncLogDetailsSvModel {
        var dataTypes: List<String>? = null
        var event: String? = null
        var status: String? = null
        var failureReason: String? = null
        // Each defaulted parameter clears its bit once read; -15 means all of them were present
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataTypes = dataTypesAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("dataTypes", "data_types", reader)
                }
                1 -> {
                    event = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("event", "event", reader)
                    // Bit positions follow the parameter order: bit 1 event, bit 2 status, bit 3
                    // failure_reason; bit 0 for dataTypes is never cleared because it has no
                    // default. Reading only event gives -1 and not 2, which is -3.
                    mask = mask and 2.inv()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    failureReason = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("failureReason", "failure_reason", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three bits cleared, -1 minus 2, 4 and 8 equals -15, so the !! assertions on
        // event, status and failureReason hold; dataTypes is still checked here because its
        // presence is not tracked in the mask.
        return if (mask == -15) {
            SyncLogDetailsSvModel(
                dataTypes = dataTypes
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("dataTypes", "data_types", reader),
                event = event!!,
                status = status!!,
                failureReason = failureReason!!
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // The signature is the four declared parameters, then an Int mask and the default
                // constructor marker, matching the synthetic constructor Kotlin provides for
                // default arguments.
                ctor = SyncLogDetailsSvModel::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // Absent values are passed as null and the mask tells the constructor to substitute
            // the declared defaults for them; the trailing null fills the marker slot.
            ctor.newInstance(
                dataTypes
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("dataTypes", "data_types", reader),
                event,
                status,
                failureReason,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SyncLogDetailsSvModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data_types")
        dataTypesAdapter.toJson(writer, value.dataTypes)
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("failure_reason")
        stringAdapter.toJson(writer, value.failureReason)
        writer.endObject()
    }
}
