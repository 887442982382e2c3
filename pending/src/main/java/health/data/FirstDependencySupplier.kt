/*
 * Hands out the owner's database physicalDao() result, typed Any?, on each call.
 */
package health.data

internal class FirstDependencySupplier(private val owner: PhysicalController) : () -> Any? {
  override fun invoke(): Any? = owner.database.physicalDao()
}
