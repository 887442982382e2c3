/*
 * A speed in meters per second with a direction kept as free text.
 */
package health.data

data class VelocityVector(
    val speedMetersPerSecond: Double,
    val direction: String
) {
    override fun toString(): String =
        "HCVelocityVectorSpeedAndDirection(speedMetersPerSecond=$speedMetersPerSecond, direction=$direction)"
}
