/*
 * Supplies the source repository's database body DAO, typed as Any, on each call.
 */
package health.data

class BodyDaoLambda(private val source: HealthDataRepository) : () -> Any {
    override fun invoke(): Any = source.database.bodyDao()
}
