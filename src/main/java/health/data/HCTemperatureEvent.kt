/*
 * Pairs temperature data with their metadata as one immutable event value.
 */
package health.data

data class HCTemperatureEvent(val metadata: Metadata, val temperatureData: TemperatureData) {
}
