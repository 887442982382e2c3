/*
 * Converts a TimeRange into a TimeSpec proto, copying the start and end instants as epoch
 * milliseconds and the local date-times as their string form; each null field is left unset in the
 * builder.
 */
package health.mapper

import androidx.health.platform.client.proto.TimeProto
import app.model.time.TimeRange

object SessionProtoMapper {
    @JvmStatic
    fun TimeRange.toProto(): TimeProto.TimeSpec {
        return TimeProto.TimeSpec.newBuilder().apply {
            startInstant?.let {
                setStartTimeEpochMs(it.toEpochMilli())
            }
            endInstant?.let {
                setEndTimeEpochMs(it.toEpochMilli())
            }
            startDateTime?.let {
                setStartLocalDateTime(it.toString())
            }
            endDateTime?.let {
                setEndLocalDateTime(it.toString())
            }
        }
            .build()
    }
}
