package health.data

/*
 * The event DAOs of the queue database under the names EventsController types them with; each is
 * the DAO RookQueueDatabase returns from the getter of the same name.
 */
typealias BloodGlucoseEventDao = dao.BloodGlucoseEventDao
typealias BloodPressureEventDao = ActivitySummaryDao
typealias HeartRateEventDao = EventDao2
typealias MoodEventDao = MoodDao
typealias OxygenationEventDao = SampleQueryDao
typealias StressEventDao = PendingItemDao
typealias HydrationAmountSliceDao = QueueStore
