/*
 * Converts blood glucose event JSON objects to BloodGlucoseEventDTO and back with Moshi's
 * streaming reader and writer. The constructor asks the given Moshi for one adapter per value
 * type, and fromJson and toJson hand each field to them. fromJson walks the object key by key
 * against a fixed options table and keeps values in locals. It builds the DTO only after the
 * object closes, so a missing required key fails at the end, while a required key holding null
 * fails at once. toJson writes the six keys in table order.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.BloodGlucoseGranularDataMgPerDlNumberDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class BloodGlucoseEventDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BloodGlucoseEventDTO>() {
  /**
   * Positions here are the indices selectName returns, so this order must stay aligned with the 0
   * to 5 branches in fromJson; for example a "datetime" key yields 1.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "user_id",
      "datetime",
      "sources_of_data",
      "was_the_user_under_physical_activity",
      "blood_glucose_day_avg_mg_per_dL_number",
      "blood_glucose_granular_data_mg_per_dL_number",
    )

  /**
   * One String adapter serves all three text fields; the last argument is only a label Moshi uses
   * in lookups and error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "userID",
    )

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(
      Boolean::class.javaPrimitiveType!!,
      emptySet(),
      "wasTheUserUnderPhysicalActivity",
    )

  /**
   * Uses the boxed Double class so a missing day average can be carried as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
    moshi.adapter(
      Double::class.javaObjectType,
      emptySet(),
      "bloodGlucoseDayAvgMgPerDlNumber",
    )

  private val nullableListOfGlucoseAdapter: JsonAdapter<List<BloodGlucoseGranularDataMgPerDlNumberDTO>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, BloodGlucoseGranularDataMgPerDlNumberDTO::class.java),
      emptySet(),
      "bloodGlucoseGranularDataMgPerDlNumber",
    )

  override fun fromJson(reader: JsonReader): BloodGlucoseEventDTO {
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var wasTheUserUnderPhysicalActivity: Boolean? = null
    var bloodGlucoseDayAvgMgPerDlNumber: Double? = null
    var bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseGranularDataMgPerDlNumberDTO>? = null

    reader.beginObject()
    // Keys may arrive in any order; a repeated key overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 ->
          userID =
            this.stringAdapter.fromJson(reader)
              ?: throw unexpectedNull(
                "userID",
                "user_id",
                reader
              )
        1 ->
          dateTime =
            this.stringAdapter.fromJson(reader)
              ?: throw unexpectedNull(
                "dateTime",
                "datetime",
                reader
              )
        2 ->
          sourceOfData =
            this.stringAdapter.fromJson(reader)
              ?: throw unexpectedNull(
                "sourceOfData",
                "sources_of_data",
                reader
              )
        3 ->
          wasTheUserUnderPhysicalActivity =
            this.booleanAdapter.fromJson(reader)
              ?: throw unexpectedNull(
                "wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity",
                reader
              )
        // The two optional fields accept JSON null and leave their local as null without an error.
        4 ->
          bloodGlucoseDayAvgMgPerDlNumber =
            this.nullableDoubleAdapter.fromJson(reader)
        5 ->
          bloodGlucoseGranularDataMgPerDlNumber =
            this.nullableListOfGlucoseAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys give -1, and both the name and its whole value, even a nested object,
          // must be consumed before hasNext runs again.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A required local that is still null here means its key never appeared, so missingProperty
    // throws; the two optional values pass through as they are.
    return BloodGlucoseEventDTO(
      userID = userID ?: throw missingProperty("userID", "user_id", reader),
      dateTime = dateTime ?: throw missingProperty("dateTime", "datetime", reader),
      sourceOfData = sourceOfData ?: throw missingProperty("sourceOfData", "sources_of_data", reader),
      wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
        ?: throw missingProperty("wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader),
      bloodGlucoseDayAvgMgPerDlNumber = bloodGlucoseDayAvgMgPerDlNumber,
      bloodGlucoseGranularDataMgPerDlNumber = bloodGlucoseGranularDataMgPerDlNumber,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BloodGlucoseEventDTO?) {
    // A null DTO is refused rather than written as JSON null; callers that need null output wrap
    // this adapter with nullSafe.
    val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("user_id")
    this.stringAdapter.toJson(writer, value.userID)
    writer.name("datetime")
    this.stringAdapter.toJson(writer, value.dateTime)
    writer.name("sources_of_data")
    this.stringAdapter.toJson(writer, value.sourceOfData)
    writer.name("was_the_user_under_physical_activity")
    this.booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
    writer.name("blood_glucose_day_avg_mg_per_dL_number")
    this.nullableDoubleAdapter.toJson(writer, value.bloodGlucoseDayAvgMgPerDlNumber)
    writer.name("blood_glucose_granular_data_mg_per_dL_number")
    this.nullableListOfGlucoseAdapter.toJson(writer, value.bloodGlucoseGranularDataMgPerDlNumber)
    writer.endObject()
  }

  /**
   * Capacity 42 is the 21-character prefix plus the 20-character type name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(")
    append("BloodGlucoseEventDTO")
    append(')')
  }
}
