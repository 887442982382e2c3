/*
 * Converts ConnectionsPageSvModel to and from a JSON object with snake_case keys. fromJson matches
 * each key by index against options, decodes its value with one of three delegate adapters, and
 * keeps it in a local until the object closes. Only then is the model built, so all four keys must
 * have appeared with non-null values. toJson writes the same four keys in a fixed order through
 * the same delegates.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ConnectionsPageSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConnectionsPageSvModel>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on them:
     * 0 is client_name and 3 is data_sources, so reordering one without the other puts values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_name", "theme",
            "is_connection_page_active", "data_sources")

     /**
      * Shared by both String properties, clientName and theme, for reading and writing.
      */
     private val clientNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
             emptySet(), "clientName")

     private val isConnectionPageActiveAdapter: JsonAdapter<Boolean> =
             moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isConnectionPageActive")

     private val dataSourcesAdapter: JsonAdapter<List<DataSourceSvModel>> =
             moshi.adapter(Types.newParameterizedType(List::class.java, DataSourceSvModel::class.java),
             emptySet(), "dataSources")

    public override fun fromJson(reader: JsonReader): ConnectionsPageSvModel {
        var clientName: String? = null
        var theme: String? = null
        var isConnectionPageActive: Boolean? = null
        var dataSources: List<DataSourceSvModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites its earlier value, so
            // the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> clientName = clientNameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clientName", "client_name", reader)
                1 -> theme = clientNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                2 -> isConnectionPageActive = isConnectionPageActiveAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isConnectionPageActive",
                        "is_connection_page_active", reader)
                3 -> dataSources = dataSourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSources",
                        "data_sources", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key's whole value is skipped, including a nested array or object,
                    // so {"extra":[1,2]} leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a key that never appeared surfaces as missingProperty; an
        // object lacking data_sources fails here even when the other three keys are valid.
        return ConnectionsPageSvModel(
            clientName = clientName ?: throw Util.missingProperty("clientName", "client_name",
                    reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
            isConnectionPageActive = isConnectionPageActive ?:
                    throw Util.missingProperty("isConnectionPageActive",
                    "is_connection_page_active", reader),
            dataSources = dataSources ?: throw Util.missingProperty("dataSources", "data_sources",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConnectionsPageSvModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("client_name")
        clientNameAdapter.toJson(writer, value_.clientName)
        writer.name("theme")
        clientNameAdapter.toJson(writer, value_.theme)
        writer.name("is_connection_page_active")
        isConnectionPageActiveAdapter.toJson(writer, value_.isConnectionPageActive)
        writer.name("data_sources")
        dataSourcesAdapter.toJson(writer, value_.dataSources)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the label's exact length: 21 characters for the prefix with its
     * opening parenthesis, 22 for the model name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ConnectionsPageSvModel").append(')')
    }
}
