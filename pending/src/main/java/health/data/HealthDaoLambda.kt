/*
 * Supplies the owner controller's database health DAO, typed as Any, on each call.
 */
package health.data

class HealthDaoLambda(private val owner: EventsController) : () -> Any {
    override fun invoke(): Any = owner.database.healthDao()
}
