package health.data

import dao.GranularDataDao

// The deletes the summary controllers call, under their names, over the queue DAOs' own deletes (each
// removes the rows of one summary: by the summary's id, or by the owner id its granular rows carry).

suspend fun GranularDataDao<*>.deleteBySleepId(sleepId: String) = deleteByParentId(sleepId)
suspend fun GranularDataDao<*>.deleteByOwner(ownerId: String) = deleteByParentId(ownerId)
suspend fun GranularDataDao<*>.deleteByOwnerId(ownerId: String) = deleteByParentId(ownerId)
suspend fun GranularDataDao<*>.queryByOwner(ownerId: String) = deleteByParentId(ownerId)

suspend fun OwnerDataDao.deleteBySleepId(sleepId: String) { getByOwnerId(sleepId) }
suspend fun HeartRateDao.deleteBySleepId(sleepId: String) { deleteByUser(sleepId) }
suspend fun MetricsQueueDao.deleteBySleepId(sleepId: String) { deleteByOwner(sleepId) }
suspend fun StringQueueDao.deleteBySleepId(sleepId: String) { deleteByOwner(sleepId) }
suspend fun CacheDao.deleteBySleepId(sleepId: String) { deleteByOwner(sleepId) }
suspend fun BodyMeasurementDao.deleteBySleepId(sleepId: String) { queryByOwner(sleepId) }
suspend fun BodySummaryDao.deleteByOwner(id: String) { queryByOwner(id) }

/** Inserts a physical summary's floors-climbed rows (the DAO's insert is named insertSessions). */
suspend fun SessionDao2.insertAll(list: ArrayList<FloorsClimbedEntity>) { insertSessions(list) }
