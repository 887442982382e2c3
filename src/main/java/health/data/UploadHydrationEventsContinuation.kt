/*
 * Uploads stored hydration events one at a time, building a HydrationEventDTO from each event and
 * its two granular lists. Each result is reported to sdkState. A true isCreatedOrConflict result
 * deletes the local event, and any other result throws UploadException.
 */
package health.data

import com.taldevex.rook.sdk.data.server.model.event.HydrationEventDTO
import logging.SdkLogger
import com.taldevex.rook.sdk.data.server.model.granular.HydrationAmountGranularDataMlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationLevelGranularDataPercentageNumberDTO

/**
 * Sends every stored hydration event to the server, deleting each one once it is uploaded.
 *
 */
@Throws(UploadException::class)
internal suspend fun RookTransmissionManager.uploadHydrationEvents() {
    val type = HealthTable.HYDRATION_BODY_EVENT
    val eventSummaries = eventsController.hydrationSummaryDao.getAll()

    eventSummaries.forEach { completeEvent ->
        val event = completeEvent.hydrationEvent
        SdkLogger.e("Uploading $type ${event.dateTime}...")
        val granifyDateTime = event.dateTime.toZonedDateTime().toIsoDateTime()

        // takeIf turns an empty list into null, so the DTO receives null in place of an empty
        // array.
        val hydrationAmountGranularDataMlNumber = completeEvent
            .hydrationAmountGranularDataMlNumber.map { data ->
                HydrationAmountGranularDataMlNumberDTO(
                    data.dateTime.toZonedDateTime().toIsoDateTime(),
                    data.intervalDurationSeconds,
                    data.hydrationAmountMl
                )
            }.takeIf { it.isNotEmpty() }

        val hydrationLevelGranularData = completeEvent
            .hydrationLevelGranularDataPercentageNumber.map { data ->
                HydrationLevelGranularDataPercentageNumberDTO(
                    data.dateTime.toZonedDateTime().toIsoDateTime(),
                    data.intervalDurationSeconds,
                    data.hydrationLevelPercentage
                )
            }.takeIf { it.isNotEmpty() }

        val dto = HydrationEventDTO(
            event.userID,
            granifyDateTime,
            event.sourceOfData,
            event.wasTheUserUnderPhysicalActivity,
            event.waterTotalConsumptionMlNumber,
            hydrationAmountGranularDataMlNumber,
            hydrationLevelGranularData
        )

        // A conflict also returns true here, so an event the server already has is still deleted
        // locally.
        api.uploadHydrationEvent(authorization, "application/json", dto).also { res ->
            when (res.isCreatedOrConflict()) {
                true -> {
                    SdkLogger.e("$type ${event.dateTime} successfully uploaded!")
                    sdkState.uploadSuccess(type, event.dateTime)
                    // Deletion happens only on the true branch and after uploadSuccess, so a
                    // failed upload leaves the event in the DAO.
                    eventsController.deleteHydrationEvent(event.id)
                }
                else -> {
                    val message = res.errorMessage().also {
                        SdkLogger.e("Failed to upload $type ${event.dateTime} - Error: $it")
                    }
                    sdkState.uploadFailure(type, event.dateTime, message)
                    // Throwing inside forEach ends the whole loop, so events after the failing one
                    // are not tried in this call.
                    throw UploadException(res.raw().code, message)
                }
            }
        }
    }
}
