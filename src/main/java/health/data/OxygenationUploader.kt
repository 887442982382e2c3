/*
 * Uploads every queued oxygenation event. Each stored event is mapped to a DTO and sent to the
 * physical or body endpoint, depending on whether the user was under physical activity. Accepted
 * events are reported to sdkState and removed from the queue. The first rejected upload is
 * reported and ends the run with an exception.
 */
package health.data

import com.taldevex.rook.sdk.data.server.model.event.OxygenationEventDTO
import logging.SdkLogger as Logger

/**
 * Implementing a suspending function type lets an instance be passed wherever a suspend () -> Unit
 * task is expected; invoking it runs upload.
 */
class OxygenationUploader(private val manager: RookTransmissionManager) : suspend () -> Unit {

    override suspend fun invoke() = upload()

    suspend fun upload() {
        val events = manager.eventsController.oxygenationSummaryDao.getAll()

        for (event in events) {
            val entity = event.oxygenationEvent
            // Empty granular lists become null through takeIf, so the DTO carries null rather than
            // an empty array. The date time is sent as an ISO string.
            val dto = OxygenationEventDTO(
                entity.userID,
                entity.dateTime.toZonedDateTime().toIsoDateTime(),
                entity.sourceOfData,
                entity.wasTheUserUnderPhysicalActivity,
                entity.saturationAvgPercentage,
                event.saturationGranularDataPercentage.map { it.toSaturationDTO() }.takeIf { it.isNotEmpty() },
                entity.vo2MaxMlPerMinPerKg,
                event.vo2GranularDataMlPerMin.map { it.toVo2DTO() }.takeIf { it.isNotEmpty() },
            )

            // Declared without a value and assigned once in each branch, so the log and state
            // calls below always name the endpoint actually called.
            val eventType: HealthTable
            val response = if (dto.wasTheUserUnderPhysicalActivity) {
                eventType = HealthTable.OXYGENATION_PHYSICAL_EVENT
                Logger.info("Uploading $eventType ${entity.dateTime}...")
                manager.api.uploadPhysicalOxygenationEvent(manager.authorization, "application/json", dto)
            } else {
                eventType = HealthTable.OXYGENATION_BODY_EVENT
                Logger.info("Uploading $eventType ${entity.dateTime}...")
                manager.api.uploadBodyOxygenationEvent(manager.authorization, "application/json", dto)
            }

            if (response.isCreatedOrConflict()) {
                Logger.info("$eventType ${entity.dateTime} successfully uploaded!")
                manager.sdkState.uploadSuccess(eventType, entity.dateTime)
                // The event is deleted only after success, so a rejected event stays queued for a
                // later run.
                manager.eventsController.deleteOxygenationEvent(entity.id)
            } else {
                val error = response.errorMessage()
                Logger.info("Failed to upload $eventType ${entity.dateTime} - Error: $error")
                manager.sdkState.uploadFailure(eventType, entity.dateTime, error)
                // Throwing stops the loop, so events after the failing one are not attempted in
                // this run, while those before it are already deleted.
                throw UploadException(response.code(), error)
            }
        }
    }
}
