/*
 * Callable that returns the breathing source DAO from the controller's database.
 */
package health.data

class BreathingSourceGetter(private val controller: BodyController) : () -> Any? {
    override fun invoke() = controller.database.breathingSourceDao()
}
