/*
 * Function object that looks up the owner's StateRawDao on every invocation.
 */
package health.data

class StateRetrievalFunction(val owner: PhysicalController) : () -> StateRawDao {
    override fun invoke() = this.owner.database.stateRawDao()
}
