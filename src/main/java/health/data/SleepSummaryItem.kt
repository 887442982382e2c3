/*
 * Holds one sleep summary as a data class with read-only properties, so equality, hashing, copy
 * and component functions come generated and cover every field, including the granular lists,
 * which ArrayList compares element by element.
 */
package health.data

import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Only the first five properties are non-null; every metric after them may be null, so readers
 * must null-check each one. The granular series are star-projected ArrayLists whose elements read
 * as Any? and need casting, and nothing here ties sleepDate to the start or end timestamps.
 */
data class SleepSummaryItem(
  val dateTime: ZonedDateTime,
    val sourceOfData:String,
    val sleepStartDateTime:ZonedDateTime,
    val sleepEndDateTime:ZonedDateTime,
    val sleepDate: LocalDate,
    val sleepDurationSeconds:Int? ,
    val timeInBedSeconds: Int?,
    val lightSleepDurationSeconds: Int?,
    val remSleepDurationSeconds: Int?,
    val deepSleepDurationSeconds: Int?,
    val timeToFallAsleepSeconds: Int?,
    val timeAwakeDuringSleepSeconds:Int?,
    val sleepQualityRating1To5Score: Int?,
    val sleepEfficiency1To100Score: Int?,
    val sleepGoalSeconds:Int?,
    val sleepContinuity1To5Score: Int?,
    val sleepContinuity1To5Rating: Int?,
    val hrMaxBpm: Int?,
    val hrMinimumBpm: Int?,
    val hrAvgBpm: Int?,
    val hrRestingBpm: Int?,
    val hrBasalBpm: Int?,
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
    val snoringEventsCountNumber: Int?,
    val snoringDurationTotalSeconds: Int?,
    val snoringGranularDataSnores: ArrayList<*>?,
    val saturationAvgPercentage: Double?,
    val saturationMinPercentage: Double?,
    val saturationMaxPercentage: Double?,
    val saturationGranularDataPercentage: ArrayList<*>?,
)
