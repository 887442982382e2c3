/*
 * Each read is a suspend call over a time range and a set of data origins, and most of them return
 * a list of granular samples for that range.
 */
package health.data

import androidx.health.connect.client.records.metadata.DataOrigin

/** The body-pillar granular reads of Health Connect (implemented by [HealthReader]). */
interface BodyDataSource {
    suspend fun readBloodGlucoseGranularData(range: TimeRange, origins: Set<DataOrigin>): List<BloodGlucoseGranularDataMgPerDlNumberItem>
    suspend fun readBreathingGranularData(range: TimeRange, origins: Set<DataOrigin>): List<BreathingRateSample>
    suspend fun readElevationGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCElevationGranularDataMeters>
    suspend fun readHrvRmssdGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HrvRmssdGranularDataNumberItem>
    suspend fun readHydrationAmountGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCHydrationAmountGranularDataMlNumber>
    /**
     * Unlike the list reads, this yields a single interval, or null, for the latest menstruation
     * period.
     */
    suspend fun readLatestMenstruationPeriodInterval(range: TimeRange, origins: Set<DataOrigin>): TimeRange?
    suspend fun readSaturationGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCSaturationGranularDataPercentage>
    /**
     * Yields one HcNutritionData for the whole range instead of a list of samples.
     */
    suspend fun readNutritionData(range: TimeRange, origins: Set<DataOrigin>): HcNutritionData
    suspend fun readStepsPerHrGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCStepsGranularDataStepsPerHr>
}
