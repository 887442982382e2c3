/*
 * Describes where and when a data point came from: a zoned time, a user id, a source label and
 * whether the user was active. The secondary constructor fills in the id and the source. Equality
 * and hashing use all four fields.
 */
package health.data

import java.time.ZonedDateTime

/**
 * Metadata for data points.
 * Contains timestamp, user information, and data source details.
 */
class Metadata(
    val dateTime: ZonedDateTime,
    val userId: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean
) {

    // Uses the stored user id (empty if unset) and Health Connect as the source.
    constructor(time: ZonedDateTime, wasTheUserUnderPhysicalActivity: Boolean) : this(
        time,
        ConfigurationStore.sharedUserId ?: "",
        "Health Connect",
        wasTheUserUnderPhysicalActivity
    )

    override fun toString(): String {
        return "HCMetadata(dateTime=$dateTime, userID=$userId, sourceOfData=$sourceOfData, wasTheUserUnderPhysicalActivity=$wasTheUserUnderPhysicalActivity)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Metadata) return false

        // ZonedDateTime equality also checks the zone, so equal instants in different zones give
        // unequal metadata.
        if (dateTime != other.dateTime) return false
        if (userId != other.userId) return false
        if (sourceOfData != other.sourceOfData) return false
        if (wasTheUserUnderPhysicalActivity != other.wasTheUserUnderPhysicalActivity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + sourceOfData.hashCode()
        // The Boolean is hashed as 1 or 0 so it can be folded with multiplier 31 like the other
        // fields.
        result = 31 * result + (if (wasTheUserUnderPhysicalActivity) 1 else 0)
        return result
    }
}
