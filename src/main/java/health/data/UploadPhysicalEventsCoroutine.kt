/*
 * Turns each pending physical-event record from the local summary queue into a PhysicalEventDTO
 * and posts it through transmissionManager.api, one request at a time. The transmission manager
 * supplies everything the loop shares: the queue, the API client, the authorization value and
 * sdkState, which is told of each success or failure. A queued record pairs the event summary with
 * its granular sample lists. Summary values are copied as they are, timestamps go through
 * toZonedDateTime and n1_2.g, and each sample list is mapped to its DTO type or sent as null when
 * empty. A record leaves the queue only after its upload is accepted; a rejection is reported to
 * sdkState and ends in UploadException.
 */
package health.data

import androidx.health.platform.client.proto.b2_2
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.r1_2
import com.google.android.gms.internal.cast.u1_2
import com.taldevex.rook.sdk.data.server.model.event.PhysicalEventDTO
import com.taldevex.rook.sdk.data.server.model.granular.ActivityLevelGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.CadenceGranularDataRpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.ElevationGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.FloorsClimbedGranularDataFloorsDTO
import com.taldevex.rook.sdk.data.server.model.granular.LapGranularDataLapsNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.PositionGranularDataLatLngDegDTO
import com.taldevex.rook.sdk.data.server.model.granular.PowerGranularDataWattsNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SpeedGranularDataMetersPerSecondDTO
import com.taldevex.rook.sdk.data.server.model.granular.StepsGranularDataStepsPerMinDTO
import com.taldevex.rook.sdk.data.server.model.granular.SwimmingDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TorqueGranularDataNewtonMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TraveledDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TssGranularData1To500ScoreNumberDTO
import logging.SdkLogger
import position.PositionParser

/**
 * Flushes queued physical-event summaries (optionally with granular charts)
 * through the API one-by-one, then deletes them from the
 * local queue. Aborts on the first failure so remaining events stay queued.
 */
class UploadPhysicalEventsCoroutine(private val transmissionManager: RookTransmissionManager) : suspend () -> Unit {

