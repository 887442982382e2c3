/*
 * Uploads the stored nutrition events one at a time. Each repository row becomes a
 * NutritionEventDTO, which is posted, and the outcome goes to the sdkState held by the
 * transmission manager. That manager also supplies the repository, the API client and the
 * authorization value, so it must be set up before this runs.
 */
package health.data

import com.taldevex.rook.sdk.data.server.model.event.NutritionEventDTO
import logging.SdkLogger

/**
 * Because it implements a suspending function type, an instance can be passed wherever a suspend
 * () -> Unit block is expected.
 */
class NutritionUploadContinuation(
    private val transmissionManager: RookTransmissionManager,
) : suspend () -> Unit {

    override suspend fun invoke() = uploadNutritionEvents()

    suspend fun uploadNutritionEvents() {
        val helper = HealthTable.NUTRITION_BODY_EVENT
        val repository = transmissionManager.eventsController.nutritionRepository
        // All rows are loaded up front; if the collection is empty, no request is sent and the
        // function returns normally.
        val collection = repository.loadAll()
        for (item in collection) {
            SdkLogger.logger.info("Uploading $helper${item.dateTime}...")
            // The dateTime goes through toZonedDateTime and toIsoDateTime only for the payload;
            // logging and sdkState get the raw value.
            val payload = NutritionEventDTO(
                userID = item.userID,
                dateTime = item.dateTime.toZonedDateTime().toIsoDateTime(),
                sourceOfData = item.sourceOfData,
                wasTheUserUnderPhysicalActivity = item.wasTheUserUnderPhysicalActivity,
                foodIntakeNumber = item.foodIntakeNumber,
                caloriesIntakeNumber = item.caloriesIntakeNumber,
                proteinIntakeGNumber = item.proteinIntakeGNumber,
                sugarIntakeGNumber = item.sugarIntakeGNumber,
                fatIntakeGNumber = item.fatIntakeGNumber,
                transFatIntakeGNumber = item.transFatIntakeGNumber,
                carbohydratesIntakeGNumber = item.carbohydratesIntakeGNumber,
                fiberIntakeGNumber = item.fiberIntakeGNumber,
                alcoholIntakeGNumber = item.alcoholIntakeGNumber,
                sodiumIntakeMgNumber = item.sodiumIntakeMgNumber,
                cholesterolIntakeMgNumber = item.cholesterolIntakeMgNumber
            )
            val httpResult = transmissionManager.api.postNutritionEvent(
                transmissionManager.authorization,
                "application/json",
                payload
            )
            // Created or conflict both count as success.
            val isSuccess = httpResult.isCreatedOrConflict()
            if (!isSuccess) {
                val message = httpResult.errorMessage()
                SdkLogger.logger.info("Failed to upload $helper${item.dateTime} - Error: $message")
                transmissionManager.sdkState.uploadFailure(helper, item.dateTime, message)
                val responseCode = httpResult.raw().code
                val errorException = UploadException(responseCode, message)
                // Throwing ends the loop, so later items are not attempted in this run, while
                // earlier ones stay recorded as successes.
                throw errorException
            }
            SdkLogger.logger.info("$helper${item.dateTime} successfully uploaded!")
            transmissionManager.sdkState.uploadSuccess(helper, item.dateTime)
            repository.loadByOwner(item.id)
        }
    }
}
