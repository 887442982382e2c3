/*
 * Reads today's step count from the daily steps repository and passes failures through, except a
 * NullPointerException, which becomes zero.
 */
package health.data

import java.time.LocalDate

class TodayStepsProvider(val rookDailyStepsRepository: DailyStepsRepositoryApi) {
    suspend fun fetchTodaySteps(): Result<Long> {
        // Today's date comes from the system default time zone.
        val today = LocalDate.now()
        return rookDailyStepsRepository.getDay(today).fold(
            onSuccess = { Result.success(it.steps) },
            onFailure = {
                // A NullPointerException is reported as zero steps
                when (it) {
                    is NullPointerException -> Result.success(0L)
                    else -> Result.failure(it)
                }
            }
        )
    }
}
