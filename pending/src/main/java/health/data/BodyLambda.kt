/*
 * Callable that returns the owner database's event DAO on each invocation.
 */
package health.data

class BodyLambda(private val owner: EventsController) : () -> Any {
    override fun invoke(): Any = owner.db.eventDao()
}
