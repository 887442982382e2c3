/*
 * Uploads every stored blood glucose event with its granular readings, one event at a time. Each
 * pair loaded from glucoseDao becomes one BloodGlucoseEventDTO sent through uploader.api with
 * uploader's authorization. An accepted event is reported to sdkState before it is deleted
 * locally. The first rejected event is reported as a failure and throws UploadException, which
 * ends the loop. Events already deleted stay deleted, and later events stay stored.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.data.server.model.event.BloodGlucoseEventDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodGlucoseGranularDataMgPerDlNumberDTO
import logging.SdkLogger
import kotlin.coroutines.Continuation

internal class BloodGlucoseUploadJob(private val uploader: RookTransmissionManager) : suspend () -> Unit {
    /** Form the decompiled callers use: their last argument is the lambda's completion (null). */
    constructor(uploader: RookTransmissionManager, completion: Continuation<Unit>?) : this(uploader)

    override suspend operator fun invoke() {
        val type = HealthTable.BLOOD_GLUCOSE_BODY_EVENT
        uploader.eventsController.glucoseDao.loadAll().forEach { (glucoseEvent, glucoseGranularData) ->
            SdkLogger.e("Uploading $type${glucoseEvent.dateTime}...")
            val response = uploader.api.uploadBloodGlucoseEvent(
                authorization = uploader.authorization,
                contentType = "application/json",
                event = BloodGlucoseEventDTO(
                    glucoseEvent.userID,
                    n1_2.g(glucoseEvent.dateTime.toZonedDateTime()),
                    glucoseEvent.sourceOfData,
                    glucoseEvent.wasTheUserUnderPhysicalActivity,
                    glucoseEvent.bloodGlucoseDayAvgMgPerDlNumber,
                    glucoseGranularData.map {
                        BloodGlucoseGranularDataMgPerDlNumberDTO(
                            n1_2.g(it.dateTime.toZonedDateTime()),
                            it.bloodGlucoseMgPerDlNumber
                        )
                    }.takeIf { it.isNotEmpty() }
                )
            )
            // A 409 counts as accepted, so an event the server already holds is deleted instead of
            // being retried forever.
            if (response.isSuccessful || response.code() == 409) {
                SdkLogger.e("$type ${glucoseEvent.dateTime} successfully uploaded!")
                uploader.sdkState.uploadSuccess(type, glucoseEvent.dateTime)
                uploader.eventsController.deleteBloodGlucoseEvent(glucoseEvent.id)
            } else {
                val responseMsg = r1_2.g(response)
                SdkLogger.e("Failed to upload $type${glucoseEvent.dateTime} - Error: $responseMsg")
                uploader.sdkState.uploadFailure(type, glucoseEvent.dateTime, responseMsg)
                // Throwing inside forEach leaves every remaining event unsent and in the database.
                throw UploadException(response.code(), responseMsg)
            }
        }
    }
}
