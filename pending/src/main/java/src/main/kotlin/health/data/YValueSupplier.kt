/*
 * Returns a YValue on each call, read from the database of the wrapped events controller.
 */
package health.data

class YValueSupplier(val source: EventsController) : () -> YValue {
    override fun invoke(): YValue {
        return source.database.yValue()
    }
}
