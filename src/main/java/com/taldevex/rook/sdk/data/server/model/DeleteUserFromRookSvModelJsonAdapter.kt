/*
 * Converts DeleteUserFromRookSvModel to and from a one-key JSON object. fromJson keeps only
 * data_source, skips every other key and requires that key to carry a non-null string by the time
 * the object closes. toJson writes just that key.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteUserFromRookSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteUserFromRookSvModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data_source")

     private val dataSourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
             emptySet(), "dataSource")

    public override fun fromJson(reader: JsonReader): DeleteUserFromRookSvModel {
        var dataSource: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data_source appears twice, the second value replaces the first.
                0 -> dataSource = dataSourceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dataSource", "data_source", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with dataSource still null and fails with
        // missingProperty.
        return DeleteUserFromRookSvModel(
            dataSource = dataSource ?: throw Util.missingProperty("dataSource", "data_source",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeleteUserFromRookSvModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("data_source")
        dataSourceAdapter.toJson(writer, value_.dataSource)
        writer.endObject()
    }

    /**
     * The capacity of 47 is 21 prefix characters, 25 for the model name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DeleteUserFromRookSvModel").append(')')
    }
}
