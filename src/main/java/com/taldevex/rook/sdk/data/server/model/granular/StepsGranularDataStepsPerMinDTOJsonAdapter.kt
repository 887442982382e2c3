/*
 * Reads and writes StepsGranularDataStepsPerMinDTO as a flat JSON object whose keys match its
 * fields' @Json names. One Int adapter serves both interval_duration_seconds and steps, and one
 * String adapter serves datetime. Parsing accepts keys in any order, ignores extra keys and keeps
 * the last value when a key repeats. A JSON null throws at once, while an absent key throws only
 * after endObject, when the constructor arguments are checked.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StepsGranularDataStepsPerMinDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepsGranularDataStepsPerMinDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime",
      "interval_duration_seconds", "steps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  /**
   * Moshi's Int adapter reads with nextInt, so a fractional value such as 12.5 fails instead of
   * being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "intervalDurationSeconds")

  public override fun fromJson(reader: JsonReader): StepsGranularDataStepsPerMinDTO {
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
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepsGranularDataStepsPerMinDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepsGranularDataStepsPerMinDTO?): Unit {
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
   * 53 is the exact output length: the 21-character prefix, the 31-character name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("StepsGranularDataStepsPerMinDTO")
      append(')')
    }
}
