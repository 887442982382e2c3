/*
 * Converts between a JSON object with the keys datetime, interval_duration_seconds and
 * floors_climbed and a FloorsClimbedGranularDataFloorsDTO. The constructor resolves one string,
 * one int and one double adapter from the given Moshi, and those serve each field in both
 * directions. fromJson walks the object key by key, keeps values in nullable locals and ignores
 * unknown keys. It throws if any of the three is absent or null. toJson writes the same three
 * keys, in a fixed order, from a non-null value.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FloorsClimbedGranularDataFloorsDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FloorsClimbedGranularDataFloorsDTO>() {
  /**
   * Capacity 56 is the exact output length: 21 for the prefix, 34 for the type name and 1 for ')'.
   */
  public override fun toString(): String =
      buildString(56) {
        append("GeneratedJsonAdapter(").append("FloorsClimbedGranularDataFloorsDTO")
        append(')')
      }
  /**
   * Indices 0 to 2 follow this list's order; an unknown key yields -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("datetime", "interval_duration_seconds", "floors_climbed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  /**
   * A primitive int adapter rejects fractional or out-of-range numbers, so 15 is accepted but 15.5
   * fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "intervalDurationSeconds")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "floorsClimbed")

  override fun fromJson(reader: JsonReader): FloorsClimbedGranularDataFloorsDTO {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var floorsClimbed: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "intervalDurationSeconds", "interval_duration_seconds", reader)
        // floors_climbed is read as a double, so both 3 and 2.5 are accepted.
        2 -> floorsClimbed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "floorsClimbed", "floors_climbed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unmatched name and then its value keeps the reader aligned so the next
          // hasNext and selectName start at a fresh key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject; any local still null means its key never appeared, and that
    // key is reported.
    return FloorsClimbedGranularDataFloorsDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
        Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        floorsClimbed = floorsClimbed ?: throw Util.missingProperty("floorsClimbed",
            "floors_climbed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FloorsClimbedGranularDataFloorsDTO?) {
    // A null value has no object to write and stops here; writing JSON null needs the nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Reading this output back with fromJson produces an equal FloorsClimbedGranularDataFloorsDTO,
    // since every field is written.
    writer.beginObject()
    writer.name("datetime")
    stringAdapter.toJson(writer, value.dateTime)
    writer.name("interval_duration_seconds")
    intAdapter.toJson(writer, value.intervalDurationSeconds)
    writer.name("floors_climbed")
    doubleAdapter.toJson(writer, value.floorsClimbed)
    writer.endObject()
  }
}
