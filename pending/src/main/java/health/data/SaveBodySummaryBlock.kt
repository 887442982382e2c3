package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.p0_2
import com.google.android.gms.internal.cast.y1_2

/**
 * Writes one body summary's detail lists first, then the summary row itself.
 */
public class SaveBodySummaryBlock(
    private val bodyData: BodySummaryData,
    private val bodyController: BodyController,
)  {
    public suspend operator fun invoke() {
        val main = bodyController
        val receiverField = bodyData
        // Every detail row built in this block receives this call's result as its link value.
        y1_2.f(receiverField.a, StringBuilder("BODY_SUMMARY_")).apply {
            // Each list is written only when it is non-null and non-empty, so no insertAll runs
            // with an empty list.
            receiverField.m?.takeIf { it.isNotEmpty() }?.let { reads ->
                main.initialStep.value.insertAll(reads.map { entry ->
                    BloodGlucoseEntity(0, n1_2.b(entry.dateTime), this, entry.bloodGlucoseMgPerDlNumber)
                })
            }
            receiverField.o?.takeIf { it.isNotEmpty() }?.let { bps ->
                main.metadataStep.value.insertAll(bps.map { bp -> BloodPressureGranularDataSystolicDiastolicBpNumberEntity(0, n1_2.b(bp.dateTime), this, bp.systolicBp, bp.diastolicBp) })
            }
            receiverField.q?.takeIf { it.isNotEmpty() }?.let { amounts ->
                main.bodyMetricsStep.value.insertAll(amounts.map { amt -> HydrationAmountGranularDataMlNumberEntity(0, n1_2.b(amt.dateTime), this, amt.intervalDurationSeconds, amt.hydrationAmountMl) })
            }
            receiverField.r?.takeIf { it.isNotEmpty() }?.let {
                main.bloodGlucoseStep.value.insertAll(it.map { gran -> TODO() })
            }
            receiverField.w?.takeIf { it.isNotEmpty() }?.let { hrs ->
                main.heartRateStep.value.insertAll(hrs.map { sample ->
                    h2_2.i(sample, this)
                })
            }
            receiverField.z?.takeIf { it.isNotEmpty() }?.let {
                main.moodStep.value.insertAll(it.map { gran -> h2_2.j(gran, this) })
            }
            receiverField.A?.takeIf { it.isNotEmpty() }?.let { blocks ->
                main.bloodPressureStep.value.insertAll(blocks.map { block ->
                    h2_2.d(block, this)
                })
            }
            receiverField.E?.takeIf { it.isNotEmpty() }?.let {
                main.menstruationStep.value.insertAll(it.map { gran -> TODO() })
            }
            receiverField.S?.takeIf { it.isNotEmpty() }?.let { vals ->
                main.oxygenationStep.value.insertAll(vals.map { gran ->
                    h2_2.f(gran, this)
                })
            }
            receiverField.U?.takeIf { it.isNotEmpty() }?.let {
                main.temperatureStep.value.insertAll(it.map { vo -> h2_2.k(vo, this) })
            }
            receiverField.Y?.takeIf { it.isNotEmpty() }?.let { items ->
                main.hydrationStep.value.insertAll(items.map { item ->
                    h2_2.e(item, this)
                })
            }
            receiverField.j0?.takeIf { it.isNotEmpty() }?.let {
                main.nutritionStep.value.insertAll(it.map { detail -> TODO() })
            }
        }
        // The summary row goes in after every detail list; if any earlier insert throws, it is
        // never written.
        main.finalStep.value.insert(BodySummaryEntity(
            receiverField.a.let { y1_2.f(it, StringBuilder("BODY_SUMMARY_")) },
            n1_2.b(receiverField.a),
            main.userId,
            receiverField.b,
            receiverField.c,
            receiverField.d,
            receiverField.e,
            receiverField.f,
            receiverField.g,
            receiverField.h,
            receiverField.i,
            receiverField.j,
            receiverField.k,
            receiverField.l,
            receiverField.n?.let { "${it.systolicBp}|${it.diastolicBp}" },
            receiverField.p,
            receiverField.s,
            receiverField.t,
            receiverField.u,
            receiverField.v,
            receiverField.x,
            receiverField.y,
            receiverField.B,
            receiverField.C,
            receiverField.D,
            receiverField.F,
            receiverField.G,
            receiverField.H,
            receiverField.I,
            receiverField.J,
            receiverField.K,
            receiverField.L,
            receiverField.M,
            receiverField.N,
            receiverField.O,
            receiverField.P,
            receiverField.Q,
            receiverField.R,
            receiverField.T,
            receiverField.V?.let { p0_2.f(it) },
            receiverField.W?.let { p0_2.f(it) },
            receiverField.X?.let { p0_2.f(it) },
            receiverField.Z?.let { p0_2.f(it) },
            receiverField.a0?.let { n1_2.b(it) },
            receiverField.b0?.let(DateTimeFormatters.dateFormatter::format),
            receiverField.c0,
            receiverField.d0,
            receiverField.e0,
            receiverField.f0,
            receiverField.g0,
            receiverField.h0,
            receiverField.i0,
        ))
    }
}
