package health.data

import kotlinx.coroutines.withContext

// The day reads that RookSummaryManager hands to HealthConnectManager, one per repository.

/** The body summary of [range], built by BodySummaryFetcher on the repository's dispatcher. */
internal suspend fun DispatchedScope.getBodySummary(range: TimeRange): HCBodySummary =
    withContext(dispatcher) { dispatcherBoundAction(range).invokeSuspend() }

/** The physical summary of [range], built by PhysicalSummaryFetcher on the repository's dispatcher. */
internal suspend fun DispatchedDataSource.getPhysicalSummary(range: TimeRange): PhysicalSummary =
    withContext(dispatcher) { PhysicalSummaryFetcher(this@getPhysicalSummary, range).fetch() }

/** The sleep summaries of the sessions that end in [range], one per session. */
internal suspend fun CoroutineDispatcherHolder.getSleepSummaries(range: TimeRange): List<HCSleepSummary> =
    withContext(dispatcher) { SleepSummaryFetcher(this@getSleepSummaries, range).fetch() }
