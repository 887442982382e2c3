/*
 * Uploads every queued physical summary. All stored summaries are loaded with their granular rows,
 * and each is mapped to a PhysicalSummaryDTO and posted with the transmission manager's
 * authorization, one at a time in the order getAll returns them. A created or conflict response
 * reports success to sdkState and then deletes the local summary. Any other response reports a
 * failure and throws UploadException, which ends the run and leaves that summary and the ones
 * after it queued. Every time sent to the server, for the summary and for each sample, goes
 * through the same conversion.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.data.server.model.granular.ActiveStepsGranularDataStepsPerHrDTO
import com.taldevex.rook.sdk.data.server.model.granular.ActivityLevelGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.ElevationGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.FloorsClimbedGranularDataFloorsDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.StepsGranularDataStepsPerHrDTO
import com.taldevex.rook.sdk.data.server.model.granular.StressGranularDataScoreNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SwimmingDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TraveledDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.taldevex.rook.sdk.data.server.model.summary.PhysicalSummaryDTO
import logging.SdkLogger
import util.isCreatedOrConflict
import util.toServerDateTime

/**
 * Sends each queued physical summary, with its granular series, to the server and removes the
 * local copy once the upload is accepted (as SleepSummaryUploader does for sleep).
 */
internal class PhysicalSummaryUploadLambda(
    private val transmissionManager: RookTransmissionManager
) : suspend () -> Unit {
    /** Form the callers use: their last argument is the lambda's completion (null). */
    constructor(transmissionManager: RookTransmissionManager, completion: kotlin.coroutines.Continuation<Unit>?) : this(transmissionManager)

    /**
     * Passes epoch milliseconds through toServerDateTime and then n1_2.g; the summary date and
     * every granular sample use it, so all times sent share one format.
     */
    private fun serverDateTime(epochMillis: Long): String = n1_2.g(epochMillis.toServerDateTime())

    override suspend operator fun invoke() {
        // The table is used only in log lines and in the success and failure reports to sdkState.
        val table = HealthTable.PHYSICAL_SUMMARY
        // The whole queue is loaded before any upload, so summaries stored during the run wait for
        // the next call.
        val queued = transmissionManager.physicalSummaryQueue.physicalSummaryDao.value.getAll()
        // Uploads run one after another inside this coroutine; a summary is sent only after the
        // previous one has been accepted and deleted.
        queued.forEach { details ->
            val summary = details.physicalSummary
            SdkLogger.info("Uploading $table ${summary.dateTime}...")
            // Each granular list is mapped row by row to its DTO and then passed through
            // takeIf(isNotEmpty), so a kind with no rows is sent as null rather than an empty
            // array. Summary fields pass through unchanged except dateTime, which is converted.
            // For example, a steps row with an interval of 3600 and 500 steps becomes
            // StepsGranularDataStepsPerHrDTO(converted time, 3600, 500).
            val response = transmissionManager.api.uploadPhysicalSummary(
                transmissionManager.authorization,
                "application/json",
                PhysicalSummaryDTO(
                    userID = summary.userID,
                    dateTime = serverDateTime(summary.dateTime),
                    sourceOfData = summary.sourceOfData,
                    stepsPerDayNumber = summary.stepsPerDayNumber,
                    stepsGranularDataStepsPerHr = details.stepsGranularDataStepsPerHr
                        .map { StepsGranularDataStepsPerHrDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.steps) }
                        .takeIf { it.isNotEmpty() },
                    activeStepsPerDayNumber = summary.activeStepsPerDayNumber,
                    activeStepsGranularDataStepsPerHr = details.activeStepsGranularDataStepsPerHr
                        .map { ActiveStepsGranularDataStepsPerHrDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.steps) }
                        .takeIf { it.isNotEmpty() },
                    walkedDistanceMeters = summary.walkedDistanceMeters,
                    traveledDistanceMeters = summary.traveledDistanceMeters,
                    traveledDistanceGranularDataMeters = details.traveledDistanceGranularDataMeters
                        .map { TraveledDistanceGranularDataMetersDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.traveledDistanceMeters) }
                        .takeIf { it.isNotEmpty() },
                    floorsClimbedNumber = summary.floorsClimbedNumber,
                    floorsClimbedGranularDataFloors = details.floorsClimbedGranularDataFloors
                        .map { FloorsClimbedGranularDataFloorsDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.floorsClimbed) }
                        .takeIf { it.isNotEmpty() },
                    elevationAvgAltitudeMeters = summary.elevationAvgAltitudeMeters,
                    elevationMinimumAltitudeMeters = summary.elevationMinimumAltitudeMeters,
                    elevationMaxAltitudeMeters = summary.elevationMaxAltitudeMeters,
                    elevationLossActualAltitudeMeters = summary.elevationLossActualAltitudeMeters,
                    elevationGainActualAltitudeMeters = summary.elevationGainActualAltitudeMeters,
                    elevationPlannedGainMeters = summary.elevationPlannedGainMeters,
                    elevationGranularDataMeters = details.elevationGranularDataMeters
                        .map { ElevationGranularDataMetersDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.elevationChangeMeters) }
                        .takeIf { it.isNotEmpty() },
                    swimmingStrokesNumber = summary.swimmingStrokesNumber,
                    swimmingNumLapsNumber = summary.swimmingNumLapsNumber,
                    swimmingPoolLengthMeters = summary.swimmingPoolLengthMeters,
                    swimmingTotalDistanceMeters = summary.swimmingTotalDistanceMeters,
                    swimmingDistanceGranularDataMeters = details.swimmingDistanceGranularDataMeters
                        .map { SwimmingDistanceGranularDataMetersDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.swimmingDistanceMeters) }
                        .takeIf { it.isNotEmpty() },
                    saturationAvgPercentage = summary.saturationAvgPercentage,
                    saturationGranularDataPercentage = details.saturationGranularDataPercentage
                        .map { SaturationGranularDataPercentageDTO(serverDateTime(it.dateTime), it.saturationPercentage) }
                        .takeIf { it.isNotEmpty() },
                    vo2MaxMlPerMinPerKg = summary.vo2MaxMlPerMinPerKg,
                    vo2GranularDataMlPerMin = details.vo2GranularDataMlPerMin
                        .map { Vo2GranularDataMlPerMinDTO(serverDateTime(it.dateTime), it.vo2MlPerMin) }
                        .takeIf { it.isNotEmpty() },
                    activeSeconds = summary.activeSeconds,
                    restSeconds = summary.restSeconds,
                    lowIntensitySeconds = summary.lowIntensitySeconds,
                    moderateIntensitySeconds = summary.moderateIntensitySeconds,
                    vigorousIntensitySeconds = summary.vigorousIntensitySeconds,
                    inactivitySeconds = summary.inactivitySeconds,
                    activityLevelGranularDataNumber = details.activityLevelGranularDataNumber
                        .map { ActivityLevelGranularDataNumberDTO(serverDateTime(it.dateTime), it.activityLevel) }
                        .takeIf { it.isNotEmpty() },
                    continuousInactivePeriodsNumber = summary.continuousInactivePeriodsNumber,
                    caloriesNetIntakeKilocalories = summary.caloriesNetIntakeKilocalories,
                    caloriesExpenditureKilocalories = summary.caloriesExpenditureKilocalories,
                    caloriesNetActiveKilocalories = summary.caloriesNetActiveKilocalories,
                    caloriesBasalMetabolicRateKilocalories = summary.caloriesBasalMetabolicRateKilocalories,
                    hrMaxBpm = summary.hrMaxBpm,
                    hrMinimumBpm = summary.hrMinimumBpm,
                    hrAvgBpm = summary.hrAvgBpm,
                    hrRestingBpm = summary.hrRestingBpm,
                    hrGranularDataBpm = details.hrGranularDataBpm
                        .map { HrGranularDataBpmDTO(serverDateTime(it.dateTime), it.hrBpm) }
                        .takeIf { it.isNotEmpty() },
                    hrvAvgRmssdNumber = summary.hrvAvgRmssdNumber,
                    hrvAvgSdnnNumber = summary.hrvAvgSdnnNumber,
                    hrvSdnnGranularDataNumber = details.hrvSdnnGranularDataNumber
                        .map { HrvSdnnGranularDataNumberDTO(serverDateTime(it.dateTime), it.hrvSdnn) }
                        .takeIf { it.isNotEmpty() },
                    hrvRmssdGranularDataNumber = details.hrvRmssdGranularDataNumber
                        .map { HrvRmssdGranularDataNumberDTO(serverDateTime(it.dateTime), it.hrvRmssd) }
                        .takeIf { it.isNotEmpty() },
                    stressAtRestDurationSeconds = summary.stressAtRestDurationSeconds,
                    stressDurationSeconds = summary.stressDurationSeconds,
                    lowStressDurationSeconds = summary.lowStressDurationSeconds,
                    mediumStressDurationSeconds = summary.mediumStressDurationSeconds,
                    highStressDurationSeconds = summary.highStressDurationSeconds,
                    stressGranularDataScoreNumber = details.stressGranularDataScoreNumber
                        .map { StressGranularDataScoreNumberDTO(serverDateTime(it.dateTime), it.stressScore) }
                        .takeIf { it.isNotEmpty() },
                    stressAvgLevelNumber = summary.stressAvgLevelNumber,
                    stressMaxLevelNumber = summary.stressMaxLevelNumber,
                )
            )
            // A conflict is handled like a created response, so a summary the server already holds
            // is removed from the queue just like a new one.
            if (response.isCreatedOrConflict) {
                SdkLogger.info("$table ${summary.dateTime} successfully uploaded!")
                // Success is reported before the deletion, so if the deletion throws, sdkState has
                // already recorded the upload.
                transmissionManager.sdkState.uploadSuccess(table, summary.dateTime)
                transmissionManager.physicalSummaryQueue.deletePhysicalSummary(summary.id)
            } else {
                // The same error text from r1_2.g goes to the log, the failure report and the
                // exception.
                val errorMessage = r1_2.g(response)
                SdkLogger.info("Failed to upload $table ${summary.dateTime} - Error: $errorMessage")
                transmissionManager.sdkState.uploadFailure(table, summary.dateTime, errorMessage)
                // Throwing ends forEach, so no later summary is tried in this run, and the
                // remaining summaries stay stored for the next call.
                throw UploadException(response.code(), errorMessage)
            }
        }
    }
}
