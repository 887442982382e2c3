/*
 * Reads and writes BloodPressureEventDTO as a flat JSON object by passing each key to a Moshi
 * adapter picked for that value's type. fromJson collects values into nullable locals while
 * scanning keys, then checks the required ones and builds the DTO in one step. toJson does the
 * reverse and always emits all six names in the options order. Both list fields are decoded
 * element by element through adapters that Moshi resolves for the two element DTO types.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureDaySystolicDiastolicBpNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureGranularDataSystolicDiastolicBpNumberDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class BloodPressureEventDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BloodPressureEventDTO>() {
  /**
   * Each index in this table is matched by the when branches in fromJson; inserting a name in the
   * middle shifts every later branch, for example "sources_of_data" would no longer map to 2.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "user_id",
      "datetime",
      "sources_of_data",
      "was_the_user_under_physical_activity",
      "blood_pressure_day_avg_systolic_diastolic_bp_number",
      "blood_pressure_granular_data_systolic_diastolic_bp_number",
    )

  /**
   * Shared by userID, dateTime and sourceOfData; the "userID" argument only labels the adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "userID",
    )

  /**
   * Requested with the primitive boolean class, so decoding yields a plain true or false value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(
      Boolean::class.javaPrimitiveType!!,
      emptySet(),
      "wasTheUserUnderPhysicalActivity",
    )

  /**
   * Both list adapters are built from parameterized List types so Moshi decodes every array
   * element with the element DTO's own adapter; a null array stays null.
   */
  private val nullableDaySystolicDiastolicListAdapter: JsonAdapter<List<BloodPressureDaySystolicDiastolicBpNumberDTO>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, BloodPressureDaySystolicDiastolicBpNumberDTO::class.java),
      emptySet(),
      "bloodPressureDayAvgSystolicDiastolicBpNumber",
    )

  private val nullableGranularSystolicDiastolicListAdapter: JsonAdapter<List<BloodPressureGranularDataSystolicDiastolicBpNumberDTO>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, BloodPressureGranularDataSystolicDiastolicBpNumberDTO::class.java),
      emptySet(),
      "bloodPressureGranularDataSystolicDiastolicBpNumber",
    )

  /**
   * Each local starts as null, which is how the method later tells an absent key from a present
   * one; a required key given JSON null is rejected inside the loop instead.
   */
  override fun fromJson(reader: JsonReader): BloodPressureEventDTO {
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var wasTheUserUnderPhysicalActivity: Boolean? = null
    var bloodPressureDayAvgSystolicDiastolicBpNumber: List<BloodPressureDaySystolicDiastolicBpNumberDTO>? = null
    var bloodPressureGranularDataSystolicDiastolicBpNumber: List<BloodPressureGranularDataSystolicDiastolicBpNumberDTO>? = null

    reader.beginObject()
    // Loops until the reader reports no more names in the current object; key order in the input
    // does not matter.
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
        // Optional lists are assigned directly, so an explicit null and a missing key end up the
        // same.
        4 ->
          bloodPressureDayAvgSystolicDiastolicBpNumber =
            this.nullableDaySystolicDiastolicListAdapter.fromJson(reader)
        5 ->
          bloodPressureGranularDataSystolicDiastolicBpNumber =
            this.nullableGranularSystolicDiastolicListAdapter.fromJson(reader)
        -1 -> {
          // Unrecognised names are discarded together with their value so the reader stays
          // positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Any required field left null here was absent from the input, and missingProperty raises an
    // error naming both the property and its JSON key.
    return BloodPressureEventDTO(
      userID = userID ?: throw missingProperty("userID", "user_id", reader),
      dateTime = dateTime ?: throw missingProperty("dateTime", "datetime", reader),
      sourceOfData = sourceOfData ?: throw missingProperty("sourceOfData", "sources_of_data", reader),
      wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
        ?: throw missingProperty("wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader),
      bloodPressureDayAvgSystolicDiastolicBpNumber = bloodPressureDayAvgSystolicDiastolicBpNumber,
      bloodPressureGranularDataSystolicDiastolicBpNumber = bloodPressureGranularDataSystolicDiastolicBpNumber,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BloodPressureEventDTO?) {
    // Fails fast on a null DTO; writing JSON null for it requires wrapping this adapter with
    // nullSafe.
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
    writer.name("blood_pressure_day_avg_systolic_diastolic_bp_number")
    this.nullableDaySystolicDiastolicListAdapter.toJson(writer, value.bloodPressureDayAvgSystolicDiastolicBpNumber)
    writer.name("blood_pressure_granular_data_systolic_diastolic_bp_number")
    this.nullableGranularSystolicDiastolicListAdapter.toJson(writer, value.bloodPressureGranularDataSystolicDiastolicBpNumber)
    // Closing the object is needed after all six name and value pairs so the writer's nesting
    // stays balanced.
    writer.endObject()
  }

  /**
   * Capacity 43 is the 21-character prefix, the 21-character type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(")
    append("BloodPressureEventDTO")
    append(')')
  }
}
