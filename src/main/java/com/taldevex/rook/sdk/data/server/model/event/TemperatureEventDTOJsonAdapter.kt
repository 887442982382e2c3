/*
 * Maps temperature events between JSON objects and TemperatureEventDTO instances. fromJson matches
 * each key against a fixed name list, keeps the values in nullable locals and, after the object
 * ends, requires the user ID, datetime, source and activity flag while leaving the five
 * temperature lists optional. toJson writes the nine keys in a fixed order. The four adapters are
 * resolved once per instance, and the TemperatureDTO list adapter is shared by four of the five
 * lists.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureGranularDataCelsiusDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

/**
 * [TemperatureEventDTO] JSON adapter, using Moshi's code generation.
 *
 * This will be used to convert [TemperatureEventDTO] objects to and from JSON.
 */
class TemperatureEventDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<TemperatureEventDTO>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "datetime",
        "sources_of_data",
        "was_the_user_under_physical_activity",
        "temperature_minimum_celsius",
        "temperature_avg_celsius",
        "temperature_max_celsius",
        "temperature_granular_data_celsius",
        "temperature_delta_celsius"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "userID"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "wasTheUserUnderPhysicalActivity"
    )
    /**
     * One adapter for List<TemperatureDTO> serves the minimum, average, maximum and delta lists,
     * since they share the same element type.
     */
    private val nullableTemperatureListAdapter: JsonAdapter<List<TemperatureDTO>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, 
            TemperatureDTO::class.java
        ), emptySet(), "temperatureMinimumCelsius"
    )
    /**
     * The granular list has its own adapter because its elements are
     * TemperatureGranularDataCelsiusDTO rather than TemperatureDTO.
     */
    private val nullableTemperatureGranularDataListAdapter: JsonAdapter<List<TemperatureGranularDataCelsiusDTO>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, 
            TemperatureGranularDataCelsiusDTO::class.java
        ), emptySet(), "temperatureGranularDataCelsius"
    )

    /**
     * Expects the reader at the start of an object and leaves it just after the object's end; key
     * order in the input does not matter.
     */
    override fun fromJson(reader: JsonReader): TemperatureEventDTO {
        reader.beginObject()
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var temperatureMinimumCelsius: List<TemperatureDTO>? = null
        var temperatureAvgCelsius: List<TemperatureDTO>? = null
        var temperatureMaxCelsius: List<TemperatureDTO>? = null
        var temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusDTO>? = null
        var temperatureDeltaCelsius: List<TemperatureDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still pending on the reader, so it is skipped first and
                    // then its value, whatever its nesting.
                    reader.skipName()
                    reader.skipValue()
                }

                // Required string fields reject an explicit null at once, with an error naming the
                // property and the JSON key.
                0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userID", "user_id", reader
                )

                1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTime", "datetime", reader
                )

                2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sourceOfData", "sources_of_data", reader
                )

                3 -> wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader
                )

                // List fields accept null or absence; an empty JSON array gives an empty list, not
                // null.
                4 -> temperatureMinimumCelsius = nullableTemperatureListAdapter.fromJson(reader)
                5 -> temperatureAvgCelsius = nullableTemperatureListAdapter.fromJson(reader)
                6 -> temperatureMaxCelsius = nullableTemperatureListAdapter.fromJson(reader)
                7 -> temperatureGranularDataCelsius = nullableTemperatureGranularDataListAdapter.fromJson(reader)
                8 -> temperatureDeltaCelsius = nullableTemperatureListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent required keys are detected only here, after endObject; for example input with
        // every key except "datetime" throws missingProperty for dateTime.
        return TemperatureEventDTO(
            userID = userID ?: throw Util.missingProperty(
                "userID", "user_id", reader
            ),
            dateTime = dateTime ?: throw Util.missingProperty(
                "dateTime", "datetime", reader
            ),
            sourceOfData = sourceOfData ?: throw Util.missingProperty(
                "sourceOfData", "sources_of_data", reader
            ),
            wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?: throw Util.missingProperty(
                "wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader
            ),
            temperatureMinimumCelsius = temperatureMinimumCelsius,
            temperatureAvgCelsius = temperatureAvgCelsius,
            temperatureMaxCelsius = temperatureMaxCelsius,
            temperatureGranularDataCelsius = temperatureGranularDataCelsius,
            temperatureDeltaCelsius = temperatureDeltaCelsius
        )
    }

    override fun toJson(writer: JsonWriter, value: TemperatureEventDTO?) {
        // Writing a null event is rejected; nullable call sites must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("temperature_minimum_celsius")
        // Null lists go to the nullable adapter as JSON null, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableTemperatureListAdapter.toJson(writer, value.temperatureMinimumCelsius)
        writer.name("temperature_avg_celsius")
        nullableTemperatureListAdapter.toJson(writer, value.temperatureAvgCelsius)
        writer.name("temperature_max_celsius")
        nullableTemperatureListAdapter.toJson(writer, value.temperatureMaxCelsius)
        writer.name("temperature_granular_data_celsius")
        nullableTemperatureGranularDataListAdapter.toJson(writer, value.temperatureGranularDataCelsius)
        writer.name("temperature_delta_celsius")
        nullableTemperatureListAdapter.toJson(writer, value.temperatureDeltaCelsius)
        writer.endObject()
    }

    /**
     * The returned text identifies this adapter in logs and Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TemperatureEventDTO)"
}
