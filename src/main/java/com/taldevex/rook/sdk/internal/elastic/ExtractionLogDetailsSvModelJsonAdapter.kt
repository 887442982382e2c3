/*
 * Converts ExtractionLogDetailsSvModel to and from JSON. fromJson matches names against a
 * five-entry options list. Only event is checked for a null value and for presence. The four
 * optional strings accept null and stay null when their keys are absent. toJson writes every key,
 * optional ones included, and rejects a null model.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExtractionLogDetailsSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtractionLogDetailsSvModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event", "data_type",
      "data_datetime", "status", "failure_reason")

  /**
   * eventAdapter is typed non-null for the required event. stringAdapter is typed nullable and is
   * shared by the four optional fields.
   */
  private val eventAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "event")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dataType")

  public override fun fromJson(reader: JsonReader): ExtractionLogDetailsSvModel {
    var event: String? = null
    var dataType: String? = null
    var dataDatetime: String? = null
    var status: String? = null
    var failureReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          event = eventAdapter.fromJson(reader)
          if (event == null) {
            throw Util.unexpectedNull("event", "event", reader)
          }
        }
        // No null check here: a JSON null and an absent key both leave dataType null, and the same
        // holds for the next three branches.
        1 -> {
          dataType = stringAdapter.fromJson(reader)
        }
        2 -> {
          dataDatetime = stringAdapter.fromJson(reader)
        }
        3 -> {
          status = stringAdapter.fromJson(reader)
        }
        4 -> {
          failureReason = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"status":"ok"} leaves event unset and fails here, while {"event":"e"} succeeds
    // with the other four fields null.
    if (event == null) {
      throw Util.missingProperty("event", "event", reader)
    }
    return ExtractionLogDetailsSvModel(
        event = event,
        dataType = dataType,
        dataDatetime = dataDatetime,
        status = status,
        failureReason = failureReason
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExtractionLogDetailsSvModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    eventAdapter.toJson(writer, value_.event)
    // Every optional key is written even when its value is null, in the order data_type,
    // data_datetime, status, failure_reason.
    writer.name("data_type")
    stringAdapter.toJson(writer, value_.dataType)
    writer.name("data_datetime")
    stringAdapter.toJson(writer, value_.dataDatetime)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("failure_reason")
    stringAdapter.toJson(writer, value_.failureReason)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(").append("ExtractionLogDetailsSvModel").append(')')
      }
}
