/*
 * Hands out the owner's database eventsDao() result, typed Any?, on each call.
 */
package health.data

internal class SecondDependencySupplier(private val owner: EventsController) : () -> Any? {
  override fun invoke(): Any? = owner.database.eventsDao()
}
