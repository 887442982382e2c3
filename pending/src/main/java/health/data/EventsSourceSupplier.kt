/*
 * Exposes the owner's events source as a no-argument function, looked up on every call.
 */
package health.data

class EventsSourceSupplier(val owner: EventsController) : () -> Any? {
    override fun invoke() = owner.sources.eventsSource()
}
