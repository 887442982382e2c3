/*
 * Walks the stress events that the events controller's stress DAO returns, in that order. Each
 * event is posted with its TSS samples to the upload endpoint under the manager's authorization.
 * Each result is recorded in the manager's SDK state, either as a success or as a failure with the
 * error text.
 */
package health.data

import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.data.server.model.event.StressEventDTO
import com.taldevex.rook.sdk.data.server.model.granular.TssGranularData1To500ScoreNumberDTO
import logging.SdkLogger

/**
 * Uploads the stored stress events one at a time (the last step of the pending sync). The first
 * refused upload throws, so that event and the later ones stay stored for the next run.
 */
internal class StressUploadContinuation(private val manager: RookTransmissionManager) : suspend () -> Unit {

    override suspend fun invoke() {
        val type = HealthTable.STRESS_PHYSICAL_EVENT
        val dao = manager.eventsController.stressDao
        for (complete in dao.getItems()) {
            val event = complete.stressEventEntity
            SdkLogger.info("Uploading $type ${event.dateTime}...")
            val response = manager.api.uploadStressEvent(
                manager.authorization,
                "application/json",
                StressEventDTO(
                    event.userID,
                    serverDateTime(event.dateTime),
                    event.sourceOfData,
                    event.wasTheUserUnderPhysicalActivity,
                    event.stressAtRestDurationSeconds,
                    event.stressDurationSeconds,
                    event.lowStressDurationSeconds,
                    event.mediumStressDurationSeconds,
                    event.highStressDurationSeconds,
                    complete.tssGranularData1To500ScoreNumber.map {
                        // Sample dates go through serverDateTime just as the event's date does,
                        // and an event without samples sends null instead of an empty list.
                        TssGranularData1To500ScoreNumberDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.tss1To500Score)
                    }.takeIf { it.isNotEmpty() },
                    event.stressAvgLevelNumber,
                    event.stressMaxLevelNumber,
                )
            )
            // 201 created and 409 already stored both mean the server holds the event.
            if (response.code() == 201 || response.code() == 409) {
                SdkLogger.info("$type ${event.dateTime} successfully uploaded!")
                manager.sdkState.uploadSuccess(type, event.dateTime)
                // The event's id is handed to the DAO only after the server holds the event, and
                // only then is the next event tried.
                dao.getItemById(event.id)
            } else {
                val message = r1_2.g(response)
                SdkLogger.info("Failed to upload $type ${event.dateTime} - Error: $message")
                manager.sdkState.uploadFailure(type, event.dateTime, message)
                // Throwing ends the loop at this event and carries the status code and error text
                // to the caller.
                throw UploadException(response.code(), message)
            }
        }
    }
}
