/*
 * Function object that, on each call, fetches the health record DAO from the repository's
 * database.
 */
package health.data

class PillarInvokeFunction(private val pillar: HealthDataRepository) : () -> Any? {
    override fun invoke(): Any? =
        pillar.database.healthRecordDao()
}
