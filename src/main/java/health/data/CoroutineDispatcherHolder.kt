/*
 * Keeps a preferences store and a reader next to a fixed IO dispatcher that neither argument
 * changes.
 */
package health.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatcherHolder(
    val store: HealthConnectPreferences,
    val config: HealthReader
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
