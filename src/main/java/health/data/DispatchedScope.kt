/*
 * Bundles a preferences client and a health reader with the IO dispatcher that their work runs on.
 */
package health.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatchedScope(
    val client: HealthConnectPreferences,
    val repository: HealthReader
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
