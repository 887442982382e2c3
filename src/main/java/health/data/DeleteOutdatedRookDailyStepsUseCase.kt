/*
 * Builds a cutoff date by subtracting HealthConstants.MAX_AGE from today's local date. It passes
 * that date to the repository's saveDay and returns the repository's Result unchanged.
 */
package health.data

import java.time.LocalDate

class DeleteOutdatedRookDailyStepsUseCase(
    private val rookDailyStepsRepository: DailyStepsRepositoryApi
) {

    suspend operator fun invoke(): Result<Unit> {
        val limitDate = LocalDate.now().minus(HealthConstants.MAX_AGE)

        return rookDailyStepsRepository.saveDay(limitDate)
    }
}
