/*
 * Immutable record of a step count over one interval; @JvmField exposes each property as a plain
 * Java field.
 */
package health.data

data class ActiveStepsGranularDataStepsPerHrEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val intervalDurationSeconds: Int,
    @JvmField
    val steps: Int,
)
