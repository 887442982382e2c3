package health.data

suspend fun EventsController.saveOxygenationEvent(event: OxygenationEvent2) {
    val id = com.google.android.gms.internal.cast.y1_2.f(event.dateTime, StringBuilder("OXYGENATION_EVENT_"))
    // Points and samples are each optional. A null list skips only its own insert, and the summary
    // entity is still always inserted.
    event.points?.let { points ->
        val entities = points.map { point -> com.google.android.gms.internal.cast.h2_2.f(point, id) }
        oxygenationQuery.value.insertAll(entities)
    }
    event.samples?.let { samples ->
        val entities = samples.map { sample -> com.google.android.gms.internal.cast.h2_2.k(sample, id) }
        oxygenationDao.value.insertAll(entities)
    }
    val dateTime = event.dateTime
    // This ID is built with the same call, date and prefix as id above.
    val entityId = com.google.android.gms.internal.cast.y1_2.f(dateTime, StringBuilder("OXYGENATION_EVENT_"))
    val userID = userId
    val epochMillis = com.google.android.gms.internal.cast.n1_2.b(dateTime)
    val entity = OxygenationEventEntity(
        id = entityId,
        epochMillis = epochMillis,
        userId = userID,
        dataSource = event.dataSource,
        routType = event.routType,
        summary = event.summary,
        additionalValue = event.additionalValue
    )
    oxygenationSummaryDao.value.insert(entity)
}
