/*
 * Function object returning the controller database's bodyDao each time it is invoked.
 */
package health.data

class OwnerInvokerFunction(private val controller: BodyController) : () -> Any? {
    override fun invoke(): Any? = controller.database.bodyDao()
}
