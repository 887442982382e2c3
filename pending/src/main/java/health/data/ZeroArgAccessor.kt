/*
 * Returns the body controller's database table repository on each invocation.
 */
package health.data

class ZeroArgAccessor(val owner: BodyController) : () -> TableRepository? {
    override operator fun invoke(): TableRepository {
        return owner.database.tableRepository()
    }
}
