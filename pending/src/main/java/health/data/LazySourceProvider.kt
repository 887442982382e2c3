/*
 * Each invocation fetches the dao from the given controller's database and returns it as Any?.
 */
package health.data

class LazySourceProvider(private val source: SleepController) : () -> Any? {
  override fun invoke(): Any? = source.database.dao()
}
