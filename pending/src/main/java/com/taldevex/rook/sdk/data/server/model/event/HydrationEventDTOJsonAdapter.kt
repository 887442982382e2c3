package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.HydrationAmountGranularDataMlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationLevelGranularDataPercentageNumberDTO

import lm.x_2

import tl.b0_2
import tl.n_2
import tl.r_2
import tl.v_2
import tl.y_2

import ul.b_2

/**
 * Field mapping for HydrationEventDTO written out by hand. It must stay in step with the DTO's
 * constructor and with the key list below, because nothing here is derived from them.
 */
public class HydrationEventDTOJsonAdapter(moshi: y_2): n_2<HydrationEventDTO>() {
    /**
     * The when branches in a() rely on each name's position here: 0 is user_id, through 6 for
     * hydration_level_granular_data_percentage_number. Inserting or reordering a name without
     * renumbering those branches stores values in the wrong fields.
     */
    private val options: r_2.a_2 = r_2.a_2.a("user_id", "datetime",
            "sources_of_data", "was_the_user_under_physical_activity",
            "water_total_consumption_ml_number", "hydration_amount_granular_data_ml_number",
            "hydration_level_granular_data_percentage_number")

    /**
     * One instance serves all three string fields.
     */
    private val stringAdapter: n_2<String> = moshi.a(String::class.java, x_2.q, "userID")

    private val booleanAdapter: n_2<Boolean> = moshi.a(Boolean::class.java, x_2.q,
            "wasTheUserUnderPhysicalActivity")

    /**
     * javaObjectType gives the boxed Double, so this adapter can carry null for the optional
     * consumption value.
     */
    private val nullableDoubleAdapter: n_2<Double> = moshi.a(Double::class.javaObjectType, x_2.q,
            "waterTotalConsumptionMlNumber")

    private val nullableListOfHydrationAmountGranularDataMlNumberDTOAdapter:
            n_2<List<HydrationAmountGranularDataMlNumberDTO>?> = moshi.a(b0_2.d(
            HydrationAmountGranularDataMlNumberDTO::class.java), x_2.q,
            "hydrationAmountGranularDataMlNumber")

    private val nullableListOfHydrationLevelGranularDataPercentageNumberDTOAdapter:
            n_2<List<HydrationLevelGranularDataPercentageNumberDTO>?> = moshi.a(b0_2.d(
            HydrationLevelGranularDataPercentageNumberDTO::class.java), x_2.q,
            "hydrationLevelGranularDataPercentageNumber")

    override fun toString(): String = "GeneratedJsonAdapter(HydrationEventDTO)"

    override fun a(reader: r_2): HydrationEventDTO {
        // Every local starts as null, so a key that never appeared can be told apart from one that
        // was read. For the four required fields, that difference decides whether construction
        // throws.
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var waterTotalConsumptionMlNumber: Double? = null
        var hydrationAmountGranularDataMlNumber:
                List<HydrationAmountGranularDataMlNumberDTO>? = null
        var hydrationLevelGranularDataPercentageNumber:
                List<HydrationLevelGranularDataPercentageNumberDTO>? = null
        reader.f()
        while (reader.F()) {
            when (reader.V(this.options)) {
                -1 -> {
                    // Keys outside options take this branch, which assigns nothing, so they never
                    // reach the DTO.
                    reader.c0()
                    reader.g0()
                }
                0 -> {
                    // An explicit null for a required key throws here, inside the loop, not at
                    // construction. If a key is repeated, its last value wins.
                    userID = this.stringAdapter.a(reader) ?: throw b_2.j("userID", "user_id",
                            reader)
                }
                1 -> {
                    dateTime = this.stringAdapter.a(reader) ?: throw b_2.j("dateTime", "datetime",
                            reader)
                }
                2 -> {
                    sourceOfData = this.stringAdapter.a(reader) ?: throw b_2.j("sourceOfData",
                            "sources_of_data", reader)
                }
                3 -> {
                    wasTheUserUnderPhysicalActivity = this.booleanAdapter.a(reader)
                            ?: throw b_2.j("wasTheUserUnderPhysicalActivity",
                                    "was_the_user_under_physical_activity", reader)
                }
                // Optional fields treat null and absence alike; both end as null in the DTO.
                4 -> waterTotalConsumptionMlNumber =
                        this.nullableDoubleAdapter.a(reader)
                5 -> hydrationAmountGranularDataMlNumber =
                        this.nullableListOfHydrationAmountGranularDataMlNumberDTOAdapter.a(reader)
                6 ->
                    hydrationLevelGranularDataPercentageNumber =
                            this.nullableListOfHydrationLevelGranularDataPercentageNumberDTOAdapter.a(reader)
            }
        }
        reader.i()
        // A required field that is still null here was absent from the object. Each one throws
        // with both its Kotlin and its JSON name.
        return HydrationEventDTO(
                userID = userID ?: throw b_2.e("userID", "user_id", reader),
                dateTime = dateTime ?: throw b_2.e("dateTime", "datetime", reader),
                sourceOfData = sourceOfData ?: throw b_2.e("sourceOfData", "sources_of_data",
                        reader),
                wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
                        ?: throw b_2.e("wasTheUserUnderPhysicalActivity",
                                "was_the_user_under_physical_activity", reader),
                waterTotalConsumptionMlNumber = waterTotalConsumptionMlNumber,
                hydrationAmountGranularDataMlNumber = hydrationAmountGranularDataMlNumber,
                hydrationLevelGranularDataPercentageNumber =
                        hydrationLevelGranularDataPercentageNumber
        )
    }

    override fun c(writer: v_2, value: HydrationEventDTO?) {
        // A null DTO is rejected instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        // Keys are written in options order. Every key is written, including optional ones whose
        // value is null.
        writer.H("user_id")
        this.stringAdapter.c(writer, value.userID)
        writer.H("datetime")
        this.stringAdapter.c(writer, value.dateTime)
        writer.H("sources_of_data")
        this.stringAdapter.c(writer, value.sourceOfData)
        writer.H("was_the_user_under_physical_activity")
        this.booleanAdapter.c(writer, value.wasTheUserUnderPhysicalActivity)
        writer.H("water_total_consumption_ml_number")
        this.nullableDoubleAdapter.c(writer, value.waterTotalConsumptionMlNumber)
        writer.H("hydration_amount_granular_data_ml_number")
        this.nullableListOfHydrationAmountGranularDataMlNumberDTOAdapter.c(writer,
                value.hydrationAmountGranularDataMlNumber)
        writer.H("hydration_level_granular_data_percentage_number")
        this.nullableListOfHydrationLevelGranularDataPercentageNumberDTOAdapter.c(writer,
                value.hydrationLevelGranularDataPercentageNumber)
        writer.p()
    }
}
