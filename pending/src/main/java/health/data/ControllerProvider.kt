/*
 * Supplies the events DAO from a controller's database each time it is invoked.
 */
package health.data

class ControllerProvider(private val controller: EventsController) : () -> Any? {
    override fun invoke(): Any? = controller.database.eventsDao()
}
