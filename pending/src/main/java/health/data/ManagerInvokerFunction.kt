/*
 * Function object returning the controller database's eventsDao each time it is invoked.
 */
package health.data

class ManagerInvokerFunction(private val controller: EventsController) : () -> Any? {
    override fun invoke(): Any? = controller.database.eventsDao()
}
