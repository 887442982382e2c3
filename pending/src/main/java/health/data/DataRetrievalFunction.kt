/*
 * Function object that looks up the owner's DataRawDao on every invocation.
 */
package health.data

class DataRetrievalFunction(val owner: EventsController) : () -> DataRawDao {
    override fun invoke() = this.owner.database.dataRawDao()
}
