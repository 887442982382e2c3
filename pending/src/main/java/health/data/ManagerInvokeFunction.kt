/*
 * Function object that, on each call, fetches the events DAO from the controller's database.
 */
package health.data

class ManagerInvokeFunction(private val manager: EventsController) : () -> Any? {
    override fun invoke(): Any? = manager.database.eventsDao()
}
