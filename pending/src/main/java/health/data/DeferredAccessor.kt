/*
 * Returns the controller's database DAO each time this zero-argument function is invoked.
 */
package health.data

internal class DeferredAccessor(
        private val physicalController: PhysicalController
) : () -> Any {
    override fun invoke(): Any {
        return physicalController.database.dao()
    }
}
