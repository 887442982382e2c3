package health.data

// The summary data classes under the other names that the summary fetchers and managers give them.
typealias BodySummaryData = BodySummaryItem
typealias BodySummaryPayload = HCBodySummary
typealias HealthBodySummary = HCBodySummaryData
typealias HealthMetrics = BodyMetrics
typealias BloodPressure = BloodPressureData
typealias BloodPressureReading = BloodPressureSample
typealias Hydration = HydrationData
typealias HeartRate = HCHeartRateData
typealias Mood = HCMoodData
typealias Oxygenation = HCOxygenationData
typealias Temperature = HCTemperatureData
typealias Menstruation = HCMenstruationData
typealias BreathingGranularDataBreathsPerMinItem = BreathingRateSample
typealias BodySummaryContext = DispatchedScope
typealias DateRange = TimeRange

typealias NoSleepDataException = NoRecordsException

// The granular samples of a physical summary or event read from Health Connect, under the names
// MovementData and PhysicalDistanceData give them.
typealias StepsPerMinGranularData = HCStepsGranularDataStepsPerMin
typealias HCTraveledDistanceGranularData = HCTraveledDistanceGranularDataMeters
typealias ElevationGranularData = HCElevationGranularDataMeters
typealias TorqueGranularData = HCTorqueGranularDataNewtonMeters
typealias LapGranularData = HCLapGranularDataLapsNumber

// A day's minimum, average and maximum, read as the triple the body summary fetcher takes it for.
val MinMaxAvg.first: Int get() = minimum
val MinMaxAvg.second: Int get() = average
val MinMaxAvg.third: Int get() = maximum
