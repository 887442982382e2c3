/*
 * Reads and writes a HydrationLevelGranularDataPercentageNumberDTO as a JSON object with keys
 * "datetime", "interval_duration_seconds" and "hydration_level_percentage". The read loop fills
 * three nullable locals from any key order and skips unknown keys. After endObject, the
 * constructor call turns any local that is still null into a missing-property error. toJson
 * mirrors the read side with the same three adapters and key names.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HydrationLevelGranularDataPercentageNumberDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<HydrationLevelGranularDataPercentageNumberDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime",
      "interval_duration_seconds", "hydration_level_percentage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "intervalDurationSeconds")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "hydrationLevelPercentage")

  override fun fromJson(reader: JsonReader): HydrationLevelGranularDataPercentageNumberDTO {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var hydrationLevelPercentage: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds",
            reader)
        // No range check is made, so a percentage such as 120.0 or -5.0 is accepted as is.
        2 -> hydrationLevelPercentage = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hydrationLevelPercentage", "hydration_level_percentage",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // If an unknown key holds a nested object, skipValue drops all of it, so "meta":{"a":1}
          // is passed over in one step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value still null here can only mean its key never appeared, since explicit nulls were
    // already rejected in the loop.
    return HydrationLevelGranularDataPercentageNumberDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?:
            throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds",
                reader),
        hydrationLevelPercentage = hydrationLevelPercentage ?:
            throw Util.missingProperty("hydrationLevelPercentage", "hydration_level_percentage",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HydrationLevelGranularDataPercentageNumberDTO?) {
    // The check runs before beginObject, so a null argument throws without writing anything.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("interval_duration_seconds")
    intAdapter.toJson(writer, value_.intervalDurationSeconds)
    writer.name("hydration_level_percentage")
    doubleAdapter.toJson(writer, value_.hydrationLevelPercentage)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(HydrationLevelGranularDataPercentageNumberDTO)"
}
