/*
 * Function object that, on each call, fetches the body DAO from the controller's database.
 */
package health.data

class PillarSecondInvokeFunction(private val pillar: BodyController) : () -> Any? {
    override fun invoke(): Any? = pillar.database.bodyDao()
}
