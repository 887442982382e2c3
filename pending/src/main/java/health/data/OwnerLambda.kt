/*
 * Callable that returns the sleep DAO from the SleepController's database on each invocation.
 */
package health.data

class OwnerLambda(private val owner: SleepController) : () -> Any {
    override fun invoke(): Any = owner.db.sleepDao()
}
