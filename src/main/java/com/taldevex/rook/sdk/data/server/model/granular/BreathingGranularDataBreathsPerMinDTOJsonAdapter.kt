/*
 * Converts between a JSON object with the keys datetime and breaths_per_min and a
 * BreathingGranularDataBreathsPerMinDTO. The key table, a string adapter and a double adapter are
 * built once per instance from the given Moshi, and both directions reuse them. Reading accepts
 * the keys in any order, while writing always emits datetime first. A key that is absent or holds
 * a null makes reading fail with an exception instead of producing a partial object.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BreathingGranularDataBreathsPerMinDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BreathingGranularDataBreathsPerMinDTO>() {
  /**
   * Capacity 59 is the exact length of the result: the 21-character prefix
   * "GeneratedJsonAdapter(", the 37-character type name and the closing parenthesis.
   */
  public override fun toString(): String =
      buildString(59) {
        append("GeneratedJsonAdapter(").append("BreathingGranularDataBreathsPerMinDTO")
        append(')')
      }
  /**
   * selectName answers with a key's position in this list, 0 or 1, so the order here must match
   * the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "breaths_per_min")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "breathsPerMin")

  override fun fromJson(reader: JsonReader): BreathingGranularDataBreathsPerMinDTO {
    var dateTime: String? = null
    var breathsPerMin: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> breathsPerMin = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "breathsPerMin", "breaths_per_min", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name is not consumed, so it is skipped first and then its value, leaving the
          // reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after the object closes, so keys may come in any order; a repeated key keeps
    // its last value, and {"datetime":"x"} alone fails for breaths_per_min.
    return BreathingGranularDataBreathsPerMinDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        breathsPerMin = breathsPerMin ?: throw Util.missingProperty("breathsPerMin",
            "breaths_per_min", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BreathingGranularDataBreathsPerMinDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("datetime")
    stringAdapter.toJson(writer, value.dateTime)
    writer.name("breaths_per_min")
    doubleAdapter.toJson(writer, value.breathsPerMin)
    writer.endObject()
  }
}
