/*
 * Converts SdkSvModel to and from a two-key JSON object, using one String adapter for both keys;
 * unknown keys are skipped when reading, and writing emits version then framework.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SdkSvModelJsonAdapter(moshi: Moshi) : JsonAdapter<SdkSvModel>() {
    /**
     * Index 0 is version and index 1 is framework, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "framework")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(SdkSvModel)"

    override fun fromJson(reader: JsonReader): SdkSvModel {
        var version: String? = null
        var framework: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key fails at once with unexpectedNull, while a
                    // missing key is caught only after endObject by missingProperty.
                    version = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("version", "version", reader)
                }
                1 -> {
                    framework = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("framework", "framework", reader)
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (version == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("version", "version", reader)
        }
        if (framework == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("framework", "framework", reader)
        }
        return SdkSvModel(version, framework)
    }

    override fun toJson(writer: JsonWriter, value: SdkSvModel?) {
        // Writing a null model throws; wrap this adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("framework")
        stringAdapter.toJson(writer, value.framework)
        writer.endObject()
    }
}
