/*
 * Bundles minimum, average, maximum and delta temperatures with optional samples; every field may
 * be null.
 */
package health.data

data class HCTemperatureData(
    val temperatureMinimumCelsius: HCTemperature?,
    val temperatureAvgCelsius: HCTemperature?,
    val temperatureMaxCelsius: HCTemperature?,
    val temperatureGranularDataCelsius: List<TemperatureSample>?,
    val temperatureDeltaCelsius: HCTemperature?
)
