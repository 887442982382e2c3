/*
 * Each invocation fetches the physical summary DAO from the controller's database.
 */
package health.data

internal class PhysicalSummaryQueueSupplier(private val physicalSummaryQueue: PhysicalController): Function0<PhysicalSummaryDao> {
    override fun invoke(): PhysicalSummaryDao = physicalSummaryQueue.db.physicalSummaryDao()
}
