/*
 * Wraps a SleepController as a no-argument function that returns its database records.
 */
package health.data

internal class DataClientRecordLambda(private val controller: SleepController) : () -> Any? {
    override fun invoke(): Any? = controller.database.getRecords()
}
