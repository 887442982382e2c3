/*
 * Reads and writes an HrvRmssdGranularDataNumberDTO as a JSON object with keys "datetime" and
 * "hrv_rmssd". Both values are required. An explicit null fails as soon as it is read, and an
 * absent key fails once the closing brace is consumed.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HrvRmssdGranularDataNumberDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<HrvRmssdGranularDataNumberDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "hrv_rmssd")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dateTime")

  /**
   * The primitive Double adapter also accepts an integral JSON number, so "hrv_rmssd": 42 is read
   * as 42.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "hrvRmssd")

  override fun fromJson(reader: JsonReader): HrvRmssdGranularDataNumberDTO {
    var dateTime: String? = null
    var hrvRmssd: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> hrvRmssd = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrvRmssd",
            "hrv_rmssd", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the next
          // hasNext check lands on the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HrvRmssdGranularDataNumberDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        hrvRmssd = hrvRmssd ?: throw Util.missingProperty("hrvRmssd", "hrv_rmssd", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HrvRmssdGranularDataNumberDTO?) {
    // Nothing has been written to the writer before this check, so a null argument leaves the
    // output untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("hrv_rmssd")
    doubleAdapter.toJson(writer, value_.hrvRmssd)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HrvRmssdGranularDataNumberDTO)"
}
