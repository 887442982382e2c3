/*
 * Supplies the physical DAO from a repository's database each time it is invoked.
 */
package health.data

class DataSourceProvider(private val repository: PhysicalController) : () -> Any? {
    override fun invoke(): Any? = repository.database.physicalDao()
}
