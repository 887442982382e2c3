package health.data

import kotlinx.coroutines.withContext

// Runs the upload on the receiver's dispatcher.
suspend fun DispatchedDataSource.uploadEvents(timeRange: TimeRange) = withContext(dispatcher) {
    // this@uploadEvents passes the data source, not the withContext coroutine scope.
    OxygenationEventsJob(this@uploadEvents, timeRange)()
}
