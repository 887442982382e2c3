/*
 * Uploads stored sleep summaries to the server one at a time and removes each one the server
 * accepts. Invoking the object reads every sleep sensor entity from the transmission manager's
 * sleep DAO and maps each summary and its granular lists into a SleepSummaryDTO. It sends that
 * payload with the manager's authorization value. A created or conflict response is reported to
 * the SDK state as a success and the summary is deleted. Any other response is reported as a
 * failure and ends the run with an UploadException.
 */
package health.data

import androidx.health.platform.client.proto.b2_2
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.p0_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.data.server.model.granular.BreathingGranularDataBreathsPerMinDTO
import com.taldevex.rook.sdk.data.server.model.granular.SnoringGranularDataSnoresDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO
import com.taldevex.rook.sdk.data.server.model.summary.SleepSummaryDTO
import logging.SdkLogger
import util.isCreatedOrConflict
import util.toServerDateTime

/**
 * Because it implements suspend () -> Unit, a caller runs one upload pass just by invoking the
 * instance from a coroutine.
 */
internal class SleepSummaryUploader(
    private val transmissionManager: RookTransmissionManager
) : suspend () -> Unit {
    /** Form the decompiled callers use: their last argument is the lambda's completion (null). */
    constructor(transmissionManager: RookTransmissionManager, completion: kotlin.coroutines.Continuation<Unit>?) : this(transmissionManager)

    /**
     * Entities are handled in the order getAll returns them, and each upload is awaited before the
     * next one starts, so at most one request is in flight. An empty list sends nothing and
     * reports nothing.
     */
    override suspend operator fun invoke() {
        // This one table value tags every log line and every success or failure report in the
        // pass.
        val table = HealthTable.SLEEP_SUMMARY
        val sleepSensorEntities = transmissionManager.sleepDao.sleepSensorDao.getAll()

        sleepSensorEntities.forEach { sleepSensorEntity ->
            SdkLogger.info("Uploading $table ${sleepSensorEntity.sleepSummary.dateTime}...")

            val sleepSummaryEntity = sleepSensorEntity.sleepSummary
            // The stored scalar temperatures keep no measurement type; the granular rows do.
            val measurementType = sleepSensorEntity.temperatureGranularDataCelsius.firstOrNull()?.measurementType ?: "N/A"
            // Each scalar temperature is sent as a one-element list of TemperatureDTO, tagged with
            // the measurement type of the first granular temperature row. For example, with no
            // granular rows and a minimum of 36.1, that field becomes a single entry with type
            // "N/A". A null scalar leaves the field null. Every granular list that maps to nothing
            // is sent as null rather than empty, through takeIf.
            val response =
                transmissionManager.api.uploadSleepSummary(transmissionManager.authorization,
                    "application/json",
                    payload = SleepSummaryDTO(
                        userID = sleepSummaryEntity.userID,
                        dateTime = n1_2.g(sleepSummaryEntity.dateTime.toServerDateTime()),
                        sourceOfData = sleepSummaryEntity.sourceOfData,
                        sleepStartDateTime = n1_2.g(sleepSummaryEntity.sleepStartDateTime.toServerDateTime()),
                        sleepEndDateTime = n1_2.g(sleepSummaryEntity.sleepEndDateTime.toServerDateTime()),
                        sleepDate = sleepSummaryEntity.sleepDate,
                        sleepDurationSeconds = sleepSummaryEntity.sleepDurationSeconds,
                        timeInBedSeconds = sleepSummaryEntity.timeInBedSeconds,
                        lightSleepDurationSeconds = sleepSummaryEntity.lightSleepDurationSeconds,
                        remSleepDurationSeconds = sleepSummaryEntity.remSleepDurationSeconds,
                        deepSleepDurationSeconds = sleepSummaryEntity.deepSleepDurationSeconds,
                        timeToFallAsleepSeconds = sleepSummaryEntity.timeToFallAsleepSeconds,
                        timeAwakeDuringSleepSeconds = sleepSummaryEntity.timeAwakeDuringSleepSeconds,
                        sleepQualityRating1To5Score = sleepSummaryEntity.sleepQualityRating1To5Score,
                        sleepEfficiency1To100Score = sleepSummaryEntity.sleepEfficiency1To100Score,
                        sleepGoalSeconds = sleepSummaryEntity.sleepGoalSeconds,
                        sleepContinuity1To5Score = sleepSummaryEntity.sleepContinuity1To5Score,
                        sleepContinuity1To5Rating = sleepSummaryEntity.sleepContinuity1To5Rating,
                        hrMaxBpm = sleepSummaryEntity.hrMaxBpm,
                        hrMinimumBpm = sleepSummaryEntity.hrMinimumBpm,
                        hrAvgBpm = sleepSummaryEntity.hrAvgBpm,
                        hrRestingBpm = sleepSummaryEntity.hrRestingBpm,
                        hrBasalBpm = sleepSummaryEntity.hrBasalBpm,
                        hrGranularDataBpm = sleepSensorEntity.hrGranularDataBpm.map { b2_2.b(it) }
                            .takeIf { it.isNotEmpty() },
                        hrvAvgRmssdNumber = sleepSummaryEntity.hrvAvgRmssdNumber,
                        hrvAvgSdnnNumber = sleepSummaryEntity.hrvAvgSdnnNumber,
                        hrvRmssdGranularDataNumber = sleepSensorEntity.hrvRmssdGranularDataNumber.map { b2_2.e(it) }
                            .takeIf { it.isNotEmpty() },
                        hrvSdnnGranularDataNumber = sleepSensorEntity.hrvSdnnGranularDataNumber.map { b2_2.d(it) }
                            .takeIf { it.isNotEmpty() },
                        temperatureMinimumCelsius = sleepSummaryEntity.temperatureMinimumCelsius?.let { p0_2.b(it) }
                            ?.let { listOf(TemperatureDTO(it, measurementType)) },
                        temperatureAvgCelsius = sleepSummaryEntity.temperatureAvgCelsius?.let { p0_2.b(it) }
                            ?.let { listOf(TemperatureDTO(it, measurementType)) },
                        temperatureMaxCelsius = sleepSummaryEntity.temperatureMaxCelsius?.let { p0_2.b(it) }
                            ?.let { listOf(TemperatureDTO(it, measurementType)) },
                        temperatureGranularDataCelsius = sleepSensorEntity.temperatureGranularDataCelsius.map { b2_2.g(it) }
                            .takeIf { it.isNotEmpty() },
                        temperatureDeltaCelsius = sleepSummaryEntity.temperatureDeltaCelsius?.let { p0_2.b(it) }
                            ?.let { listOf(TemperatureDTO(it, measurementType)) },
                        breathsMinimumPerMin = sleepSummaryEntity.breathsMinimumPerMin,
                        breathsAvgPerMin = sleepSummaryEntity.breathsAvgPerMin,
                        breathsMaxPerMin = sleepSummaryEntity.breathsMaxPerMin,
                        breathingGranularDataBreathsPerMin = sleepSensorEntity.breathingGranularDataBreathsPerMin.map {
                            // Each breathing sample's timestamp is converted to server date-time
                            // the same way as the summary's own timestamps.
                            BreathingGranularDataBreathsPerMinDTO(
                                n1_2.g(it.dateTime.toServerDateTime()),
                                it.breathsPerMin
                            )
                        }
                            .takeIf { it.isNotEmpty() },
                        snoringEventsCountNumber = sleepSummaryEntity.snoringEventsCountNumber,
                        snoringDurationTotalSeconds = sleepSummaryEntity.snoringDurationTotalSeconds,
                        snoringGranularDataSnores = sleepSensorEntity.snoringGranularDataSnores.map {
                            // Each snoring sample carries its own timestamp, interval length and
                            // event count. An entity with no snoring rows yields null for this
                            // field.
                            SnoringGranularDataSnoresDTO(
                                n1_2.g(it.dateTime.toServerDateTime()),
                                it.intervalDurationSeconds,
                                it.snoringEventsCountNumber
                            )
                        }
                            .takeIf { it.isNotEmpty() },
                        saturationAvgPercentage = sleepSummaryEntity.saturationAvgPercentage,
                        saturationMinPercentage = sleepSummaryEntity.saturationMinPercentage,
                        saturationMaxPercentage = sleepSummaryEntity.saturationMaxPercentage,
                        saturationGranularDataPercentage = sleepSensorEntity.saturationGranularDataPercentage.map { b2_2.f(it) }
                            .takeIf { it.isNotEmpty() }))

            // There is no retry here. A summary that gets any other response is not deleted by
            // this method, so it is only sent again on a later invocation.
            when (response.isCreatedOrConflict) {
                true -> {
                    SdkLogger.info("$table ${sleepSummaryEntity.dateTime} successfully uploaded!")
                    // A conflict response also takes this branch, so a summary the server already
                    // holds is still reported as uploaded and then deleted.
                    transmissionManager.sdkState.uploadSuccess(
                        table, sleepSummaryEntity.dateTime
                    )
                    // The summary row is removed by its id only after the server has accepted the
                    // payload.
                    transmissionManager.sleepDao.deleteSleepSummary(sleepSummaryEntity.id)
                }

                false -> {
                    // The same error text goes into the log line, the failure report and the
                    // exception, so all three carry one message.
                    val errorMessage = r1_2.g(response)
                    SdkLogger.info("Failed to upload $table ${sleepSummaryEntity.dateTime} - Error: $errorMessage")

                    transmissionManager.sdkState.uploadFailure(
                        table, sleepSummaryEntity.dateTime, errorMessage
                    )

                    // Throwing inside forEach ends the whole pass. Summaries later in the list are
                    // not attempted, while those uploaded earlier in this pass have already been
                    // deleted. The HTTP status code travels with the exception to the caller.
                    throw UploadException(
                        response.code(), errorMessage
                    )
                }
            }
        }
    }
}
