/*
 * An exception that names the HealthDataType lacking records in its message.
 */
package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType

class NoRecordsException(val healthDataType: HealthDataType): Exception() {
    override val message: String get() = "${healthDataType.name} has no records for the provided date"
}
