/*
 * Converts DataSourceSvModel to and from a JSON object with five keys. Three strings share one
 * adapter, the boolean has its own, and the nullable URL has a separate String adapter whose
 * result is stored without a check. fromJson requires every key except authorization_url and
 * builds the model once the object closes. toJson writes all five keys in a fixed order, so the
 * URL key is handed to its adapter even when the value is null.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DataSourceSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DataSourceSvModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "image",
            "connected", "authorization_url")

     private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
             emptySet(), "name")

     private val connectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "connected")

     /**
      * This adapter's result is assigned directly, with no unexpectedNull check, which lets the
      * property stay null.
      */
     private val authorizationUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "authorizationUrl")

    public override fun fromJson(reader: JsonReader): DataSourceSvModel {
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var connected: Boolean? = null
        var authorizationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"name":"a","connected":true}, name and connected are set, and description and
            // image stay null until the missingProperty checks below.
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> description = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                2 -> image = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                3 -> connected = connectedAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("connected", "connected", reader)
                // A JSON null and an absent authorization_url both leave the local null, and the
                // constructor accepts either.
                4 -> authorizationUrl = authorizationUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the four non-null properties are checked here; authorizationUrl passes through as
        // read.
        return DataSourceSvModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            connected = connected ?: throw Util.missingProperty("connected", "connected", reader),
            authorizationUrl = authorizationUrl
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DataSourceSvModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("description")
        nameAdapter.toJson(writer, value_.description)
        writer.name("image")
        nameAdapter.toJson(writer, value_.image)
        writer.name("connected")
        connectedAdapter.toJson(writer, value_.connected)
        writer.name("authorization_url")
        // A null URL is passed to the adapter as is, without the null check used on reading.
        authorizationUrlAdapter.toJson(writer, value_.authorizationUrl)
        writer.endObject()
    }

    /**
     * The capacity of 39 is 21 prefix characters, 17 for the model name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DataSourceSvModel").append(')')
    }
}
