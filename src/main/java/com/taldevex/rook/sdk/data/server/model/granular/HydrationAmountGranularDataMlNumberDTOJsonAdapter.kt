/*
 * Reads and writes a HydrationAmountGranularDataMlNumberDTO as a JSON object with keys "datetime",
 * "interval_duration_seconds" and "hydration_amount_ml", delegating to cached String, Int and
 * Double adapters. fromJson routes each key by its index in options. All three values must be
 * present and non-null once the object closes. toJson emits the keys in the same order as options.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HydrationAmountGranularDataMlNumberDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<HydrationAmountGranularDataMlNumberDTO>() {
  /**
   * The when branches below match indices 0, 1 and 2, so adding or reordering a key here means
   * updating both.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("datetime", "interval_duration_seconds", "hydration_amount_ml")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "intervalDurationSeconds")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "hydrationAmountMl")

  override fun fromJson(reader: JsonReader): HydrationAmountGranularDataMlNumberDTO {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var hydrationAmountMl: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        // The Int adapter rejects a fractional number, so "interval_duration_seconds": 30.5 fails
        // while 30 or 30.0 is accepted.
        1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds",
            reader)
        2 -> hydrationAmountMl = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hydrationAmountMl", "hydration_amount_ml", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported one at a time. The first absent key in this argument order throws,
    // so a body lacking both interval_duration_seconds and hydration_amount_ml names only the
    // interval.
    return HydrationAmountGranularDataMlNumberDTO(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?:
            throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds",
                reader),
        hydrationAmountMl = hydrationAmountMl ?:
            throw Util.missingProperty("hydrationAmountMl", "hydration_amount_ml", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HydrationAmountGranularDataMlNumberDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("interval_duration_seconds")
    // The Int is written as a JSON integer with no decimal point, for example 60.
    intAdapter.toJson(writer, value_.intervalDurationSeconds)
    writer.name("hydration_amount_ml")
    doubleAdapter.toJson(writer, value_.hydrationAmountMl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HydrationAmountGranularDataMlNumberDTO)"
}
