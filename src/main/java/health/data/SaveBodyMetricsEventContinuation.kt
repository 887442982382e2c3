/*
 * Converts a body metrics item into a database row whose id is built from the item's dateTime,
 * stamps the controller's user id on it, and inserts it through the controller's events DAO.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2

suspend fun EventsController.saveBodyMetricsEvent(bodyMetricsEvent: BodyMetricsEventItem) {
    val time = n1_2.b(bodyMetricsEvent.dateTime)
    // The id embeds the raw dateTime, so two items with the same dateTime produce the same id; the
    // result of inserting both then depends on the DAO's conflict handling.
    val dataBaseRow = BodyMetricsEventEntity(
        id = "BODY_METRICS_EVENT_${bodyMetricsEvent.dateTime}",
        dateTime = time,
        userID = this.userId,
        sourceOfData = bodyMetricsEvent.sourceOfData,
        wasTheUserUnderPhysicalActivity = bodyMetricsEvent.wasTheUserUnderPhysicalActivity,
        waistCircumferenceCmNumber = bodyMetricsEvent.waistCircumferenceCmNumber,
        hipCircumferenceCmNumber = bodyMetricsEvent.hipCircumferenceCmNumber,
        chestCircumferenceCmNumber = bodyMetricsEvent.chestCircumferenceCmNumber,
        boneCompositionPercentageNumber = bodyMetricsEvent.boneCompositionPercentageNumber,
        muscleCompositionPercentageNumber = bodyMetricsEvent.muscleCompositionPercentageNumber,
        waterCompositionPercentageNumber = bodyMetricsEvent.waterCompositionPercentageNumber,
        weightKgNumber = bodyMetricsEvent.weightKgNumber,
        heightCmNumber = bodyMetricsEvent.heightCmNumber,
        bmiNumber = bodyMetricsEvent.bmiNumber,
    )
    // Lazily created DAO held by the controller
    val dao = this.eventsDao
    dao.insert(dataBaseRow)
}
