/*
 * Exposes the owner's data source session state as a no-argument function.
 */
package health.data

final class SessionStateGetter(val owner: BodyController) : () -> Any? {
    override fun invoke(): Any? {
        return owner.dataSource.sessionState()
    }
}
