/*
 * Converts DeviceInfoSvModel to and from a JSON object with brand, model and os_version keys.
 * fromJson reads the three strings through one shared string adapter. Any key whose value is null
 * throws at once. Unknown keys are skipped. Once the object closes, each field that never appeared
 * throws in order brand, model, os_version. toJson writes all three keys in that same order and
 * rejects a null model.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceInfoSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceInfoSvModel>() {
  /**
   * Index 0 is brand, 1 is model and 2 is os_version, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "model", "os_version")

  /**
   * One String adapter serves all three fields, since each is a non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brand")

  public override fun fromJson(reader: JsonReader): DeviceInfoSvModel {
    var brand: String? = null
    var model: String? = null
    var osVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brand = stringAdapter.fromJson(reader)
          if (brand == null) {
            throw Util.unexpectedNull("brand", "brand", reader)
          }
        }
        1 -> {
          model = stringAdapter.fromJson(reader)
          if (model == null) {
            throw Util.unexpectedNull("model", "model", reader)
          }
        }
        2 -> {
          osVersion = stringAdapter.fromJson(reader)
          if (osVersion == null) {
            // The error names both the Kotlin property osVersion and the JSON key os_version, so
            // messages show both spellings.
            throw Util.unexpectedNull("osVersion", "os_version", reader)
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
    // The checks run in field order, so if several keys are absent only the first one, brand, is
    // reported. For example, {"os_version":"33"} fails on brand, not model.
    if (brand == null) {
      throw Util.missingProperty("brand", "brand", reader)
    }
    if (model == null) {
      throw Util.missingProperty("model", "model", reader)
    }
    if (osVersion == null) {
      throw Util.missingProperty("osVersion", "os_version", reader)
    }
    return DeviceInfoSvModel(
        brand = brand,
        model = model,
        osVersion = osVersion
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceInfoSvModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("os_version")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(39) {
        append("GeneratedJsonAdapter(").append("DeviceInfoSvModel").append(')')
      }
}
