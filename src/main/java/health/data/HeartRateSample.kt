/*
 * Pairs a zoned timestamp with a whole beats-per-minute value. Equality and hashing use both
 * fields.
 */
package health.data

import java.time.ZonedDateTime

/**
 * Represents a single heart rate sample with timestamp and value.
 */
class HeartRateSample(
    val dateTime: ZonedDateTime,
    val hrBpm: Int
) {

    override fun toString(): String {
        return "HCHrGranularDataBpm(dateTime=$dateTime, hrBpm=$hrBpm)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartRateSample) return false

        // ZonedDateTime equality compares the local date-time, the offset and the zone. The same
        // instant written in two zones gives unequal samples.
        if (dateTime != other.dateTime) return false
        if (hrBpm != other.hrBpm) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result = 31 * result + hrBpm.hashCode()
        return result
    }
}
