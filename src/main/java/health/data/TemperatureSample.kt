/*
 * Holds one temperature in degrees Celsius at a zoned time, tagged with a measurement type string.
 * Equality and hashing use all three fields, so the same reading under two type strings does not
 * match.
 */
package health.data

import java.time.ZonedDateTime

class TemperatureSample(
    val dateTime: ZonedDateTime,
    val temperatureCelsius: Double,
    val measurementType: String
) {

    override fun toString(): String {
        return "HCTemperatureGranularDataCelsius(dateTime=$dateTime, temperatureCelsius=$temperatureCelsius, measurementType=$measurementType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemperatureSample) return false

        if (dateTime != other.dateTime) return false
        // compareTo matches NaN with NaN and separates 0.0 from -0.0, the same way Double.hashCode
        // does.
        if (temperatureCelsius.compareTo(other.temperatureCelsius) != 0) return false
        if (measurementType != other.measurementType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result = 31 * result + temperatureCelsius.hashCode()
        result = 31 * result + measurementType.hashCode()
        return result
    }
}
