package health.data

import kotlin.jvm.internal.Lambda

/**
 * Supplies the manual event values read from the source's database.
 */
class EventManualValuesLoader(val source: EventsController) : Lambda<Map<EventType, Map<EventPropertyManual, List<NewValueEntity>>>>(0), () -> Map<EventType, Map<EventPropertyManual, List<NewValueEntity>>> {
    /**
     * No caching: every invocation calls source.database afresh.
     */
    override fun invoke(): Map<EventType, Map<EventPropertyManual, List<NewValueEntity>>> {
        return source.database.getEventManualValues()
    }
}
