/*
 * Pairs Health Connect preferences and a reader with the IO dispatcher, which is intended for
 * blocking I/O work.
 */
package health.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatchedDataSource(
    val dataSource: HealthConnectPreferences,
    val store: HealthReader,
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
