/*
 * Keeps the steps counted per day in the registry DAO, keyed by the day's epoch day number
 * (1970-01-02 is 1), and maps each row back to a DailySteps. Every suspend operation runs inside
 * attempt, so a DAO error comes back as a failed Result instead of being thrown.
 */
package health.data

import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [DailyStepsRepositoryApi] over tb_rook_daily_steps; dates are stored as epoch days.
 */
class RookDailyStepsRepository(
    private val registryDao: DailyStepsDao2,
) : DailyStepsRepositoryApi {

    private inline fun <T> attempt(block: () -> T): Result<T> = try {
        Result.success(block())
    } catch (exception: Exception) {
        // Cancellation is rethrown so that a cancelled coroutine stops instead of reporting a
        // failed Result.
        if (exception is CancellationException) throw exception
        Result.failure(exception)
    }

    /** One step's read and write at a time: the steps service handles each step event in parallel. */
    private val incrementLock = Mutex()

    private fun DailyStepsRecord.toDailySteps() = DailySteps(LocalDate.ofEpochDay(date), steps)

    override suspend fun getAllDates(): Result<List<DailySteps>> = attempt {
        registryDao.getNotUploaded().map { it.toDailySteps() }
    }

    override suspend fun getDay(date: LocalDate): Result<DailySteps> = attempt {
        // A day with no row makes !! throw, and attempt turns that into a failed Result.
        registryDao.getByDate(date.toEpochDay())!!.toDailySteps()
    }

    override fun observeDay(date: LocalDate): Flow<Long> =
        StepsFlowMapper(registryDao.observeByDate(date.toEpochDay()))

    override suspend fun insertDay(day: DailySteps): Result<Unit> = attempt {
        registryDao.insert(DailyStepsRecord(day.date.toEpochDay(), false, day.steps))
        Unit
    }

    /**
     * The read and the write happen under the lock, so two parallel increments cannot both read 41
     * and both write 42. With 41 stored, this writes 42 and returns 1. A day with no row stays
     * absent and returns 0.
     */
    override suspend fun incrementSteps(date: LocalDate): Result<Int> = attempt { incrementLock.withLock {
        val stored = registryDao.getByDate(date.toEpochDay())
        if (stored == null) 0
        else {
            registryDao.insert(DailyStepsRecord(stored.date, false, stored.steps + 1))
            1
        }
    } }

    override suspend fun updateDay(date: LocalDate): Result<Unit> = attempt {
        registryDao.markUploadedByDate(date.toEpochDay())
        Unit
    }

    override suspend fun saveDay(limitDate: LocalDate): Result<Unit> = attempt {
        registryDao.deleteBeforeDate(limitDate.toEpochDay())
        Unit
    }
}
