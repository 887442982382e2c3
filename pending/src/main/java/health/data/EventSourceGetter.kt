/*
 * Callable that returns the event source DAO from the controller's database.
 */
package health.data

class EventSourceGetter(private val controller: EventsController) : () -> Any? {
    override fun invoke() = controller.database.eventSourceDao()
}
