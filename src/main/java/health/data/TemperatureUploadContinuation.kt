/*
 * Uploads every stored body temperature event to the server one at a time, turning each stored
 * event and its granular rows into a TemperatureEventDTO and posting it. A created or conflict
 * response records success in sdkState and deletes the local event. Any other response records the
 * failure and throws UploadException, which ends the loop, so the failed event and all later ones
 * stay stored for a later run.
 */
package health.data

import com.taldevex.rook.sdk.data.server.model.event.TemperatureEventDTO
import logging.SdkLogger

internal suspend fun RookTransmissionManager.uploadTemperatureEvents() {
    val type = HealthTable.TEMPERATURE_BODY_EVENT
    // Each item pairs a temperatureEvent with its granular rows; if the list is empty, nothing is
    // posted.
    val temperatureEvents = eventsController.temperatureDao.getAll()

    for (current in temperatureEvents) {
        SdkLogger.e("Uploading $type${current.temperatureEvent.dateTime}...")

        val currentTemperatureEvent = current.temperatureEvent
        val currentDate = currentTemperatureEvent.dateTime.toZonedDateTime().toIsoDateTime()
        val currentSourceOfData = currentTemperatureEvent.sourceOfData

        // Each scalar reading is sent as a one-element list of its JSON form, or as null when the
        // reading is absent.
        val minimumTemperatureCelsius = currentTemperatureEvent.temperatureMinimumCelsius?.toJSON()?.let { listOf(it) }
        val averageTemperatureCelsius = currentTemperatureEvent.temperatureAvgCelsius?.toJSON()?.let { listOf(it) }
        val maximumTemperatureCelsius = currentTemperatureEvent.temperatureMaxCelsius?.toJSON()?.let { listOf(it) }
        // An empty granular list is sent as null instead of an empty array.
        val temperatureGranularDataCelsius = current.temperatureGranularDataCelsius.map { it.toTemperatureDTO() }.takeUnless { it.isEmpty() }
        val deltaTemperatureCelsius = currentTemperatureEvent.temperatureDeltaCelsius?.toJSON()?.let { listOf(it) }

        val eventDTO = TemperatureEventDTO(
            userID = currentTemperatureEvent.userID,
            dateTime = currentDate,
            sourceOfData = currentSourceOfData,
            wasTheUserUnderPhysicalActivity = currentTemperatureEvent.wasTheUserUnderPhysicalActivity,
            temperatureMinimumCelsius = minimumTemperatureCelsius,
            temperatureAvgCelsius = averageTemperatureCelsius,
            temperatureMaxCelsius = maximumTemperatureCelsius,
            temperatureGranularDataCelsius = temperatureGranularDataCelsius,
            temperatureDeltaCelsius = deltaTemperatureCelsius
        )
        val response = api.postTemperatureEvent(
            authorization = authorization,
            contentType = "application/json",
            data = eventDTO
        )

        // A conflict counts as success, so an event the server already holds is still deleted
        // locally.
        if (response.isCreatedOrConflict()) {
            SdkLogger.e("$type ${currentTemperatureEvent.dateTime} successfully uploaded!")

            sdkState.uploadSuccess(type = type, value = currentTemperatureEvent.dateTime)
            // Deletion happens only after the server accepted the event, so a failed upload never
            // loses local data.
            eventsController.deleteTemperatureEvent(currentTemperatureEvent.id)
        } else {
            val message = response.errorMessage()
            SdkLogger.e("Failed to upload $type${currentTemperatureEvent.dateTime} - Error: $message")

            sdkState.uploadFailure(type = type, value = currentTemperatureEvent.dateTime, errorMessage = message)

            throw UploadException(response.code(), message)
        }
    }
}
