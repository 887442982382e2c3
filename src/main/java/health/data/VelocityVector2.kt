/*
 * Pairs a speed in meters per second with a direction given as free text. Equality and hashing use
 * both.
 */
package health.data

/**
 * Represents a vector describing speed and direction.
 */
class VelocityVector2(
    val speedMetersPerSecond: Double,
    val direction: String
) {

    override fun toString(): String {
        return "VelocityVectorSpeedAndDirectionItem(speedMetersPerSecond=$speedMetersPerSecond, direction=$direction)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VelocityVector2) return false

        // compareTo makes NaN speeds equal and keeps 0.0 apart from -0.0, in step with hashCode.
        if (speedMetersPerSecond.compareTo(other.speedMetersPerSecond) != 0) return false
        // Direction strings compare exactly, so they must match in both case and spelling.
        if (direction != other.direction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = speedMetersPerSecond.hashCode()
        result = 31 * result + direction.hashCode()
        return result
    }
}
