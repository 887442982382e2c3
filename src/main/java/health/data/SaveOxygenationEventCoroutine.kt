/*
 * Stores one oxygenation event in three steps. First the saturation samples and then the VO2
 * samples are mapped to rows that carry an id derived from the event's dateTime and a prefix. Each
 * list goes to its own DAO. Last, a summary row is inserted, with its dateTime converted to epoch
 * millis and the current userId attached.
 */
package health.data

suspend fun EventsController.saveOxygenationEvent(event: OxygenationEvent2) {
    val id = com.google.android.gms.internal.cast.y1_2.f(event.dateTime, StringBuilder("OXYGENATION_EVENT_"))
    // A null saturation list skips this insert, while an empty list still reaches insertAll.
    event.saturationGranularDataPercentage?.let { points ->
        val entities = points.mapTo(ArrayList()) { point -> com.google.android.gms.internal.cast.h2_2.f(point, id) }
        oxygenationQuery.insertAll(entities)
    }
    // VO2 samples go to oxygenationDao, not to oxygenationQuery.
    event.vo2GranularDataMlPerMin?.let { samples ->
        val entities = samples.mapTo(ArrayList()) { sample -> com.google.android.gms.internal.cast.h2_2.k(sample, id) }
        oxygenationDao.insertAll(entities)
    }
    val dateTime = event.dateTime
    // The summary id is built again from the same dateTime and prefix that the sample rows used.
    val entityId = com.google.android.gms.internal.cast.y1_2.f(dateTime, StringBuilder("OXYGENATION_EVENT_"))
    val userID = userId
    val epochMillis = com.google.android.gms.internal.cast.n1_2.b(dateTime)
    val entity = OxygenationEventEntity(
        id = entityId,
        dateTime = epochMillis,
        userID = userID,
        sourceOfData = event.sourceOfData,
        wasTheUserUnderPhysicalActivity = event.wasTheUserUnderPhysicalActivity,
        saturationAvgPercentage = event.saturationAvgPercentage,
        vo2MaxMlPerMinPerKg = event.vo2MaxMlPerMinPerKg
    )
    oxygenationSummaryDao.insert(entity)
}
