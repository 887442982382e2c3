/*
 * Reads and writes an HrGranularDataBpmDTO as a JSON object with keys "datetime" and "hr_bpm".
 * fromJson gathers each known key into a nullable local and skips unknown keys. It builds the DTO
 * only after the object closes, so both keys must be present and non-null. toJson writes the same
 * two keys in a fixed order through the two cached delegate adapters.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HrGranularDataBpmDTOJsonAdapter(moshi: Moshi) : JsonAdapter<HrGranularDataBpmDTO>() {
  /**
   * selectName returns the position of the name in this list, so "datetime" must stay at 0 and
   * "hr_bpm" at 1 to match the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "hr_bpm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "hrBpm")

  override fun fromJson(reader: JsonReader): HrGranularDataBpmDTO {
    var dateTime: String? = null
    var hrBpm: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"hr_bpm":70,"hr_bpm":72} yields 72.
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> hrBpm = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrBpm", "hr_bpm",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HrGranularDataBpmDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        hrBpm = hrBpm ?: throw Util.missingProperty("hrBpm", "hr_bpm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HrGranularDataBpmDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("hr_bpm")
    intAdapter.toJson(writer, value_.hrBpm)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HrGranularDataBpmDTO)"
}
