/*
 * Runs as a suspend lambda. invoke loads every queued body summary with its granular rows from the
 * DAO, turns each into one BodySummaryDTO and posts it through the transmission manager's api with
 * its authorization. Rows are handled one at a time in load order. Each accepted upload is logged,
 * reported to sdkState and deleted before the next row starts. The first rejected upload is
 * reported as a failure and thrown as UploadException, which ends the run and leaves that row and
 * all later rows queued.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.p0_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.data.server.model.granular.BloodGlucoseGranularDataMgPerDlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureDaySystolicDiastolicBpNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureGranularDataSystolicDiastolicBpNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationAmountGranularDataMlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationLevelGranularDataPercentageNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.MenstruationFlowMlGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.MoodGranularDataScaleDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureGranularDataCelsiusDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.taldevex.rook.sdk.data.server.model.summary.BodySummaryDTO
import logging.SdkLogger
import util.isCreatedOrConflict
import util.toServerDateTime

/**
 * Sends each queued body summary, with its granular series, to the server and removes the local
 * copy once the upload is accepted (as SleepSummaryUploader does for sleep).
 */
internal class BodySummaryUploadCoroutine(
    private val transmissionManager: RookTransmissionManager
) : suspend () -> Unit {
    /** Form the callers use: their last argument is the lambda's completion (null). */
    constructor(transmissionManager: RookTransmissionManager, completion: kotlin.coroutines.Continuation<Unit>?) : this(transmissionManager)

    /**
     * Every time sent to the server goes through toServerDateTime and then n1_2.g: the day's
     * dateTime, each granular sample's time and lastUpdatedDatetime. A change here changes all of
     * them at once.
     */
    private fun serverDateTime(epochMillis: Long): String = n1_2.g(epochMillis.toServerDateTime())

    /** A stored temperature (its degrees as text) as the one-element list the server takes. */
    private fun temperature(stored: String?, measurementType: String): List<TemperatureDTO>? =
        stored?.let { listOf(TemperatureDTO(p0_2.b(it), measurementType)) }

    /** The day's blood pressure stored as "systolic|diastolic". */
    private fun bloodPressure(stored: String?): List<BloodPressureDaySystolicDiastolicBpNumberDTO>? =
        stored?.split("|")?.takeIf { it.size == 2 }
            ?.let { listOf(BloodPressureDaySystolicDiastolicBpNumberDTO(it[0].toDouble(), it[1].toDouble())) }

    /**
     * The loop runs in sequence and nothing in it catches exceptions, so any exception thrown
     * inside it, from the api call, the DAO or the value parsing, leaves invoke and skips the
     * remaining rows.
     */
    override suspend operator fun invoke() {
        // Used only as the label in log lines and as the key under which sdkState records success
        // or failure.
        val table = HealthTable.BODY_SUMMARY
        // The whole queue is read at once, before the first upload. Each item pairs a bodySummary
        // row with the lists of granular rows that fill the DTO's granular fields.
        val queued = transmissionManager.activityDao.finalStep.loadAll()
        // When a day has no granular temperature rows, the four scalar temperatures are all sent
        // with the type "N/A". A null stored scalar stays null, because temperature returns null
        // for it.
        queued.forEach { complete ->
            val summary = complete.bodySummary
            // The stored scalar temperatures keep no measurement type; the granular rows do.
            val measurementType = complete.temperatureGranularDataCelsius.firstOrNull()?.measurementType ?: "N/A"
            // Logs the summary's dateTime as stored, before the server format is applied.
            SdkLogger.info("Uploading $table ${summary.dateTime}...")
            // Every granular list passes through takeIf { it.isNotEmpty() }, so a day with no
            // samples of a kind sends null, never an empty array. The stored blood pressure day
            // average is split on "|". For example, "120|80" becomes systolic 120.0 and diastolic
            // 80.0, while "120" gives null. A part that is not a number throws
            // NumberFormatException, which ends the run.
            val response = transmissionManager.api.uploadBodySummary(
                transmissionManager.authorization,
                "application/json",
                BodySummaryDTO(
                    userID = summary.userID,
                    dateTime = serverDateTime(summary.dateTime),
                    sourceOfData = summary.sourceOfData,
                    waistCircumferenceCmNumber = summary.waistCircumferenceCmNumber,
                    hipCircumferenceCmNumber = summary.hipCircumferenceCmNumber,
                    chestCircumferenceCmNumber = summary.chestCircumferenceCmNumber,
                    boneCompositionPercentageNumber = summary.boneCompositionPercentageNumber,
                    muscleCompositionPercentageNumber = summary.muscleCompositionPercentageNumber,
                    waterCompositionPercentageNumber = summary.waterCompositionPercentageNumber,
                    weightKgNumber = summary.weightKgNumber,
                    heightCmNumber = summary.heightCmNumber,
                    bmiNumber = summary.bmiNumber,
                    bloodGlucoseDayAvgMgPerDlNumber = summary.bloodGlucoseDayAvgMgPerDlNumber,
                    bloodGlucoseGranularDataMgPerDlNumber = complete.bloodGlucoseGranularDataMgPerDlNumber
                        .map { BloodGlucoseGranularDataMgPerDlNumberDTO(serverDateTime(it.dateTime), it.bloodGlucoseMgPerDlNumber) }
                        .takeIf { it.isNotEmpty() },
                    bloodPressureDayAvgSystolicDiastolicBpNumber = bloodPressure(summary.bloodPressureDayAvgSystolicDiastolicBpNumber),
                    bloodPressureGranularDataSystolicDiastolicBpNumber = complete.bloodPressureGranularDataSystolicDiastolicBpNumber
                        .map { BloodPressureGranularDataSystolicDiastolicBpNumberDTO(serverDateTime(it.dateTime), it.systolicBp, it.diastolicBp) }
                        .takeIf { it.isNotEmpty() },
                    waterTotalConsumptionMlNumber = summary.waterTotalConsumptionMlNumber,
                    hydrationAmountGranularDataMlNumber = complete.hydrationAmountGranularDataMlNumber
                        .map { HydrationAmountGranularDataMlNumberDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.hydrationAmountMl) }
                        .takeIf { it.isNotEmpty() },
                    hydrationLevelGranularDataPercentageNumber = complete.hydrationLevelGranularDataPercentageNumber
                        .map { HydrationLevelGranularDataPercentageNumberDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.hydrationLevelPercentage) }
                        .takeIf { it.isNotEmpty() },
                    hrMaxBpm = summary.hrMaxBpm,
                    hrMinimumBpm = summary.hrMinimumBpm,
                    hrAvgBpm = summary.hrAvgBpm,
                    hrRestingBpm = summary.hrRestingBpm,
                    hrGranularDataBpm = complete.hrGranularDataBpm
                        .map { HrGranularDataBpmDTO(serverDateTime(it.dateTime), it.hrBpm) }
                        .takeIf { it.isNotEmpty() },
                    hrvAvgRmssdNumber = summary.hrvAvgRmssdNumber,
                    hrvAvgSdnnNumber = summary.hrvAvgSdnnNumber,
                    hrvSdnnGranularDataNumber = complete.hrvSdnnGranularDataNumber
                        .map { HrvSdnnGranularDataNumberDTO(serverDateTime(it.dateTime), it.hrvSdnn) }
                        .takeIf { it.isNotEmpty() },
                    hrvRmssdGranularDataNumber = complete.hrvRmssdGranularDataNumber
                        .map { HrvRmssdGranularDataNumberDTO(serverDateTime(it.dateTime), it.hrvRmssd) }
                        .takeIf { it.isNotEmpty() },
                    moodMinimumScale = summary.moodMinimumScale,
                    moodAvgScale = summary.moodAvgScale,
                    moodMaxScale = summary.moodMaxScale,
                    moodGranularDataScale = complete.moodGranularDataScale
                        .map { MoodGranularDataScaleDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.moodScale) }
                        .takeIf { it.isNotEmpty() },
                    moodDeltaScale = summary.moodDeltaScale,
                    foodIntakeNumber = summary.foodIntakeNumber,
                    caloriesIntakeNumber = summary.caloriesIntakeNumber,
                    proteinIntakeGNumber = summary.proteinIntakeGNumber,
                    sugarIntakeGNumber = summary.sugarIntakeGNumber,
                    fatIntakeGNumber = summary.fatIntakeGNumber,
                    transFatIntakeGNumber = summary.transFatIntakeGNumber,
                    carbohydratesIntakeGNumber = summary.carbohydratesIntakeGNumber,
                    fiberIntakeGNumber = summary.fiberIntakeGNumber,
                    alcoholIntakeGNumber = summary.alcoholIntakeGNumber,
                    sodiumIntakeMgNumber = summary.sodiumIntakeMgNumber,
                    cholesterolIntakeMgNumber = summary.cholesterolIntakeMgNumber,
                    saturationAvgPercentage = summary.saturationAvgPercentage,
                    saturationGranularDataPercentage = complete.saturationGranularDataPercentage
                        .map { SaturationGranularDataPercentageDTO(serverDateTime(it.dateTime), it.saturationPercentage) }
                        .takeIf { it.isNotEmpty() },
                    vo2MaxMlPerMinPerKg = summary.vo2MaxMlPerMinPerKg,
                    vo2GranularDataMlPerMin = complete.vo2GranularDataMlPerMin
                        .map { Vo2GranularDataMlPerMinDTO(serverDateTime(it.dateTime), it.vo2MlPerMin) }
                        .takeIf { it.isNotEmpty() },
                    temperatureMinimumCelsius = temperature(summary.temperatureMinimumCelsius, measurementType),
                    temperatureAvgCelsius = temperature(summary.temperatureAvgCelsius, measurementType),
                    temperatureMaxCelsius = temperature(summary.temperatureMaxCelsius, measurementType),
                    temperatureGranularDataCelsius = complete.temperatureGranularDataCelsius
                        .map { TemperatureGranularDataCelsiusDTO(serverDateTime(it.dateTime), it.temperatureCelsius, it.measurementType) }
                        .takeIf { it.isNotEmpty() },
                    temperatureDeltaCelsius = temperature(summary.temperatureDeltaCelsius, measurementType),
                    lastUpdatedDatetime = summary.lastUpdatedDatetime?.let { serverDateTime(it) },
                    periodStartDate = summary.periodStartDate,
                    cycleDay = summary.cycleDay,
                    cycleLengthDays = summary.cycleLengthDays,
                    predictedCycleLengthDays = summary.predictedCycleLengthDays,
                    currentPhase = summary.currentPhase,
                    lengthOfCurrentPhaseDays = summary.lengthOfCurrentPhaseDays,
                    daysUntilNextPhase = summary.daysUntilNextPhase,
                    isAPredictedCycle = summary.isAPredictedCycle,
                    menstruationFlowMlGranularDataNumber = complete.menstruationFlowMlGranularDataNumber
                        .map { MenstruationFlowMlGranularDataNumberDTO(serverDateTime(it.dateTime), it.flowMl) }
                        .takeIf { it.isNotEmpty() },
                )
            )
            // A 409 counts as success just like 201. A day the server already holds is therefore
            // still marked as uploaded and deleted locally, so it does not fail on every run.
            if (response.isCreatedOrConflict) {
                SdkLogger.info("$table ${summary.dateTime} successfully uploaded!")
                // Success is reported, keyed by table and the stored dateTime, before the local
                // row is deleted.
                transmissionManager.sdkState.uploadSuccess(table, summary.dateTime)
                // The row is deleted by id only on this branch, so it leaves the queue only after
                // the server has answered 201 or 409.
                transmissionManager.activityDao.deleteBodySummary(summary.id)
            } else {
                // The error text is taken from the response once, through r1_2.g, and reused for
                // the log, the failure report and the exception.
                val errorMessage = r1_2.g(response)
                // Failures are logged at info level, the same level as successes.
                SdkLogger.info("Failed to upload $table ${summary.dateTime} - Error: $errorMessage")
                // The failure is recorded before the throw, so sdkState shows it even though the
                // exception then leaves this method.
                transmissionManager.sdkState.uploadFailure(table, summary.dateTime, errorMessage)
                // Throwing inside forEach ends the loop. The failed row and every row after it
                // stay queued for the next run, while the rows already accepted have been deleted.
                throw UploadException(response.code(), errorMessage)
            }
        }
    }
}
