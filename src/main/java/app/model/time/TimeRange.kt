/*
 * Holds optional range bounds as both Instant and LocalDateTime, each defaulting to null.
 */
package app.model.time

import java.time.Instant
import java.time.LocalDateTime

data class TimeRange(
    val startInstant: Instant? = null,
    val endInstant: Instant? = null,
    val startDateTime: LocalDateTime? = null,
    val endDateTime: LocalDateTime? = null,
)
