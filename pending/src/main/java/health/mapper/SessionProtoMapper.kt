package health.mapper

import androidx.health.platform.client.proto.c2_2
import app.model.time.TimeRange

object SessionProtoMapper {
    @JvmStatic
    fun TimeRange.toProto(): c2_2 {
        return c2_2.G().apply {
            startInstant?.let {
                m()
                // Instants are stored as epoch milliseconds, so any finer precision is dropped.
                c2_2.C(r as c2_2, it.toEpochMilli())
            }
            endInstant?.let {
                m()
                c2_2.D(r as c2_2, it.toEpochMilli())
            }
            startDateTime?.let {
                m()
                // Date-times are stored as their toString text rather than a numeric value.
                c2_2.E(r as c2_2, it.toString())
            }
            endDateTime?.let {
                m()
                c2_2.F(r as c2_2, it.toString())
            }
        }
            .k() as c2_2
    }
}
