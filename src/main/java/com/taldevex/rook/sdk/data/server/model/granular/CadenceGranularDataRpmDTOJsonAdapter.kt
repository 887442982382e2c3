/*
 * Converts between a JSON object with the keys datetime, interval_duration_seconds and cadence_rpm
 * and a CadenceGranularDataRpmDTO. fromJson matches each key against a fixed option table. It
 * fills a nullable local per field through a shared string, int or double adapter, skips unknown
 * keys, and builds the object only once the whole object has been read. toJson writes the three
 * keys in one fixed order. Every field is required, and both a missing key and a JSON null are
 * rejected.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CadenceGranularDataRpmDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CadenceGranularDataRpmDTO>() {
  /**
   * Capacity 47 is exactly 21 prefix characters, the 25-character type name and one closing
   * parenthesis.
   */
  public override fun toString(): String =
      buildString(47) {
        append("GeneratedJsonAdapter(").append("CadenceGranularDataRpmDTO")
        append(')')
      }
  /**
   * The index selectName returns is the position here, so reordering this list requires
   * renumbering the branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("datetime", "interval_duration_seconds", "cadence_rpm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  /**
   * Built for the primitive int type, so a fractional number such as 30.5 or one beyond Int range
   * fails rather than being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "intervalDurationSeconds")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "cadenceRpm")

  override fun fromJson(reader: JsonReader): CadenceGranularDataRpmDTO {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var cadenceRpm: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "intervalDurationSeconds", "interval_duration_seconds", reader)
        2 -> cadenceRpm = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cadenceRpm",
            "cadence_rpm", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the unmatched name and its value means keys the class does not know,
          // such as extra server fields, are ignored instead of failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which is reported as a missing property naming both
    // the Kotlin field and the JSON key.
    return CadenceGranularDataRpmDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
        Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        cadenceRpm = cadenceRpm ?: throw Util.missingProperty("cadenceRpm", "cadence_rpm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CadenceGranularDataRpmDTO?) {
    // Null cannot be written as an object here; callers wanting JSON null must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("datetime")
    stringAdapter.toJson(writer, value.dateTime)
    writer.name("interval_duration_seconds")
    intAdapter.toJson(writer, value.intervalDurationSeconds)
    writer.name("cadence_rpm")
    doubleAdapter.toJson(writer, value.cadenceRpm)
    writer.endObject()
  }
}
