/*
 * Reads and writes an HrvSdnnGranularDataNumberDTO as a JSON object with keys "datetime" and
 * "hrv_sdnn". Values land in nullable locals during the read loop and are checked only when the
 * DTO is built, so the order of keys in the input does not matter.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HrvSdnnGranularDataNumberDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<HrvSdnnGranularDataNumberDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "hrv_sdnn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dateTime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "hrvSdnn")

  override fun fromJson(reader: JsonReader): HrvSdnnGranularDataNumberDTO {
    var dateTime: String? = null
    var hrvSdnn: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        // An explicit "hrv_sdnn": null throws here, naming both the Kotlin property and the JSON
        // key, instead of waiting for the missing-property check.
        1 -> hrvSdnn = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrvSdnn",
            "hrv_sdnn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"datetime":"x"} the loop ends with hrvSdnn still null, and this call throws for
    // "hrvSdnn".
    return HrvSdnnGranularDataNumberDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        hrvSdnn = hrvSdnn ?: throw Util.missingProperty("hrvSdnn", "hrv_sdnn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HrvSdnnGranularDataNumberDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    // Output key order is always datetime then hrv_sdnn, whatever order the keys had when read.
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("hrv_sdnn")
    doubleAdapter.toJson(writer, value_.hrvSdnn)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HrvSdnnGranularDataNumberDTO)"
}
