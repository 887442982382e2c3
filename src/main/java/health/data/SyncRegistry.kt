/*
 * Pairs a HealthDataType with a LocalDate in one value with data-class equality.
 */
package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate

data class SyncRegistry(
    val healthDataType: HealthDataType,
    val localDate: LocalDate
)
