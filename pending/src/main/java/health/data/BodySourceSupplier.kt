/*
 * Exposes the owner's body source as a no-argument function, looked up on every call.
 */
package health.data

class BodySourceSupplier(val owner: BodyController) : () -> Any? {
    override fun invoke() = owner.sources.bodySource()
}
