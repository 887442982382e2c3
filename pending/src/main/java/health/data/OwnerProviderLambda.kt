/*
 * Lets callers fetch the controller's physical DAO on demand, reading its database at each call.
 */
package health.data

internal class OwnerProviderLambda(private val owner: PhysicalController) :
    Function0<Any?> {
    override fun invoke(): Any {
        return owner.database.physicalDao()
    }

}
