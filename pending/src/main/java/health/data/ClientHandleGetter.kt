/*
 * Exposes the owner's data source client handle as a no-argument function.
 */
package health.data

class ClientHandleGetter(val owner: EventsController) : () -> Any? {
    override fun invoke(): Any? {
        return owner.dataSource.clientHandle()
    }
}
