/*
 * Declares reads of physical data from Health Connect, each limited to a time range and a set of
 * data origins. Most return timestamped granular samples. The resting heart rate and VO2 max reads
 * return bare values with no time attached.
 */
package health.data

import androidx.health.connect.client.records.metadata.DataOrigin

/** The physical-pillar granular reads of Health Connect (implemented by [HealthReader]). */
interface RookHealth {
    suspend fun readPowerGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCPowerGranularDataWattsNumber>
    suspend fun readRestingHeartRateValues(range: TimeRange, origins: Set<DataOrigin>): List<Int>
    suspend fun readSpeedGranularData(range: TimeRange, origins: Set<DataOrigin>): List<SpeedSample>
    suspend fun readStepsPerMinGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCStepsGranularDataStepsPerMin>
    suspend fun readTemperatureGranularData(range: TimeRange, origins: Set<DataOrigin>): List<TemperatureGranularDataCelsiusItem>
    suspend fun readTraveledDistanceGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCTraveledDistanceGranularDataMeters>
    suspend fun readVo2MaxValues(range: TimeRange, origins: Set<DataOrigin>): List<Double>
}
