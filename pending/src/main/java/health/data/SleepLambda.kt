/*
 * Callable that returns the physical DAO from the PhysicalController's database on each
 * invocation.
 */
package health.data

class SleepLambda(private val owner: PhysicalController) : () -> Any {
    override fun invoke(): Any = owner.db.physicalDao()
}
