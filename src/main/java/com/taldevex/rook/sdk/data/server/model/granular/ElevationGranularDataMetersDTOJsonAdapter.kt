/*
 * Converts between a JSON object with the keys datetime, interval_duration_seconds and
 * elevation_change and an ElevationGranularDataMetersDTO. The three sub-adapters and the option
 * table are created once in the constructor from the supplied Moshi and then shared by fromJson
 * and toJson. While reading, each recognised key stores its value in a nullable local and
 * unrecognised keys are passed over. After the object closes, every local must be set or a
 * missing-property error is thrown. Writing emits the keys in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElevationGranularDataMetersDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ElevationGranularDataMetersDTO>() {
  /**
   * Capacity 52 equals the 21-character prefix plus the 30-character type name plus ')'.
   */
  public override fun toString(): String =
      buildString(52) {
        append("GeneratedJsonAdapter(").append("ElevationGranularDataMetersDTO")
        append(')')
      }
  /**
   * Key positions 0, 1 and 2 here are the values the when in fromJson dispatches on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("datetime", "interval_duration_seconds", "elevation_change")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "intervalDurationSeconds")

  /**
   * The primitive double type is requested, so elevation_change must be a JSON number; a null in
   * that slot raises an exception rather than yielding a value.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "elevationChange")

  override fun fromJson(reader: JsonReader): ElevationGranularDataMetersDTO {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var elevationChange: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "intervalDurationSeconds", "interval_duration_seconds", reader)
        2 -> elevationChange = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "elevationChange", "elevation_change", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 from selectName leaves the name unread, so both the name and its whole value,
          // nested objects included, must be consumed before the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-field checks run here rather than inside the loop, because keys may arrive in any
    // order and a later duplicate key overwrites an earlier value.
    return ElevationGranularDataMetersDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
        Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        elevationChange = elevationChange ?: throw Util.missingProperty("elevationChange",
            "elevation_change", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ElevationGranularDataMetersDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Output order is always datetime, interval_duration_seconds, elevation_change, whatever order
    // the input used.
    writer.beginObject()
    writer.name("datetime")
    stringAdapter.toJson(writer, value.dateTime)
    writer.name("interval_duration_seconds")
    intAdapter.toJson(writer, value.intervalDurationSeconds)
    writer.name("elevation_change")
    doubleAdapter.toJson(writer, value.elevationChange)
    writer.endObject()
  }
}