    /**
     * Implementing suspend () -> Unit lets callers hold or launch this object as a plain suspend
     * lambda. Calling it runs one full pass over the queue through invokeSuspend.
     */
    override suspend fun invoke() = invokeSuspend()
    /**
     * It is public too, so the same pass can be called by name. It returns normally only when
     * every pending record was uploaded and deleted, including when the queue holds none.
     * Otherwise it ends with the exception raised for the rejected record.
     */
    suspend fun invokeSuspend() {
        // One table label is used for the log lines and both sdkState callbacks, so successes and
        // failures are recorded against PHYSICAL_EVENT.
        val dataType = HealthTable.PHYSICAL_EVENT
        // The queue is captured once, so the pending read and the later deletePhysicalEvent calls
        // go through the same object.
        val queue = transmissionManager.physicalSummaryQueue
        // getPending is called once per pass, and the loop then walks the returned records in that
        // order. Each record exposes the summary as physicalEvent and its sample lists as separate
        // properties, such as stepsGranularDataStepsPerMin or hrGranularDataBpm, which the request
        // below reads.
        queue.physicalEventDao.value.getPending()
            .forEach { rates ->
                val physicalEvent = rates.physicalEvent
                // Logged before the request, so a pass that stops mid-way shows which event's
                // dateTime was being sent.
                SdkLogger.logger.e("Uploading $dataType ${physicalEvent.dateTime}...")

                // The body mirrors the summary field by field. Every sample list follows one
                // pattern: each element is cast to its entity type and turned into a DTO holding
                // its dateTime (through toZonedDateTime and n1_2.g), its intervalDurationSeconds
                // and its value. An empty result becomes null instead of an empty list: zero step
                // samples send stepsGranularDataStepsPerMin as null, while three send three DTOs
                // in stored order. Position samples carry lat and lng. Heart-rate, HRV, saturation
                // and VO2 samples go through b2_2. The single start, centroid and end positions
                // and the two velocity vectors become one-element lists, or null when absent.
                val response =
                    transmissionManager.api.uploadPhysicalEvent(
                        authorization = transmissionManager.authorization,
                        contentType = "application/json",
                        entity =
                            PhysicalEventDTO(
                                userID = physicalEvent.userID,
                                dateTime = n1_2.g(physicalEvent.dateTime.toZonedDateTime()),
                                sourceOfData = physicalEvent.sourceOfData,
                                wasTheUserUnderPhysicalActivity = physicalEvent.wasTheUserUnderPhysicalActivity,
                                activityStartDatetime = n1_2.g(physicalEvent.activityStartTimeDateTime.toZonedDateTime()),
                                activityEndDatetime = n1_2.g(physicalEvent.activityEndTimeDateTime.toZonedDateTime()),
                                activityDurationSeconds = physicalEvent.activityDurationSeconds,
                                activityTypeName = physicalEvent.activityTypeName,
                                activeSeconds = physicalEvent.activeSeconds,
                                restSeconds = physicalEvent.restSeconds,
                                lowIntensitySeconds = physicalEvent.lowIntensitySeconds,
                                moderateIntensitySeconds = physicalEvent.moderateIntensitySeconds,
                                vigorousIntensitySeconds = physicalEvent.vigorousIntensitySeconds,
                                inactivitySeconds = physicalEvent.inactivitySeconds,
                                activityLevelGranularDataNumber = rates.activityLevelGranularDataNumber.map { it as ActivityLevelEntity }.map { ActivityLevelGranularDataNumberDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.activityLevel) }.ifEmpty { null },
                                continuousInactivePeriodsNumber = physicalEvent.continuousInactivePeriodsNumber,
                                activityStrainLevelNumber = physicalEvent.activityStrainLevelNumber,
                                activityWorkKilojoules = physicalEvent.activityWorkKilojoules,
                                activityEnergyKilojoules = physicalEvent.activityEnergyKilojoules,
                                activityEnergyPlannedKilojoules = physicalEvent.activityEnergyPlannedKilojoules,
                                caloriesNetIntakeKilocalories = physicalEvent.caloriesNetIntakeKilocalories,
                                caloriesExpenditureKilocalories = physicalEvent.caloriesExpenditureKilocalories,
                                caloriesNetActiveKilocalories = physicalEvent.caloriesNetActiveKilocalories,
                                caloriesBasalMetabolicRateKilocalories = physicalEvent.caloriesBasalMetabolicRateKilocalories,
                                fatPercentageOfCaloriesPercentage = physicalEvent.fatPercentageOfCaloriesPercentage,
                                carbohydratePercentageOfCaloriesPercentage = physicalEvent.carbohydratePercentageOfCaloriesPercentage,
                                proteinPercentageOfCaloriesPercentage = physicalEvent.proteinPercentageOfCaloriesPercentage,
                                stepsNumber = physicalEvent.stepsNumber,
                                stepsGranularDataStepsPerMin = rates.stepsGranularDataStepsPerMin.map { it as StepsPerMinuteEntity }.map { StepsGranularDataStepsPerMinDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.steps) }.ifEmpty { null },
                                walkedDistanceMeters = physicalEvent.walkedDistanceMeters,
                                traveledDistanceMeters = physicalEvent.traveledDistanceMeters,
                                traveledDistanceGranularDataMeters = rates.traveledDistanceGranularDataMeters.map { it as TraveledDistanceGranularDataMetersEntity }.map { TraveledDistanceGranularDataMetersDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.traveledDistanceMeters) }.ifEmpty { null },
                                floorsClimbedNumber = physicalEvent.floorsClimbedNumber,
                                floorsClimbedGranularDataFloorsNumber = rates.floorsClimbedGranularDataFloorsNumber.map { it as FloorsClimbedEntity }.map { FloorsClimbedGranularDataFloorsDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.floorsClimbed) }.ifEmpty { null },
                                elevationAvgAltitudeMeters = physicalEvent.elevationAvgAltitudeMeters,
                                elevationMinimumAltitudeMeters = physicalEvent.elevationMinimumAltitudeMeters,
                                elevationMaxAltitudeMeters = physicalEvent.elevationMaxAltitudeMeters,
                                elevationLossActualAltitudeMeters = physicalEvent.elevationLossActualAltitudeMeters,
                                elevationGainActualAltitudeMeters = physicalEvent.elevationGainActualAltitudeMeters,
                                elevationPlannedGainMeters = physicalEvent.elevationPlannedGainMeters,
                                elevationGranularDataMeters = rates.elevationGranularDataMeters.map { it as ElevationEntity }.map { ElevationGranularDataMetersDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.elevationChangeMeters) }.ifEmpty { null },
                                swimmingNumStrokesNumber = physicalEvent.swimmingNumStrokesNumber,
                                swimmingNumLapsNumber = physicalEvent.swimmingNumLapsNumber,
                                swimmingPoolLengthMeters = physicalEvent.swimmingPoolLengthMeters,
                                swimmingTotalDistanceMeters = physicalEvent.swimmingTotalDistanceMeters,
                                swimmingDistanceGranularDataMeters = rates.swimmingDistanceGranularDataMeters.map { it as SwimmingDistanceGranularDataMetersEntity }.map { SwimmingDistanceGranularDataMetersDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.swimmingDistanceMeters) }.ifEmpty { null },
                                hrMaxBpm = physicalEvent.hrMaxBpm,
                                hrMinimumBpm = physicalEvent.hrMinimumBpm,
                                hrAvgBpm = physicalEvent.hrAvgBpm,
                                hrRestingBpm = physicalEvent.hrRestingBpm,
                                hrGranularDataBpm = rates.hrGranularDataBpm.map { b2_2.b(it as HrGranularDataBpmEntity) }.ifEmpty { null },
                                hrvAvgRmssdNumber = physicalEvent.hrvAvgRmssdNumber,
                                hrvAvgSdnnNumber = physicalEvent.hrvAvgSdnnNumber,
                                hrvSdnnGranularDataNumber = rates.hrvSdnnGranularDataNumber.map { b2_2.e(it as HrvSdnnGranularDataNumberEntity) }.ifEmpty { null },
                                hrvRmssdGranularDataNumber = rates.hrvRmssdGranularDataNumber.map { b2_2.d(it as HrvRmssdGranularDataNumberEntity) }.ifEmpty { null },
                                speedNormalizedMetersPerSecond = physicalEvent.speedNormalizedMetersPerSecond,
                                speedAvgMetersPerSecond = physicalEvent.speedAvgMetersPerSecond,
                                speedMaxMetersPerSecond = physicalEvent.speedMaxMetersPerSecond,
                                speedGranularDataMetersPerSecond = rates.speedGranularDataMetersPerSecond.map { it as SpeedEntity }.map { SpeedGranularDataMetersPerSecondDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.speedMetersPerSecond) }.ifEmpty { null },
                                velocityVectorAvgSpeedAndDirection = physicalEvent.velocityVectorAvgSpeedAndDirection?.let { u1_2.c(it) }?.let { listOf(it) },
                                velocityVectorMaxSpeedAndDirection = physicalEvent.velocityVectorMaxSpeedAndDirection?.let { u1_2.c(it) }?.let { listOf(it) },
                                paceAvgMinutesPerKilometer = physicalEvent.paceAvgMinutesPerKilometer,
                                paceMaxMinutesPerKilometer = physicalEvent.paceMaxMinutesPerKilometer,
                                cadenceAvgRpm = physicalEvent.cadenceAvgRpm,
                                cadenceMaxRpm = physicalEvent.cadenceMaxRpm,
                                cadenceGranularDataRpm = rates.cadenceGranularDataRpm.map { it as CadenceGranularDataRpmEntity }.map { CadenceGranularDataRpmDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.cadenceRpm) }.ifEmpty { null },
                                torqueAvgNewtonMeters = physicalEvent.torqueAvgNewtonMeters,
                                torqueMaxNewtonMeters = physicalEvent.torqueMaxNewtonMeters,
                                torqueGranularDataNewtonMeters = rates.torqueGranularDataNewtonMeters.map { it as TorqueGranularDataNewtonMetersEntity }.map { TorqueGranularDataNewtonMetersDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.torqueNewtonMeters) }.ifEmpty { null },
                                lapGranularDataLapsNumber = rates.lapGranularDataLapsNumber.map { it as LapGranularDataLapsNumberEntity }.map { LapGranularDataLapsNumberDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.laps) }.ifEmpty { null },
                                powerAvgWattsNumber = physicalEvent.powerAvgWattsNumber,
                                powerMaxWattsNumber = physicalEvent.powerMaxWattsNumber,
                                powerGranularDataWattsNumber = rates.powerGranularDataWattsNumber.map { it as PowerEntity }.map { PowerGranularDataWattsNumberDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.powerWatts) }.ifEmpty { null },
                                positionStartLatLngDeg = physicalEvent.positionStartLatLngDeg?.let { PositionParser.parse(it) }?.let { listOf(it) },
                                positionCentroidLatLngDeg = physicalEvent.positionCentroidLatLngDeg?.let { PositionParser.parse(it) }?.let { listOf(it) },
                                positionEndLatLngDeg = physicalEvent.positionEndLatLngDeg?.let { PositionParser.parse(it) }?.let { listOf(it) },
                                positionGranularDataLatLngDeg = rates.positionGranularDataLatLngDeg.map { it as PositionGranularDataLatLngDegEntity }.map { PositionGranularDataLatLngDegDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.lat, it.lng) }.ifEmpty { null },
                                positionPolylineMapDataSummaryString = physicalEvent.positionPolylineMapDataSummaryString,
                                saturationAvgPercentage = physicalEvent.saturationAvgPercentage,
                                saturationGranularDataPercentage = rates.saturationGranularDataPercentage.map { b2_2.f(it as SaturationEntity) }.ifEmpty { null },
                                vo2MaxMlPerMinPerKg = physicalEvent.vo2MaxMlPerMinPerKg,
                                vo2GranularDataMlPerMin = rates.vo2GranularDataMlPerMin.map { b2_2.h(it as Vo2Entity) }.ifEmpty { null },
                                stressAtRestDurationSeconds = physicalEvent.stressAtRestDurationSeconds,
                                stressDurationSeconds = physicalEvent.stressDurationSeconds,
                                lowStressDurationSeconds = physicalEvent.lowStressDurationSeconds,
                                mediumStressDurationSeconds = physicalEvent.mediumStressDurationSeconds,
                                highStressDurationSeconds = physicalEvent.highStressDurationSeconds,
                                tssGranularData1To500ScoreNumber = rates.tssGranularData1To500ScoreNumber.map { it as Tss1To500ScoreEntity }.map { TssGranularData1To500ScoreNumberDTO(n1_2.g(it.dateTime.toZonedDateTime()), it.intervalDurationSeconds, it.tss1To500Score) }.ifEmpty { null },
                                stressAvgLevelNumber = physicalEvent.stressAvgLevelNumber,
                                stressMaxLevelNumber = physicalEvent.stressMaxLevelNumber,
                            ),
                    )

                // Only this branch removes a record. The success is reported first, then the row
                // is deleted, and the loop moves on to the next pending record. If the deletion
                // were skipped, the event would stay in the queue.
                if (response.isCreatedOrConflict()) {
                    SdkLogger.logger.e("$dataType ${physicalEvent.dateTime} successfully uploaded!")
                    // sdkState receives the table label and the event's dateTime, the same pair
                    // that uploadFailure gets, so both outcomes of one event can be matched.
                    transmissionManager.sdkState.uploadSuccess(dataType, physicalEvent.dateTime)
                    // Deletes by the summary's id only after the response has been handled. An
                    // exception thrown before this line leaves the record queued for a later pass.
                    queue.deletePhysicalEvent(physicalEvent.id)
                } else {
                    // r1_2.g derives the message from the response. The same string is logged,
                    // handed to sdkState and put into the exception, so all three show the same
                    // text.
                    val errorMessage = r1_2.g(response)
                    SdkLogger.logger.e("Failed to upload $dataType ${physicalEvent.dateTime} - Error: $errorMessage")
                    // The failure is recorded before the throw, so sdkState learns of it even
                    // though the loop ends here.
                    transmissionManager.sdkState.uploadFailure(dataType, physicalEvent.dateTime, errorMessage)
                    // UploadException carries the HTTP status from response.raw().code together
                    // with the message, and escapes forEach and invokeSuspend to the caller.
                    // Worked case: with pending events A, B and C, A is accepted and deleted, B is
                    // rejected with its status, and C is never sent. B and C both remain queued.
                    throw UploadException(response.raw().code, errorMessage)
                }
            }
    }
}
