/*
 * Exposes the owner's physical source as a no-argument function, looked up on every call.
 */
package health.data

class PhysicalSourceSupplier(val owner: PhysicalController) : () -> Any? {
    override fun invoke() = owner.sources.physicalSource()
}
