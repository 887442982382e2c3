/*
 * Returns the events controller's database entity repository on each invocation.
 */
package health.data

class EntityRepositoryInvoker(val owner: EventsController) : () -> EntityRepository? {
    override operator fun invoke(): EntityRepository {
        return owner.database.entityRepository()
    }
}
