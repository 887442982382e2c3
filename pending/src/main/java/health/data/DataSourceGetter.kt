/*
 * Supplies the data-source DAO on demand, reading it from the controller's database each time it
 * is invoked.
 */
package health.data

internal class DataSourceGetter(private val controller: SleepController) : () -> DataSourceDao {
    override fun invoke() =
        controller.database.dataSourceDao()
}
