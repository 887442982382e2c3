package health.data

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.withContext

// Bound function reference that runs the data source's work on its own dispatcher.
class EventsFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : k_2(arity, receiver, owner, name, signature, flags), suspend (TimeRange) -> Any? {
    override suspend fun invoke(p1: TimeRange): Any? {
        val timeRange = p1
        // Throws ClassCastException if the bound receiver is not an EventsDataSource.
        val source = receiver as EventsDataSource
        // Suspends until the block finishes on the source's dispatcher, then returns its result.
        return withContext(
            source.dispatcher,
            HeartRateEventsCoroutine(source, timeRange, null),
        )
    }
}
