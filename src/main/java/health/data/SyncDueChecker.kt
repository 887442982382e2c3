package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import hashing.LongHashCombiner
import java.time.LocalDate

/**
 * A day of a data type is due for sync while no sync registry holds it.
 */
class SyncDueChecker(
    private val services: RookServices,
    private val hashCombiner: LongHashCombiner,
) {
    suspend fun isSyncDue(type: HealthDataType, date: LocalDate): Result<Boolean> =
        services.sleepSessionDao.value.readData(type, date).map { it == null }
}
