package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.MoodGranularDataScaleDTO

import lm.x_2

import tl.b0_2
import tl.n_2
import tl.r_2
import tl.v_2
import tl.y_2

import ul.b_2

public class MoodEventDTOJsonAdapter(moshi: y_2): n_2<MoodEventDTO>() {
    /**
     * The branch numbers in a() follow this order, so mood_delta_scale is index 8 even though it
     * comes after the granular list. Reordering names requires renumbering the branches.
     */
    private val options: r_2.a_2 = r_2.a_2.a("user_id", "datetime",
            "sources_of_data", "was_the_user_under_physical_activity", "mood_minimum_scale",
            "mood_avg_scale", "mood_max_scale", "mood_granular_data_scale", "mood_delta_scale")

    private val stringAdapter: n_2<String> = moshi.a(String::class.java, x_2.q, "userID")

    private val booleanAdapter: n_2<Boolean> = moshi.a(Boolean::class.java, x_2.q,
            "wasTheUserUnderPhysicalActivity")

    /**
     * This is the boxed Double, so it can represent null. The minimum, average, max and delta
     * scales all share it.
     */
    private val nullableDoubleAdapter: n_2<Double> = moshi.a(Double::class.javaObjectType, x_2.q,
            "moodMinimumScale")

    private val nullableListOfMoodGranularDataScaleDTOAdapter:
            n_2<List<MoodGranularDataScaleDTO>> = moshi.a(b0_2.d(
            MoodGranularDataScaleDTO::class.java), x_2.q, "moodGranularDataScale")

    override fun toString(): String = "GeneratedJsonAdapter(MoodEventDTO)"

    override fun a(reader: r_2): MoodEventDTO {
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var moodMinimumScale: Double? = null
        var moodAvgScale: Double? = null
        var moodMaxScale: Double? = null
        var moodGranularDataScale: List<MoodGranularDataScaleDTO>? = null
        var moodDeltaScale: Double? = null
        reader.f()
        while (reader.F()) {
            when (reader.V(this.options)) {
                -1 -> {
                    // Keys not listed in options land here and are assigned to no field.
                    reader.c0()
                    reader.g0()
                }
                0 -> {
                    // A null for a required key throws at once. A duplicate key keeps its last
                    // value.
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
                // The four scale values and the granular list accept null or absence, and the
                // result does not distinguish the two.
                4 -> moodMinimumScale = this.nullableDoubleAdapter.a(reader)
                5 -> moodAvgScale = this.nullableDoubleAdapter.a(reader)
                6 -> moodMaxScale = this.nullableDoubleAdapter.a(reader)
                7 -> moodGranularDataScale =
                        this.nullableListOfMoodGranularDataScaleDTOAdapter.a(reader)
                8 -> moodDeltaScale = this.nullableDoubleAdapter.a(reader)
            }
        }
        reader.i()
        // A required field still null at this point was never present, so construction throws and
        // names both its Kotlin and its JSON key.
        return MoodEventDTO(
                userID = userID ?: throw b_2.e("userID", "user_id", reader),
                dateTime = dateTime ?: throw b_2.e("dateTime", "datetime", reader),
                sourceOfData = sourceOfData ?: throw b_2.e("sourceOfData", "sources_of_data",
                        reader),
                wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
                        ?: throw b_2.e("wasTheUserUnderPhysicalActivity",
                                "was_the_user_under_physical_activity", reader),
                moodMinimumScale = moodMinimumScale,
                moodAvgScale = moodAvgScale,
                moodMaxScale = moodMaxScale,
                moodGranularDataScale = moodGranularDataScale,
                moodDeltaScale = moodDeltaScale
        )
    }

    override fun c(writer: v_2, value: MoodEventDTO?) {
        // Null DTOs are rejected, not written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        // All nine keys are written in options order, including optional ones that are null.
        writer.H("user_id")
        this.stringAdapter.c(writer, value.userID)
        writer.H("datetime")
        this.stringAdapter.c(writer, value.dateTime)
        writer.H("sources_of_data")
        this.stringAdapter.c(writer, value.sourceOfData)
        writer.H("was_the_user_under_physical_activity")
        this.booleanAdapter.c(writer, value.wasTheUserUnderPhysicalActivity)
        writer.H("mood_minimum_scale")
        this.nullableDoubleAdapter.c(writer, value.moodMinimumScale)
        writer.H("mood_avg_scale")
        this.nullableDoubleAdapter.c(writer, value.moodAvgScale)
        writer.H("mood_max_scale")
        this.nullableDoubleAdapter.c(writer, value.moodMaxScale)
        writer.H("mood_granular_data_scale")
        this.nullableListOfMoodGranularDataScaleDTOAdapter.c(writer, value.moodGranularDataScale)
        writer.H("mood_delta_scale")
        this.nullableDoubleAdapter.c(writer, value.moodDeltaScale)
        writer.p()
    }
}
