/*
 * Converts CreateRookUserSvModel to and from a two-key JSON object. fromJson collects both strings
 * into locals while scanning, skips keys it does not know and builds the model only after the
 * object closes. toJson writes user_id and then sources_of_data.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateRookUserSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateRookUserSvModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "sources_of_data")

     /**
      * One String adapter serves both userID and sourceOfData.
      */
     private val userIDAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
             emptySet(), "userID")

    public override fun fromJson(reader: JsonReader): CreateRookUserSvModel {
        var userID: String? = null
        var sourceOfData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is user_id and 1 is sources_of_data; -1 marks any other key, which is
            // skipped.
            when (reader.selectName(options)) {
                0 -> userID = userIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
                        "user_id", reader)
                1 -> sourceOfData = userIDAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"user_id":"u1"} alone fails here, because sourceOfData was never set.
        return CreateRookUserSvModel(
            userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
            sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateRookUserSvModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("user_id")
        userIDAdapter.toJson(writer, value_.userID)
        writer.name("sources_of_data")
        userIDAdapter.toJson(writer, value_.sourceOfData)
        writer.endObject()
    }

    /**
     * The capacity of 43 is 21 prefix characters, 21 for the model name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CreateRookUserSvModel").append(')')
    }
}
