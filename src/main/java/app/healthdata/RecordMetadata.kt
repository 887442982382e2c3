/*
 * Holds the metadata attached to a health record and compares it by value. equals and hashCode use
 * the same seven properties, and the nested DataOrigin and Device use their own value equality, so
 * equal instances always hash alike. Every property has a default, so the class can be built from
 * any subset of arguments.
 */
package app.healthdata

import java.time.Instant

class RecordMetadata(
    val id: String = "",
    val dataOrigin: DataOrigin = DataOrigin(""),
    val lastModifiedTime: Instant = Instant.EPOCH,
    val clientRecordId: String? = null,
    val clientRecordVersion: Long = 0L,
    val device: Device? = null,
    val recordingMethod: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordMetadata) return false

        if (id != other.id) return false
        if (dataOrigin != other.dataOrigin) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (clientRecordId != other.clientRecordId) return false
        if (clientRecordVersion != other.clientRecordVersion) return false
        if (device != other.device) return false
        if (recordingMethod != other.recordingMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dataOrigin.hashCode()
        result = 31 * result + lastModifiedTime.hashCode()
        // A null clientRecordId or null device adds 0 before the next multiply by 31.
        result = 31 * result + (clientRecordId?.hashCode() ?: 0)
        result = 31 * result + clientRecordVersion.hashCode()
        result = 31 * result + (device?.hashCode() ?: 0)
        result = 31 * result + recordingMethod.hashCode()
        return result
    }
}
