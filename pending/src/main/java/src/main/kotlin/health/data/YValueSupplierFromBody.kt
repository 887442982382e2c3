/*
 * Returns a YValue on each call, read from the database of the wrapped body controller.
 */
package health.data

class YValueSupplierFromBody(val source: BodyController) : () -> YValue {
    override fun invoke(): YValue {
        return source.database.yValue()
    }
}
