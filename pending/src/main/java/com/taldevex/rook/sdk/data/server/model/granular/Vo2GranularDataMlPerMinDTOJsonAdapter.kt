package com.taldevex.rook.sdk.data.server.model.granular

import lm.x_2
import tl.n_2
import tl.r_2
import tl.v_2
import tl.y_2
import ul.b_2

internal class Vo2GranularDataMlPerMinDTOJsonAdapter(
    moshi: y_2,
) : n_2<Vo2GranularDataMlPerMinDTO>() {
    /**
     * The position of each name here is its branch number in the read loop: 0 is "datetime", 1 is
     * "vo2_ml_per_min". Reordering them would swap the fields.
     */
    val options: r_2.a_2 = r_2.a_2.a(*arrayOf("datetime", "vo2_ml_per_min"))
    val dateTimeAdapter: n_2<String?> =
        moshi.a(String::class.java, x_2.q, "dateTime")
    val vo2MlPerMinAdapter: n_2<Double> =
        moshi.a(Double::class.javaPrimitiveType!!, x_2.q, "vo2MlPerMin")

    override fun toString(): String = "GeneratedJsonAdapter(Vo2GranularDataMlPerMinDTO)".toString()

    // Reads a JSON object into the DTO.
    override fun a(reader: r_2): Vo2GranularDataMlPerMinDTO {
        // Nullable locals let the code after the loop tell a key that never appeared from one that
        // was read.
        var dateTime: String? = null
        var vo2MlPerMin: Double? = null
        reader.f()
        while (reader.F()) {
            // -1 stands for any name outside options, and that entry is not stored.
            when (reader.V(this.options)) {
                -1 -> {
                    reader.c0()
                    reader.g0()
                }

                // A null value throws here, while a missing key throws after the loop.
                0 -> dateTime = dateTimeAdapter.a(reader)
                    ?: throw b_2.j("dateTime", "datetime", reader)

                1 -> vo2MlPerMin = vo2MlPerMinAdapter.a(reader)
                    ?: throw b_2.j("vo2MlPerMin", "vo2_ml_per_min", reader)
            }
        }
        reader.i()
        return Vo2GranularDataMlPerMinDTO(
            dateTime = dateTime ?: throw b_2.e("dateTime", "datetime", reader),
            vo2MlPerMin = vo2MlPerMin ?: throw b_2.e("vo2MlPerMin", "vo2_ml_per_min", reader),
        )
    }

    // Writes the DTO as a JSON object.
    override fun c(
        writer: v_2,
        value_: Vo2GranularDataMlPerMinDTO?,
    ) {
        // A null DTO is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.H("datetime")
        dateTimeAdapter.c(writer, value_.dateTime)
        writer.H("vo2_ml_per_min")
        vo2MlPerMinAdapter.c(writer, value_.vo2MlPerMin)
        writer.F()
    }
}
