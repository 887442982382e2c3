package health.data

import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Only the timestamps, source and sleepDate are required; every metric is nullable, so null means
 * not reported rather than zero. Units are carried in the names: seconds, bpm, Celsius, per
 * minute, percent. Granular series are untyped ArrayList<*>, so readers must check element types
 * themselves, and data-class equality compares these lists too.
 */
data class SleepSummaryItem(
  val dateTime: ZonedDateTime,
    val sourceOfData:String,
    val sleepStartDateTime:ZonedDateTime,
    val sleepEndDateTime:ZonedDateTime,
    val sleepDate: LocalDate,
    val sleepDurationSeconds:Integer? ,
    val timeInBedSeconds: Integer?,
    val lightSleepDurationSeconds: Integer?,
    val remSleepDurationSeconds: Integer?,
    val deepSleepDurationSeconds: Integer?,
    val timeToFallAsleepSeconds: Integer?,
    val timeAwakeDuringSleepSeconds:Integer?,
    val sleepQualityRating1To5Score: Integer?,
    val sleepEfficiency1To100Score: Integer?,
    val sleepGoalSeconds:Integer?,
    val sleepContinuity1To5Score: Integer?,
    val sleepContinuity1To5Rating: Integer?,
    val hrMaxBpm: Integer?,
    val hrMinimumBpm: Integer?,
    val hrAvgBpm: Integer?,
    val hrRestingBpm: Integer?,
    val hrBasalBpm: Integer?,
    val hrGranularDataBpm: ArrayList<*>?,
    val hrvAvgRmssdNumber: Double?,
    val hrvAvgSdnnNumber: Double?,
    val hrvSdnnGranularDataNumber: ArrayList<*>?,
    val hrvRmssdGranularDataNumber: ArrayList<*>?,
    val temperatureMinimumCelsius: TemperatureItem?,
    val temperatureAvgCelsius: TemperatureItem?,
    val temperatureMaxCelsius: TemperatureItem?,
    val temperatureGranularDataCelsius: ArrayList<*>?,
    val temperatureDeltaCelsius: TemperatureItem?,
    val breathsMinimumPerMin: Double?,
    val breathsAvgPerMin: Double?,
    val breathsMaxPerMin: Double?,
    val breathingGranularDataBreathsPerMin: ArrayList<*>?,
    val snoringEventsCountNumber: Integer?,
    val snoringDurationTotalSeconds: Integer?,
    val snoringGranularDataSnores: ArrayList<*>?,
    val saturationAvgPercentage: Double?,
    val saturationMinPercentage: Double?,
    val saturationMaxPercentage: Double?,
    val saturationGranularDataPercentage: ArrayList<*>?,
)
