package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.data.server.model.event.MoodEventDTO
import com.taldevex.rook.sdk.data.server.model.granular.MoodGranularDataScaleDTO
import java.time.Instant
import java.time.ZoneOffset
import logging.SdkLogger

/**
 * Uploads the stored mood events one at a time (the pending sync's mood step). The first refused
 * upload throws, so that event and the later ones stay stored for the next run.
 */
internal class MoodUploadContinuation(private val manager: RookTransmissionManager) : suspend () -> Unit {

    override suspend fun invoke() {
        val type = HealthTable.MOOD_BODY_EVENT
        val dao = manager.eventsController.moodDao
        for (complete in dao.loadAll()) {
            val event = complete.moodEvent
            SdkLogger.info("Uploading $type ${event.dateTime}...")
            val response = manager.api.uploadMoodEvent(
                manager.authorization,
                "application/json",
                MoodEventDTO(
                    event.userID,
                    serverDateTime(event.dateTime),
                    event.sourceOfData,
                    event.wasTheUserUnderPhysicalActivity,
                    event.moodMinimumScale,
                    event.moodAvgScale,
                    event.moodMaxScale,
                    complete.moodGranularDataScale.map {
                        MoodGranularDataScaleDTO(serverDateTime(it.dateTime), it.intervalDurationSeconds, it.moodScale)
                    }.takeIf { it.isNotEmpty() },
                    event.moodDeltaScale,
                )
            )
            // 201 created and 409 already stored both mean the server holds the event.
            if (response.code() == 201 || response.code() == 409) {
                SdkLogger.info("$type ${event.dateTime} successfully uploaded!")
                manager.sdkState.uploadSuccess(type, event.dateTime)
                dao.queryByOwner(event.id)
            } else {
                val message = r1_2.g(response)
                SdkLogger.info("Failed to upload $type ${event.dateTime} - Error: $message")
                manager.sdkState.uploadFailure(type, event.dateTime, message)
                throw UploadException(response.code(), message)
            }
        }
    }
}

/** Stored epoch milliseconds as the SDK server's date-time text (UTC). */
internal fun serverDateTime(epochMillis: Long): String =
    n1_2.g(Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC))
