/*
 * Room row for one sleep session summary, keyed by a string id that the caller supplies. Times are
 * stored as Long values next to a separate sleepDate string. Every metric column is nullable, so a
 * summary can be stored with any of them absent. Temperatures are held as strings, unlike the
 * numeric breathing and saturation fields.
 */
package health.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because autoGenerate is false, the caller must supply the id. The names ending in 1To5 or 1To100
 * state a range that this class does not check, so values outside it are stored as given.
 */
@Entity(tableName = "healthConnect_sleepSummary")
data class SleepSummaryEntity (
   @PrimaryKey(autoGenerate = false) @JvmField val id: String,
    @JvmField
    val dateTime: Long,
    @JvmField
    val userID: String,
    @JvmField
    val sourceOfData: String,
    @JvmField
    val sleepStartDateTime: Long,
    @JvmField
    val sleepEndDateTime: Long,
    @JvmField
    val sleepDate: String,
    @JvmField
    val sleepDurationSeconds: Int?,
    @JvmField
    val timeInBedSeconds: Int?,
    @JvmField
    val lightSleepDurationSeconds: Int?,
    @JvmField
    val remSleepDurationSeconds: Int?,
    @JvmField
    val deepSleepDurationSeconds: Int?,
    @JvmField
    val timeToFallAsleepSeconds: Int?,
    @JvmField
    val timeAwakeDuringSleepSeconds: Int?,
    @JvmField
    val sleepQualityRating1To5Score: Int?,
    @JvmField
    val sleepEfficiency1To100Score: Int?,
    @JvmField
    val sleepGoalSeconds: Int?,
    @JvmField
    val sleepContinuity1To5Score: Int?,
    @JvmField
    val sleepContinuity1To5Rating: Int?,
    @JvmField
    val hrMaxBpm: Int?,
    @JvmField
    val hrMinimumBpm: Int?,
    @JvmField
    val hrAvgBpm: Int?,
    @JvmField
    val hrRestingBpm: Int?,
    @JvmField
    val hrBasalBpm: Int?,
    @JvmField
    val hrvAvgRmssdNumber: Double?,
    @JvmField
    val hrvAvgSdnnNumber: Double?,
    @JvmField
    val temperatureMinimumCelsius: String?,
    @JvmField
    val temperatureAvgCelsius: String?,
    @JvmField
    val temperatureMaxCelsius: String?,
    @JvmField
    val temperatureDeltaCelsius: String?,
    @JvmField
    val breathsMinimumPerMin: Double?,
    @JvmField
    val breathsAvgPerMin: Double?,
    @JvmField
    val breathsMaxPerMin: Double?,
    @JvmField
    val snoringEventsCountNumber: Int?,
    @JvmField
    val snoringDurationTotalSeconds: Int?,
    @JvmField
    val saturationAvgPercentage: Double?,
    @JvmField
    val saturationMinPercentage: Double?,
    @JvmField
    val saturationMaxPercentage: Double?,
)
