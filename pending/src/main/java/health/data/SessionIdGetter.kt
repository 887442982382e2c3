/*
 * Exposes the owner's data source session id as a no-argument function.
 */
package health.data

final class SessionIdGetter(val owner: BodyController) : () -> Any? {
    override fun invoke(): Any? {
        return owner.dataSource.sessionId()
    }
}
