package health.data

import app.text.CommonUtils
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
        // Events upload one at a time; the first failure throws and stops the loop, so later
        // events stay stored for another run.
        uploader.eventsController.glucoseDao.loadAll().forEach { (glucoseEvent, glucoseGranularData) ->
            SdkLogger.e("Uploading $type${glucoseEvent.timestamp}...")
            val response = uploader.api.uploadBloodGlucoseEvent(
                authorization = uploader.authorization,
                contentType = "application/json",
                event = BloodGlucoseEventDTO(
                    glucoseEvent.ownerId,
                    n1_2.g(CommonUtils.toDateTime(glucoseEvent.timestamp)),
                    glucoseEvent.dataSource,
                    glucoseEvent.duringPhysicalActivity,
                    glucoseEvent.averageMgPerDl,
                    glucoseGranularData.map {
                        // An empty granular list is sent as null rather than an empty array.
                        BloodGlucoseGranularDataMgPerDlNumberDTO(
                            n1_2.g(CommonUtils.toDateTime(it.timestamp)),
                            it.bloodGlucoseMgPerDl
                        )
                    }.takeIf { it.isNotEmpty() }
                )
            )
            if (CommonUtils.isSuccessful(response)) {
                SdkLogger.e("$type ${glucoseEvent.timestamp} successfully uploaded!")
                uploader.sdkState.uploadSuccess(type, glucoseEvent.timestamp)
                // The stored event is deleted only after success is recorded, so a failed upload
                // keeps it.
                uploader.eventsController.deleteBloodGlucoseEvent(glucoseEvent.dbid)
            } else {
                val responseMsg = r1_2.g(response)
                SdkLogger.e("Failed to upload $type${glucoseEvent.timestamp} - Error: $responseMsg")
                uploader.sdkState.uploadFailure(type, glucoseEvent.timestamp, responseMsg)
                // Failure state is recorded before throwing, so the throw never loses it.
                throw UploadException(response.code(), responseMsg)
            }
        }
    }
}
