package health.data

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * The steps counted per day by the steps service, and which of them were already uploaded.
 */
interface DailyStepsRepositoryApi {
    /** The days whose steps are not uploaded yet. */
    suspend fun getAllDates(): Result<List<DailySteps>>

    suspend fun getDay(date: LocalDate): Result<DailySteps>

    fun observeDay(date: LocalDate): Flow<Long>

    suspend fun insertDay(day: DailySteps): Result<Unit>

    /** Adds one step to [date]; the result is the number of days changed (0 if the day is absent). */
    suspend fun incrementSteps(date: LocalDate): Result<Int>

    /** Marks the steps of [date] as uploaded. */
    suspend fun updateDay(date: LocalDate): Result<Unit>

    /** Deletes the days before [limitDate]. */
    suspend fun saveDay(limitDate: LocalDate): Result<Unit>
}
