/*
 * Uploads each stored heart-rate event in turn, deleting it locally once the server accepts it.
 * Every stored event's header and its three granular lists are merged into one HeartRateEventDTO.
 * The DTO is sent to the physical or body endpoint according to its activity flag. The outcome is
 * reported to sdkState under the matching HealthTable type. The first failed upload throws, so
 * earlier events are already deleted while later ones stay stored.
 */
package health.data

import com.taldevex.rook.sdk.data.server.model.event.HeartRateEventDTO
import logging.SdkLogger

suspend fun RookTransmissionManager.uploadHeartRateEvents() {
    val heartRateEvents = eventsController.heartRateDao.getAll()

    for (event in heartRateEvents) {
        val heartRateEvent = event.heartRateEvent
        val eventDateZoned = heartRateEvent.dateTime.toZonedDateTime()
        val eventDate = eventDateZoned.toIsoDateTime()

        // An empty sample list becomes null, so the DTO gets null instead of an empty list for
        // that field.
        val heartRates = event.hrGranularDataBpm.map { it.toHrProto() }.takeIf { it.isNotEmpty() }
        val hrvSdnn = event.hrvSdnnGranularDataNumber.map { it.toHrvSdnnProto() }.takeIf { it.isNotEmpty() }
        val hrvRmssd = event.hrvRmssdGranularDataNumber.map { it.toHrvRmssdProto() }.takeIf { it.isNotEmpty() }

        val heartRateDTO =
            HeartRateEventDTO(
                userID = heartRateEvent.userID,
                dateTime = eventDate,
                sourceOfData = heartRateEvent.sourceOfData,
                wasTheUserUnderPhysicalActivity = heartRateEvent.wasTheUserUnderPhysicalActivity,
                hrMaxBpm = heartRateEvent.hrMaxBpm,
                hrMinimumBpm = heartRateEvent.hrMinimumBpm,
                hrAvgBpm = heartRateEvent.hrAvgBpm,
                hrRestingBpm = heartRateEvent.hrRestingBpm,
                hrGranularDataBpm = heartRates,
                hrvAvgRmssdNumber = heartRateEvent.hrvAvgRmssdNumber,
                hrvAvgSdnnNumber = heartRateEvent.hrvAvgSdnnNumber,
                hrvSdnnGranularDataNumber = hrvSdnn,
                hrvRmssdGranularDataNumber = hrvRmssd
            )

        // This is declared without a value and set in exactly one when branch, so the compiler can
        // prove it is assigned before the logging below uses it.
        val type: HealthTable
        val response = when (heartRateDTO.wasTheUserUnderPhysicalActivity) {
            true -> {
                type = HealthTable.HEART_RATE_PHYSICAL_EVENT
                SdkLogger.info("Uploading $type ${heartRateEvent.dateTime}...")
                api.uploadPhysicalHeartRate(authorization, "application/json", heartRateDTO)
            }

            false -> {
                type = HealthTable.HEART_RATE_BODY_EVENT
                SdkLogger.info("Uploading $type ${heartRateEvent.dateTime}...")
                api.uploadBodyHeartRate(authorization, "application/json", heartRateDTO)
            }
        }

        // Only a response passing isCreatedOrConflict leads to deletion, and the success is
        // recorded before the row is removed.
        if (response.isCreatedOrConflict()) {
            SdkLogger.info("$type ${heartRateEvent.dateTime} successfully uploaded!")
            sdkState.uploadSuccess(type, event.heartRateEvent.dateTime)
            // Delete the uploaded event from the database
            eventsController.deleteHeartRateEvent(heartRateEvent.id)
        } else {
            val message = response.errorMessage()
            SdkLogger.info("Failed to upload $type ${heartRateEvent.dateTime} - Error: $message")
            sdkState.uploadFailure(type, event.heartRateEvent.dateTime, message)
            // Throwing ends the loop, so no event after this one is sent or deleted in this call.
            throw UploadException(response.code(), message)
        }
    }
}
