/*
 * Returns a nullable Double on each call from the physical controller's database zValue.
 */
package health.data

class ZValueSupplier(val source: PhysicalController) : () -> Double? {
    override fun invoke(): Double? {
        return source.database.zValue()
    }
}
