/*
 * Returns the result of pillar.database.dao() each time it is invoked.
 */
package health.data

class BodyPillarSupplier(private val pillar: SleepController): Function0<Any?> {
    override fun invoke(): Any? {
        return pillar.database.dao()
    }
}
