/*
 * Converts heart-rate events to and from JSON. Keys are matched against an option table, their
 * values are collected into nullable locals, and the object is built after the closing brace. Four
 * properties are required; the other nine, including three lists of granular samples, may be null
 * or absent. Sub-adapters are obtained from Moshi once in the constructor. The list adapters are
 * built from parameterized List types, so each element is converted by whatever adapter Moshi
 * holds for that granular DTO.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.Types

internal class HeartRateEventDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeartRateEventDTO>() {

    /**
     * The index order must match the when branches in fromJson: 0 to 3 are required, 4 to 7 are
     * integers, 8, 11 and 12 are lists, and 9 and 10 are doubles.
     */
    private val options = JsonReader.Options.of(
        "user_id", "datetime", "sources_of_data", "was_the_user_under_physical_activity",
        "hr_max_bpm", "hr_minimum_bpm", "hr_avg_bpm", "hr_resting_bpm", "hr_granular_data_bpm",
        "hrv_avg_rmssd_number", "hrv_avg_sdnn_number",
        "hrv_sdnn_granular_data_number", "hrv_rmssd_granular_data_number"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userID")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "wasTheUserUnderPhysicalActivity")
    /**
     * The boxed Int lets null pass through. A fractional number such as 72.5 fails, because the
     * reader only returns values that are exactly representable as an int.
     */
    private val integerAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "hrMaxBpm")
    /**
     * Types.newParameterizedType builds List<HrGranularDataBpmDTO>, which lets Moshi choose a
     * collection adapter for that element type; a raw List class would lose the element type.
     */
    private val hrGranularDataBpmListAdapter = moshi.adapter<List<HrGranularDataBpmDTO>>(
        Types.newParameterizedType(List::class.java, HrGranularDataBpmDTO::class.java), emptySet(), "hrGranularDataBpm"
    )
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "hrvAvgRmssdNumber")
    private val hrvSdnnListAdapter = moshi.adapter<List<HrvSdnnGranularDataNumberDTO>>(
        Types.newParameterizedType(List::class.java, HrvSdnnGranularDataNumberDTO::class.java), emptySet(), "hrvSdnnGranularDataNumber"
    )
    private val hrvRmssdListAdapter = moshi.adapter<List<HrvRmssdGranularDataNumberDTO>>(
        Types.newParameterizedType(List::class.java, HrvRmssdGranularDataNumberDTO::class.java), emptySet(), "hrvRmssdGranularDataNumber"
    )

    /**
     * A key that appears twice keeps its last value. An empty array under a list key gives an
     * empty list, while an absent key or JSON null leaves null, so the two cases stay distinct.
     */
    override fun fromJson(reader: JsonReader): HeartRateEventDTO {
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var hrMaxBpm: Int? = null
        var hrMinimumBpm: Int? = null
        var hrAvgBpm: Int? = null
        var hrRestingBpm: Int? = null
        var hrGranularDataBpm: List<HrGranularDataBpmDTO>? = null
        var hrvAvgRmssdNumber: Double? = null
        var hrvAvgSdnnNumber: Double? = null
        var hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>? = null
        var hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key with JSON null fails immediately; this is a different error from
                // the missing-key error raised after the loop.
                0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID", "user_id", reader)
                1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                3 -> wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader
                )
                // Example: hr_max_bpm 180 and hr_avg_bpm 120 with no other bpm keys leave
                // hrMinimumBpm and hrRestingBpm null in the result.
                4 -> hrMaxBpm = integerAdapter.fromJson(reader)
                5 -> hrMinimumBpm = integerAdapter.fromJson(reader)
                6 -> hrAvgBpm = integerAdapter.fromJson(reader)
                7 -> hrRestingBpm = integerAdapter.fromJson(reader)
                // A failure while converting any list element aborts the whole event.
                8 -> hrGranularDataBpm = hrGranularDataBpmListAdapter.fromJson(reader)
                9 -> hrvAvgRmssdNumber = doubleAdapter.fromJson(reader)
                10 -> hrvAvgSdnnNumber = doubleAdapter.fromJson(reader)
                11 -> hrvSdnnGranularDataNumber = hrvSdnnListAdapter.fromJson(reader)
                12 -> hrvRmssdGranularDataNumber = hrvRmssdListAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace; the required-field checks below run only after this
        // succeeds.
        reader.endObject()

        // Only the four required locals are checked. Any of them that is still null means its key
        // never appeared, and it is reported as a missing property.
        return HeartRateEventDTO(
            userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data", reader),
            wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
                ?: throw Util.missingProperty("wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader),
            hrMaxBpm = hrMaxBpm,
            hrMinimumBpm = hrMinimumBpm,
            hrAvgBpm = hrAvgBpm,
            hrRestingBpm = hrRestingBpm,
            hrGranularDataBpm = hrGranularDataBpm,
            hrvAvgRmssdNumber = hrvAvgRmssdNumber,
            hrvAvgSdnnNumber = hrvAvgSdnnNumber,
            hrvSdnnGranularDataNumber = hrvSdnnGranularDataNumber,
            hrvRmssdGranularDataNumber = hrvRmssdGranularDataNumber
        )
    }

    /**
     * Emits all thirteen keys in option-table order. Moshi's writer drops a key whose value is
     * null unless serializeNulls is set.
     */
    override fun toJson(writer: JsonWriter, value: HeartRateEventDTO?) {
        if (value == null) {
            // A null event is refused rather than written as JSON null; callers that need a JSON
            // null must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id"); stringAdapter.toJson(writer, value.userID)
        writer.name("datetime"); stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data"); stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity"); booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("hr_max_bpm"); integerAdapter.toJson(writer, value.hrMaxBpm)
        writer.name("hr_minimum_bpm"); integerAdapter.toJson(writer, value.hrMinimumBpm)
        writer.name("hr_avg_bpm"); integerAdapter.toJson(writer, value.hrAvgBpm)
        writer.name("hr_resting_bpm"); integerAdapter.toJson(writer, value.hrRestingBpm)
        writer.name("hr_granular_data_bpm"); hrGranularDataBpmListAdapter.toJson(writer, value.hrGranularDataBpm)
        writer.name("hrv_avg_rmssd_number"); doubleAdapter.toJson(writer, value.hrvAvgRmssdNumber)
        writer.name("hrv_avg_sdnn_number"); doubleAdapter.toJson(writer, value.hrvAvgSdnnNumber)
        writer.name("hrv_sdnn_granular_data_number"); hrvSdnnListAdapter.toJson(writer, value.hrvSdnnGranularDataNumber)
        writer.name("hrv_rmssd_granular_data_number"); hrvRmssdListAdapter.toJson(writer, value.hrvRmssdGranularDataNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HeartRateEventDTO)"
}
