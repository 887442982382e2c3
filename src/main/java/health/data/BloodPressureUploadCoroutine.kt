/*
 * Uploads every stored blood pressure event, one request per event, in the order the DAO returns
 * them. Each event and its granular readings are mapped to a DTO and posted. A created or conflict
 * response records success and deletes the local row. Any other response records the failure and
 * throws UploadException, which stops the loop so later events stay stored.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.data.server.model.event.BloodPressureEventDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureGranularDataSystolicDiastolicBpNumberDTO
import logging.SdkLogger

suspend fun RookTransmissionManager.uploadBloodPressureEvents() {
    val healthData = HealthTable.BLOOD_PRESSURE_BODY_EVENT
    val events = eventsController.bloodPressureDao.getAll()

    for (dayWithGranular in events) {
        SdkLogger.shared.e("Uploading $healthData${dayWithGranular.bloodPressureEvent.dateTime}...")

        // A missing daily average and an empty granular list are both sent as null fields, not as
        // empty lists.
        val eventModel = BloodPressureEventDTO(
            dayWithGranular.bloodPressureEvent.userID,
            n1_2.g(dayWithGranular.bloodPressureEvent.dateTime.toZonedDateTime()),
            dayWithGranular.bloodPressureEvent.sourceOfData,
            dayWithGranular.bloodPressureEvent.wasTheUserUnderPhysicalActivity,
            dayWithGranular.bloodPressureEvent.bloodPressureDayAvgSystolicDiastolicBpNumber?.let {
                r1_2.d(it)
            }?.let { listOf(it) },
            dayWithGranular.bloodPressureGranularDataSystolicDiastolicBpNumber.takeIf { it.isNotEmpty() }?.map {
                BloodPressureGranularDataSystolicDiastolicBpNumberDTO(
                    n1_2.g(it.dateTime.toZonedDateTime()),
                    it.systolicBp,
                    it.diastolicBp
                )
            }
        )
        api.bloodPressureEvent(
            authorization = authorization,
            contentType = "application/json",
            body = eventModel
        ).let { response ->
            if (response.isCreatedOrConflict()) {
                SdkLogger.shared.e("$healthData${dayWithGranular.bloodPressureEvent.dateTime} successfully uploaded!")
                sdkState.uploadSuccess(healthData, dayWithGranular.bloodPressureEvent.dateTime)
                // The row is deleted only after a created or conflict response, so a conflict also
                // removes the local copy.
                eventsController.deleteBloodPressureEvent(dayWithGranular.bloodPressureEvent.id)
            } else {
                val errorMessage = r1_2.g(response)
                SdkLogger.shared.e(
                    "Failed to upload $healthData${dayWithGranular.bloodPressureEvent.dateTime} - Error: $errorMessage",
                )
                sdkState.uploadFailure(
                    healthData,
                    dayWithGranular.bloodPressureEvent.dateTime,
                    errorMessage
                )
                // Throwing here ends the whole upload at the first failure: events already
                // uploaded stay deleted and the rest remain in the DAO.
                throw UploadException(
                    response.code(),
                    errorMessage
                )
            }
        }
    }
}
