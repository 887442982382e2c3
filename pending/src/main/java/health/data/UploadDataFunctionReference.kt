package health.data

import kotlinx.coroutines.withContext

// Runs the upload on the receiver's dispatcher.
suspend fun DispatchedScope.uploadData(timeRange: TimeRange) = withContext(dispatcher) {
    // this@uploadData passes the receiver scope, not the withContext coroutine scope.
    TemperatureEventContinuation(timeRange, this@uploadData).continuation()
}
