/*
 * Wraps a PhysicalController as a no-argument function that returns its database client.
 */
package health.data

internal class ClientGetterLambda(private val controller: PhysicalController) : () -> Any? {
    override fun invoke(): Any? = controller.database.getClient()
}
