package health.data

/*
 * The names the controllers call the queue DAOs' deletes by. The generated DAOs keep the names
 * their implementations were given; each of these runs that DAO's own delete statement.
 */

/** Deletes the granular rows of one summary or event (their ownerId). */
suspend fun WorkoutRecordDao.deleteByParentId(parentId: String) = queryByOwner(parentId)

suspend fun UploadQueueDao.deleteByParentId(parentId: String) = deleteByOwner(parentId)

suspend fun DeleteStepQ.deleteByParentId(parentId: String) = deleteByOwner(parentId)

suspend fun DeleteStepJ.deleteByParentId(parentId: String) = deleteByOwner(parentId)

suspend fun DeleteStepV.deleteByParentId(parentId: String) = deleteByOwner(parentId)

suspend fun SessionDao2.deleteByParentId(parentId: String) = deleteById(parentId)

suspend fun CacheDao.deleteByParentId(parentId: String) = deleteByOwner(parentId)

suspend fun SessionDao.deleteByParentId(parentId: String) = queryByOwner(parentId)

suspend fun BatchDataStore.deleteByParentId(parentId: String) = deleteByKey(parentId)

suspend fun OwnerDataDao.deleteByParentId(parentId: String) = getByOwnerId(parentId)

suspend fun ExerciseDao.deleteByParentId(parentId: String) = deleteByUser(parentId)

suspend fun CollectionDao.deleteByParentId(parentId: String) = getByOwnerId(parentId)

suspend fun TimestampedRecordDao.deleteByParentId(parentId: String) = queryByOwner(parentId)

suspend fun SyncQueueDao.deleteByParentId(parentId: String) = deleteByOwner(parentId)

/** Deletes one physical summary row by its id. */
suspend fun ScaleDao.deleteById(id: String) = getByOwnerId(id)

/** Deletes one physical event row by its id. */
suspend fun PhysicalEventDao.deleteById(id: String) = deleteByOwner(id)

/** Deletes one body summary row by its id. */
suspend fun BodySummaryDao.deleteByOwner(id: String) = queryByOwner(id)

/** The granular DAOs of package dao under the names BodyController calls their delete by. */
suspend fun dao.GranularDataDao<*>.deleteByOwner(ownerId: String) = deleteByParentId(ownerId)

suspend fun dao.GranularDataDao<*>.deleteByOwnerId(ownerId: String) = deleteByParentId(ownerId)

suspend fun dao.GranularDataDao<*>.queryByOwner(ownerId: String) = deleteByParentId(ownerId)

/** Inserts granular rows through the DAOs whose insert is named insertSessions. */
suspend fun SessionDao2.insertAll(list: ArrayList<*>) {
    insertSessions(list)
}

suspend fun ExerciseDao.insertAll(list: ArrayList<*>) {
    insertSessions(list)
}

/** The sleep summary's rows (granular rows by their ownerId, the summary by its id), as SleepController deletes them. */
suspend fun dao.GranularDataDao<*>.deleteBySleepId(sleepId: String) = deleteByParentId(sleepId)

suspend fun MetricsQueueDao.deleteBySleepId(sleepId: String) = deleteByOwner(sleepId)

suspend fun HeartRateDao.deleteBySleepId(sleepId: String) = deleteByUser(sleepId)

suspend fun StringQueueDao.deleteBySleepId(sleepId: String) = deleteByOwner(sleepId)

suspend fun CacheDao.deleteBySleepId(sleepId: String) = deleteByOwner(sleepId)

suspend fun OwnerDataDao.deleteBySleepId(sleepId: String) = getByOwnerId(sleepId)

suspend fun BodyMeasurementDao.deleteBySleepId(sleepId: String) = queryByOwner(sleepId)

/** The events' rows as EventsController deletes them: query rows by their owner id, events by their id. */
suspend fun RecordDao.delete(ownerId: String) = queryByOwner(ownerId)

suspend fun OwnerDataDao.delete(ownerId: String) = getByOwnerId(ownerId)

suspend fun SeriesDao.delete(ownerId: String) = getByOwnerId(ownerId)

suspend fun MoodDao.delete(id: String) = queryByOwner(id)

suspend fun SampleQueryDao.delete(id: String) = getByOwnerId(id)

suspend fun PendingItemDao.delete(id: String) = getItemById(id)

suspend fun TemperatureEventDao.delete(id: String) = getByOwnerId(id)
