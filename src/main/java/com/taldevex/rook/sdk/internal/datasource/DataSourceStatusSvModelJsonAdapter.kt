/*
 * Converts DataSourceStatusSvModel to and from a JSON object keyed sources_of_data and status.
 * fromJson loops over the object's names and sends each to the string or boolean adapter by its
 * index in the options list. Unknown keys are skipped. After the object closes, it throws if
 * either field never arrived. toJson writes both keys in a fixed order and throws on a null model.
 */
package com.taldevex.rook.sdk.internal.datasource

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DataSourceStatusSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataSourceStatusSvModel>() {
  /**
   * Indices follow this order, so 0 is sources_of_data and 1 is status. Reordering these names
   * would require the when branches in fromJson to change too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sources_of_data", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceOfData")

  /**
   * Adapter for the primitive boolean form of status.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  public override fun fromJson(reader: JsonReader): DataSourceStatusSvModel {
    var sourceOfData: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sourceOfData = stringAdapter.fromJson(reader)
          if (sourceOfData == null) {
            throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
          }
        }
        // A repeated key overwrites the earlier value, so the last status in the object wins.
        1 -> {
          status = booleanAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (sourceOfData == null) {
      throw Util.missingProperty("sourceOfData", "sources_of_data", reader)
    }
    // For example, {"sources_of_data":"x"} closes with status still unset and fails here.
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    return DataSourceStatusSvModel(
        sourceOfData = sourceOfData,
        status = status
    )
  }

  /**
   * Keys are always emitted in the order sources_of_data, then status, whatever order they were
   * read in.
   */
  public override fun toJson(writer: JsonWriter, value_: DataSourceStatusSvModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sources_of_data")
    stringAdapter.toJson(writer, value_.sourceOfData)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(45) {
        append("GeneratedJsonAdapter(").append("DataSourceStatusSvModel").append(')')
      }
}
