/*
 * Reads and writes OxygenationEventDTO as a snake_case JSON object through Moshi. fromJson matches
 * keys by index in options, stores each value in a local variable and skips unknown keys. After
 * endObject it requires the four identity fields before building the DTO. The two granular lists
 * get their own List adapters, built with Types.newParameterizedType, so each element is parsed by
 * whatever adapter Moshi holds for its DTO class. toJson emits the eight keys in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OxygenationEventDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OxygenationEventDTO>() {
    /**
     * Each name's position is the index fromJson switches on: 4 and 6 read through doubleAdapter,
     * while 5 and 7 use the list adapters, so any reordering must be mirrored in the when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "datetime",
            "sources_of_data",
            "was_the_user_under_physical_activity",
            "saturation_avg_percentage",
            "saturation_granular_data_percentage",
            "vo2max_ml_per_min_per_kg",
            "vo2_granular_data_ml_per_min",
        )

    /**
     * Shared by the three string keys; the userID label only names the field in Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userID",
        )

    /**
     * Primitive boolean adapter for the activity flag, which must be present and non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "wasTheUserUnderPhysicalActivity",
        )

    /**
     * Boxed Double adapter shared by saturation_avg_percentage and vo2max_ml_per_min_per_kg, so a
     * JSON null gives null for either field.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "saturationAvgPercentage",
        )

    /**
     * The parameterized List type is built at runtime because List::class alone carries no element
     * type. The element adapter is resolved while this property is initialised, so failure to find
     * one shows up when this adapter is constructed.
     */
    private val saturationGranularDataPercentageListAdapter: JsonAdapter<List<SaturationGranularDataPercentageDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SaturationGranularDataPercentageDTO::class.java,
            ),
            emptySet(),
            "saturationGranularDataPercentage",
        )

    /**
     * Same construction for the VO2 samples; like the other delegates, it is built once and reused
     * on every parse.
     */
    private val vo2GranularDataListAdapter: JsonAdapter<List<Vo2GranularDataMlPerMinDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Vo2GranularDataMlPerMinDTO::class.java,
            ),
            emptySet(),
            "vo2GranularDataMlPerMin",
        )

    /**
     * Example: an object holding only the four required keys plus "vo2max_ml_per_min_per_kg":41.0
     * yields vo2MaxMlPerMinPerKg 41.0, with the saturation average and both lists null. Leaving
     * out sources_of_data instead ends in missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): OxygenationEventDTO {
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var saturationAvgPercentage: Double? = null
        var saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>? = null
        var vo2MaxMlPerMinPerKg: Double? = null
        var vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userID = stringAdapter.fromJson(reader)
                    // A present key with a JSON null fails at once; this is separate from an
                    // absent key, which is reported after the loop.
                    if (userID == null) throw Util.unexpectedNull("userID", "user_id", reader)
                }

                1 -> {
                    dateTime = stringAdapter.fromJson(reader)
                    if (dateTime == null) throw Util.unexpectedNull("dateTime", "datetime", reader)
                }

                2 -> {
                    sourceOfData = stringAdapter.fromJson(reader)
                    if (sourceOfData == null) throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                }

                3 -> {
                    wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader)
                    if (wasTheUserUnderPhysicalActivity == null) {
                        throw Util.unexpectedNull(
                            "wasTheUserUnderPhysicalActivity",
                            "was_the_user_under_physical_activity",
                            reader,
                        )
                    }
                }
                4 -> saturationAvgPercentage = doubleAdapter.fromJson(reader)
                // Gets null for a JSON null and otherwise the parsed list, which may be empty; a
                // repeated key replaces the earlier list.
                5 -> saturationGranularDataPercentage = saturationGranularDataPercentageListAdapter.fromJson(reader)
                6 -> vo2MaxMlPerMinPerKg = doubleAdapter.fromJson(reader)
                7 -> vo2GranularDataMlPerMin = vo2GranularDataListAdapter.fromJson(reader)

                -1 -> {
                    // selectName does not consume an unknown key, so the name and its entire value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only here, because their keys can appear anywhere in the
        // object.
        if (userID == null) throw Util.missingProperty("userID", "user_id", reader)
        if (dateTime == null) throw Util.missingProperty("dateTime", "datetime", reader)
        if (sourceOfData == null) throw Util.missingProperty("sourceOfData", "sources_of_data", reader)
        if (wasTheUserUnderPhysicalActivity == null) {
            throw Util.missingProperty(
                "wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity",
                reader,
            )
        }

        // Positional arguments must follow the constructor's order; saturationAvgPercentage and
        // vo2MaxMlPerMinPerKg share a type, so swapping them would compile without complaint.
        return OxygenationEventDTO(
            userID,
            dateTime,
            sourceOfData,
            wasTheUserUnderPhysicalActivity,
            saturationAvgPercentage,
            saturationGranularDataPercentage,
            vo2MaxMlPerMinPerKg,
            vo2GranularDataMlPerMin,
        )
    }

    /**
     * Null DTOs are refused; wrap the adapter with nullSafe() to allow them.
     */
    override fun toJson(writer: JsonWriter, value: OxygenationEventDTO?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys go out in options order; a null average or list reaches nullValue, and Moshi's
        // JsonWriter omits that name and value unless serializeNulls is on.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("saturation_avg_percentage")
        doubleAdapter.toJson(writer, value.saturationAvgPercentage)
        writer.name("saturation_granular_data_percentage")
        saturationGranularDataPercentageListAdapter.toJson(
            writer,
            value.saturationGranularDataPercentage,
        )
        writer.name("vo2max_ml_per_min_per_kg")
        doubleAdapter.toJson(writer, value.vo2MaxMlPerMinPerKg)
        writer.name("vo2_granular_data_ml_per_min")
        vo2GranularDataListAdapter.toJson(writer, value.vo2GranularDataMlPerMin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OxygenationEventDTO)"
}
