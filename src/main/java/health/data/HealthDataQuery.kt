package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate

/**
 * What the auto-sync must do for one data type and day: a [DayQuery] when the day is already
 * registered as synced, a [SummaryQuery] when it still has to be extracted and uploaded.
 */
sealed class HealthDataQuery {
    abstract val healthDataType: HealthDataType
    abstract val localDate: LocalDate

    data class DayQuery(
        override val healthDataType: HealthDataType,
        override val localDate: LocalDate,
    ) : HealthDataQuery()

    data class SummaryQuery(
        override val healthDataType: HealthDataType,
        override val localDate: LocalDate,
    ) : HealthDataQuery()
}
