/*
 * Persists one body summary. Each granular sample list carried by bodyData is converted to
 * entities and bulk-inserted through a step object of bodyController. After that, a single summary
 * entity is inserted through finalStep. The value that y1_2.f returns for the summary's dateTime
 * is passed into every granular entity, and it is computed again for the summary's first field.
 * The summary row copies the scalar body, heart, mood, intake, saturation, temperature and cycle
 * fields from bodyData, with userId taken from the controller.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.p0_2
import com.google.android.gms.internal.cast.y1_2

public class SaveBodySummaryBlock(
    private val bodyData: BodySummaryData,
    private val bodyController: BodyController,
)  {
    /**
     * No exception is caught here, so if any insert throws, the lists after it and the summary row
     * are not written.
     */
    public suspend operator fun invoke() {
        val main = bodyController
        val receiverField = bodyData
        // The y1_2.f result becomes the receiver of apply, so each `this` passed into the granular
        // entities below is that value rather than the block instance.
        y1_2.f(receiverField.dateTime, StringBuilder("BODY_SUMMARY_")).apply {
            // The lists follow a shared pattern. A null list is skipped, filterIsInstance drops
            // elements of any other type, and an empty result skips insertAll. For example, three
            // readings where one is another type give a two-row insert.
            receiverField.bloodGlucoseGranularDataMgPerDlNumber?.filterIsInstance<BloodGlucoseReading>()?.takeIf { it.isNotEmpty() }?.let { reads ->
                main.initialStep.insertAll(reads.mapTo(ArrayList()) { entry ->
                    BloodGlucoseEntity(0, n1_2.b(entry.dateTime), this, entry.bloodGlucoseMgPerDlNumber)
                })
            }
            // Each pressure sample keeps systolic and diastolic as separate columns, unlike the
            // day average in the summary row, which is joined into one string.
            receiverField.bloodPressureGranularDataSystolicDiastolicBpNumber?.filterIsInstance<BloodPressureDataItem>()?.takeIf { it.isNotEmpty() }?.let { bps ->
                main.metadataStep.insertAll(bps.mapTo(ArrayList()) { bp -> BloodPressureGranularDataSystolicDiastolicBpNumberEntity(0, n1_2.b(bp.dateTime), this, bp.systolicBp, bp.diastolicBp) })
            }
            // Each amount also carries its interval length in seconds.
            receiverField.hydrationAmountGranularDataMlNumber?.filterIsInstance<HydrationAmountItem>()?.takeIf { it.isNotEmpty() }?.let { amounts ->
                main.bodyMetricsStep.insertAll(amounts.mapTo(ArrayList()) { amt -> HydrationAmountGranularDataMlNumberEntity(0, n1_2.b(amt.dateTime), this, amt.intervalDurationSeconds, amt.hydrationAmountMl) })
            }
            receiverField.hydrationLevelGranularDataPercentageNumber?.takeIf { it.isNotEmpty() }?.let {
                main.bloodGlucoseStep.insertAll(it.mapTo(ArrayList()) { gran -> TODO() })
            }
            // Heart-rate samples, and the variability, saturation, vo2 and temperature samples
            // below, are converted by h2_2 calls that receive the sample and the same link value.
            receiverField.hrGranularDataBpm?.filterIsInstance<HrGranularDataBpmItem>()?.takeIf { it.isNotEmpty() }?.let { hrs ->
                main.heartRateStep.insertAll(hrs.mapTo(ArrayList()) { sample ->
                    h2_2.i(sample, this)
                })
            }
            receiverField.hrvSdnnGranularDataNumber?.filterIsInstance<HCHrvSdnnGranularDataNumber>()?.takeIf { it.isNotEmpty() }?.let {
                main.moodStep.insertAll(it.mapTo(ArrayList()) { gran -> h2_2.j(gran, this) })
            }
            receiverField.hrvRmssdGranularDataNumber?.filterIsInstance<HrvRmssdGranularDataNumberItem>()?.takeIf { it.isNotEmpty() }?.let { blocks ->
                main.bloodPressureStep.insertAll(blocks.mapTo(ArrayList()) { block ->
                    h2_2.d(block, this)
                })
            }
            receiverField.moodGranularDataScale?.takeIf { it.isNotEmpty() }?.let {
                main.menstruationStep.insertAll(it.mapTo(ArrayList()) { gran -> TODO() })
            }
            receiverField.saturationGranularDataPercentage?.filterIsInstance<SaturationGranularDataPercentageItem>()?.takeIf { it.isNotEmpty() }?.let { vals ->
                main.oxygenationStep.insertAll(vals.mapTo(ArrayList()) { gran ->
                    h2_2.f(gran, this)
                })
            }
            receiverField.vo2GranularDataMlPerMin?.filterIsInstance<HCVo2GranularDataMlPerMin>()?.takeIf { it.isNotEmpty() }?.let {
                main.temperatureStep.insertAll(it.mapTo(ArrayList()) { vo -> h2_2.k(vo, this) })
            }
            receiverField.temperatureGranularDataCelsius?.filterIsInstance<TemperatureGranularDataCelsiusItem>()?.takeIf { it.isNotEmpty() }?.let { items ->
                main.hydrationStep.insertAll(items.mapTo(ArrayList()) { item ->
                    h2_2.e(item, this)
                })
            }
            receiverField.menstruationFlowMlGranularDataNumber?.takeIf { it.isNotEmpty() }?.let {
                main.nutritionStep.insertAll(it.mapTo(ArrayList()) { detail -> TODO() })
            }
        }
        // The summary is inserted only after every granular list has been handled. Its first field
        // comes from a second y1_2.f call with the same dateTime and a fresh builder with the same
        // prefix, and its second comes from n1_2.b of that dateTime. The day-average pressure is
        // flattened to systolic|diastolic, so 120 and 80 give "120|80". Absent temperature,
        // last-updated and period-start values stay null. When present, they pass through p0_2.f,
        // n1_2.b or DateTimeFormatters.dateFormatter.
        main.finalStep.insert(BodySummaryEntity(
            receiverField.dateTime.let { y1_2.f(it, StringBuilder("BODY_SUMMARY_")) },
            n1_2.b(receiverField.dateTime),
            main.userId,
            receiverField.sourceOfData,
            receiverField.waistCircumferenceCmNumber,
            receiverField.hipCircumferenceCmNumber,
            receiverField.chestCircumferenceCmNumber,
            receiverField.boneCompositionPercentageNumber,
            receiverField.muscleCompositionPercentageNumber,
            receiverField.waterCompositionPercentageNumber,
            receiverField.weightKgNumber,
            receiverField.heightCmNumber,
            receiverField.bmiNumber,
            receiverField.bloodGlucoseDayAvgMgPerDlNumber,
            receiverField.bloodPressureDayAvgSystolicDiastolicBpNumber?.let { "${it.systolicBp}|${it.diastolicBp}" },
            receiverField.waterTotalConsumptionMlNumber,
            receiverField.hrMaxBpm,
            receiverField.hrMinimumBpm,
            receiverField.hrAvgBpm,
            receiverField.hrRestingBpm,
            receiverField.hrvAvgRmssdNumber,
            receiverField.hrvAvgSdnnNumber,
            receiverField.moodMinimumScale,
            receiverField.moodAvgScale,
            receiverField.moodMaxScale,
            receiverField.moodDeltaScale,
            receiverField.foodIntakeNumber,
            receiverField.caloriesIntakeNumber,
            receiverField.proteinIntakeGNumber,
            receiverField.sugarIntakeGNumber,
            receiverField.fatIntakeGNumber,
            receiverField.transFatIntakeGNumber,
            receiverField.carbohydratesIntakeGNumber,
            receiverField.fiberIntakeGNumber,
            receiverField.alcoholIntakeGNumber,
            receiverField.sodiumIntakeMgNumber,
            receiverField.cholesterolIntakeMgNumber,
            receiverField.saturationAvgPercentage,
            receiverField.vo2MaxMlPerMinPerKg,
            receiverField.temperatureMinimumCelsius?.let { p0_2.f(it.temperatureCelsius) },
            receiverField.temperatureAvgCelsius?.let { p0_2.f(it.temperatureCelsius) },
            receiverField.temperatureMaxCelsius?.let { p0_2.f(it.temperatureCelsius) },
            receiverField.temperatureDeltaCelsius?.let { p0_2.f(it.temperatureCelsius) },
            receiverField.lastUpdatedDatetime?.let { n1_2.b(it) },
            receiverField.periodStartDate?.let(DateTimeFormatters.dateFormatter::format),
            receiverField.cycleDay,
            receiverField.cycleLengthDays,
            receiverField.predictedCycleLengthDays,
            receiverField.currentPhase,
            receiverField.lengthOfCurrentPhaseDays,
            receiverField.daysUntilNextPhase,
            receiverField.isAPredictedCycle,
        ))
    }
}
