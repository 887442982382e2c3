/*
 * Converts StepsGranularDataStepsPerHrDTO to and from a JSON object with the keys datetime,
 * interval_duration_seconds and steps, using Moshi String and Int adapters obtained once at
 * construction. fromJson collects values in any key order into nullable locals and skips unknown
 * keys. It builds the DTO only after the object closes, so a missing or null key fails with a
 * Moshi exception naming both the Kotlin and the JSON name. toJson writes the three keys in a
 * fixed order and refuses a null DTO.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StepsGranularDataStepsPerHrDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepsGranularDataStepsPerHrDTO>() {
  /**
   * selectName returns positions in this list, so the when branches 0, 1 and 2 depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime",
      "interval_duration_seconds", "steps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "intervalDurationSeconds")

  public override fun fromJson(reader: JsonReader): StepsGranularDataStepsPerHrDTO {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var steps: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
        2 -> steps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepsGranularDataStepsPerHrDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepsGranularDataStepsPerHrDTO?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("interval_duration_seconds")
    intAdapter.toJson(writer, value_.intervalDurationSeconds)
    writer.name("steps")
    intAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }

  /**
   * Capacity 52 is the exact output length: 21 characters of prefix, 30 for the class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(")
      append("StepsGranularDataStepsPerHrDTO")
      append(')')
    }
}
