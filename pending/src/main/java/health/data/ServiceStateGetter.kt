/*
 * Exposes the owner's data source service state as a no-argument function.
 */
package health.data

final class ServiceStateGetter(val owner: EventsController) : () -> Any? {
    override fun invoke(): Any? {
        return owner.dataSource.serviceState()
    }
}
