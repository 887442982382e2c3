/*
 * Persists sync registry entries as an enum name plus an epoch-day number, and reads them back
 * into SyncRegistry values. Each DAO call runs inside a try that turns any exception into a failed
 * Result.
 */
package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate
import java.util.concurrent.CancellationException

// Stores and reads sync registry entries through the DAO, wrapping each outcome in a Result
class SyncRegistryRepositoryImpl(
    private val syncRegistryDao: SyncRegistryDao,
) : SyncRegistryRepository {
    override suspend fun saveData(syncRegistry: SyncRegistry): Result<Unit> = try {
        syncRegistryDao.insertRegistry(
            SyncRegistryDbModel(0, syncRegistry.healthDataType.name, syncRegistry.localDate.toEpochDay()),
        )
        Result.success(Unit)
    } catch (exception: Exception) {
        // Coroutine cancellation is rethrown so that it still cancels the caller instead of being
        // reported as a failed Result.
        if (exception is CancellationException) throw exception
        Result.failure(exception)
    }

    override suspend fun deleteDataForDate(date: LocalDate): Result<Unit> = try {
        syncRegistryDao.queryByTimestamp(date.toEpochDay())
        Result.success(Unit)
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Result.failure(exception)
    }

    override suspend fun readData(
        type: HealthDataType,
        date: LocalDate,
    ): Result<SyncRegistry?> = try {
        val result = syncRegistryDao.findByTypeAndDate(
            dataType = type.name,
            date = date.toEpochDay(),
        )

        // A stored type name that matches no HealthDataType constant makes valueOf throw, and the
        // catch returns that as a failure. A missing row gives a success holding null.
        if (result != null) Result.success(
            SyncRegistry(HealthDataType.valueOf(result.dataType), LocalDate.ofEpochDay(result.date)),
        )
        else Result.success(null)
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Result.failure(exception)
    }
}
