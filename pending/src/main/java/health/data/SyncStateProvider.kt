/*
 * Supplies the debug sync state DAO from the owner's database on demand.
 */
package health.data

class SyncStateProvider(
    private val owner: PhysicalController
) : Function0<DebugSyncStateDao> {

    override fun invoke(): DebugSyncStateDao = owner.database.debugSyncStateDao()

}
