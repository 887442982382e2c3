/*
 * Function object returning the controller database's physicalDao each time it is invoked.
 */
package health.data

class ManagerGetterFunction(private val controller: PhysicalController) : () -> Any? {
    override fun invoke(): Any? = controller.database.physicalDao()
}
