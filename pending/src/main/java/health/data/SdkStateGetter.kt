/*
 * Callable that returns the SDK state DAO from the controller's database.
 */
package health.data

class SdkStateGetter(private val controller: PhysicalController) : () -> Any? {
    override fun invoke() = controller.database.sdkStateDao()
}
