/*
 * Uploads every stored body metrics event, one request per event in the order the DAO returns
 * them, and stops at the first rejected request. Each event is mapped to a BodyMetricsEventDTO and
 * sent through the transmission manager's API with its authorization header. The result is
 * reported to the shared sdkState, and then queryByOwner is called with the event id. Invoking the
 * object as a suspend function runs the same loop as invokeSuspend.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.p0_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.data.server.model.event.BodyMetricsEventDTO
import logging.SdkLogger
import kotlin.coroutines.Continuation

class UploadBodyMetricsEvents(
    private val transmissionManager: RookTransmissionManager,
) : suspend () -> Unit {
    /** Form the decompiled callers use: their last argument is the lambda's completion (null). */
    constructor(transmissionManager: RookTransmissionManager, completion: Continuation<Unit>?) : this(transmissionManager)

    override suspend operator fun invoke() {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        val eventType = HealthTable.BODY_METRICS_EVENT

        // Obtener todos los eventos guardados
        val allEvents = transmissionManager.eventsController.bodyMetricsEventDao.value.getAll()

        for (event in allEvents) {
            SdkLogger.e("Uploading " + eventType + event.dateTime + "...")

            val body = BodyMetricsEventDTO(
                event.userID,
                n1_2.g(event.dateTime.toZonedDateTime()),
                event.sourceOfData,
                event.wasTheUserUnderPhysicalActivity,
                event.waistCircumferenceCmNumber,
                event.hipCircumferenceCmNumber,
                event.chestCircumferenceCmNumber,
                event.boneCompositionPercentageNumber,
                event.muscleCompositionPercentageNumber,
                event.waterCompositionPercentageNumber,
                event.weightKgNumber,
                event.heightCmNumber,
                event.bmiNumber
            )

            val response = transmissionManager.api.uploadBodyMetrics(transmissionManager.authorization, "application/json", body)

            // A 409 is handled like a success. For example, code 409 makes this test false, so the
            // event is logged as uploaded, marked as a success and passed to queryByOwner.
            if (!response.isSuccessful && response.code() != 409) {
                val errorMessage = r1_2.g(response)
                SdkLogger.e("Failed to upload " + eventType + event.dateTime + " - Error: " + errorMessage)

                val sdkState = transmissionManager.sdkState
                sdkState.uploadFailure(
                    eventType,
                    event.dateTime,
                    errorMessage
                )

                // Throwing here ends the loop, so events after the failed one are not sent in this
                // run. The failure has already been reported to sdkState, with the value from
                // r1_2.g as its message.
                throw UploadException(response.code(), errorMessage)
            }

            val builder = StringBuilder()
            r1_2.h(eventType, builder)
            SdkLogger.e(p0_2.d(builder, event.dateTime, " successfully uploaded!"))

            val sdkState2 = transmissionManager.sdkState
            sdkState2.uploadSuccess(eventType, event.dateTime)

            (transmissionManager.eventsController.bodyMetricsEventDao.value).queryByOwner(event.id)
        }
    }
}
