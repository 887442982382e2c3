/*
 * Describes the JSON shape of a statistics reply as nested Kotlin data classes, with each
 * property's annotation naming its JSON key. Parsing starts at StatisticsResponse, which holds
 * Data, which holds Statistics. Statistics carries lifetime totals, per-day series, zone counts
 * and the session lists built from Custom and Video. TotalWearableData is reused for the overall
 * totals and for each session. None of the classes has logic of its own, and every property is a
 * mutable var, so any holder can change a parsed reply in place.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * Works only as a namespace and has no fields.
 */
object StatisticsModel {
    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. A
     * reflective parser that uses it leaves data as a fresh empty Data when the key is absent.
     */
    data class StatisticsResponse(
        @b_2("success")         var success: Boolean? = null,
        @b_2("message")         var message: String? = null,
        @b_2("data")            var data: Data? = Data()
    )

    /**
     * Statistics starts null, so readers must null-check both this level and the one above.
     */
    data class Data (
        @b_2("statistics") var statistics: Statistics? = null
    )

    /**
     * Scalar totals, totalWearableData and trainingSessions default to null. The monthly series,
     * heatZones, suit-mode minutes and maxIntensityPerDay default to empty objects or an empty
     * list. Data-class copy is shallow, so a copied Statistics shares these lists and nested
     * objects with the original.
     */
    data class Statistics (
        @b_2("total_calories")                           var totalCalories: Int? = null,
        @b_2("total_wearable_data")                      var totalWearableData: TotalWearableData? = null,
        @b_2("total_pepper_points")                      var totalPepperPoints: Int? = null,
        @b_2("lifetime_pepper_points")                   var lifetimePepperPoints: Int? = null,
        @b_2("lifetime_duration_in_minutes")             var lifetimeDurationInMinutes: Double? = null,
        @b_2("lifetime_strength_intensity")              var lifetimeStrengthIntensity: Double? = null,
        @b_2("total_trainings")                          var totalTrainings: Int? = null,
        @b_2("total_cardio_trainings")                   var totalCardioTrainings: Int? = null,
        @b_2("total_strength_trainings")                 var totalStrengthTrainings: Int? = null,
        @b_2("total_relax_trainings")                    var totalRelaxTrainings: Int? = null,
        @b_2("calories_monthly")                         var caloriesMonthly: CaloriesMonthly? = CaloriesMonthly(),
        @b_2("pepper_points_monthly")                    var pepperPointsMonthly: PepperPointsMonthly? = PepperPointsMonthly(),
        @b_2("training_time_monthly")                    var trainingTimeMonthly: TrainingTimeMonthly? = TrainingTimeMonthly(),
        @b_2("red_zone_monthly")                         var redZoneMonthly: RedZoneMonthly? = RedZoneMonthly(),
        @b_2("max_intensity_per_day")                    var maxIntensityPerDay: ArrayList<Int> = arrayListOf(),
        @b_2("heat_zones")                               var heatZones: HeatZones? = HeatZones(),
        @b_2("training_time_in_minutes_per_suit_mode")   var trainingTimeInMinutesPerSuitMode: TrainingTimeInMinutesPerSuitMode? = TrainingTimeInMinutesPerSuitMode(),
        @b_2("training_sessions")                        var trainingSessions: TrainingSessions? = null
    )

    /**
     * All six values are Strings even where the key suffix says float or int. Callers must convert
     * them and handle text that does not parse.
     */
    data class TotalWearableData (
        @b_2("calories_net_active_kcal_float")   var caloriesNetActiveKcalFloat: String? = null,
        @b_2("hr_maximum_bpm_int")               var hrMaximumBpmInt: String? = null,
        @b_2("hr_avg_bpm_int")                   var hrAvgBpmInt: String? = null,
        @b_2("time_in_hr_zone_1")                var timeInHrZone1: String? = null,
        @b_2("time_in_hr_zone_2")                var timeInHrZone2: String? = null,
        @b_2("time_in_hr_zone_3")                var timeInHrZone3: String? = null
    )

    /**
     * The two lists pair up by position, but nothing here ties their lengths together. For
     * example, days [1, 2] with calories [300] leaves day 2 without a value, so code walking both
     * must bound the index by the shorter list.
     */
    data class CaloriesMonthly (
        @b_2("days")        var days: ArrayList<Int> = arrayListOf(),
        @b_2("calories")    var calories: ArrayList<Int> = arrayListOf()
    )

    /**
     * Uses the same paired layout as CaloriesMonthly, with whole-number points.
     */
    data class PepperPointsMonthly (
        @b_2("days")           var days: ArrayList<Int> = arrayListOf(),
        @b_2("pepper_points")  var pepperPoints: ArrayList<Int> = arrayListOf()
    )

    /**
     * Uses the same paired layout, but minutes are Double, so fractional minutes survive and sums
     * come out as Double.
     */
    data class TrainingTimeMonthly (
        @b_2("days")              var days: ArrayList<Int> = arrayListOf(),
        @b_2("minutes_trained")   var minutesTrained: ArrayList<Double> = arrayListOf()
    )

    /**
     * Uses the same paired layout, with one whole-number maximum per entry.
     */
    data class RedZoneMonthly (
        @b_2("days")           var days: ArrayList<Int> = arrayListOf(),
        @b_2("max_red_zone")   var maxRedZone: ArrayList<Int> = arrayListOf()
    )

    /**
     * Each count stays null when its key is missing, so adding them up needs a fallback such as
     * zero.
     */
    data class HeatZones (
        @b_2("zone_1")   var zone1: Int? = null,
        @b_2("zone_2")   var zone2: Int? = null,
        @b_2("zone_3")   var zone3: Int? = null,
        @b_2("zone_4")   var zone4: Int? = null
    )

    /**
     * The total is taken as sent and is not derived here from the other three.
     */
    data class TrainingTimeInMinutesPerSuitMode (
        @b_2("cardio")     var cardio: Double? = null,
        @b_2("strength")   var strength: Double? = null,
        @b_2("relax")      var relax: Double? = null,
        @b_2("total")      var total: Double? = null
    )

    /**
     * A reply with only one kind of session leaves the other list null rather than empty.
     */
    data class TrainingSessions (
        @b_2("custom")   var custom: List<Custom>? = null,
        @b_2("video")    var video: List<Video>? = null
    )

    /**
     * isPartyTraining is an Int while hasWearableData is a Boolean, so the two flags are tested
     * differently.
     */
    data class Custom (
        @b_2("training_session_id")   var trainingSessionId: Int? = null,
        @b_2("started_at")            var startedAt: Date? = null,
        @b_2("duration")              var duration: Int? = null,
        @b_2("pepper_points")         var pepperPoints: Int? = null,
        @b_2("calories")              var calories: Int? = null,
        @b_2("zone_1")                var zone1: Int? = null,
        @b_2("zone_2")                var zone2: Int? = null,
        @b_2("zone_3")                var zone3: Int? = null,
        @b_2("zone_4")                var zone4: Int? = null,
        @b_2("max_intensity")         var maxIntensity: Int? = null,
        @b_2("suit_mode")             var suitMode: String? = null,
        @b_2("suit_mode_name")        var suitModeName: String? = null,
        @b_2("is_party_training")     var isPartyTraining: Int? = null,
        @b_2("wearable_data")         var wearableData: TotalWearableData? = null,
        @b_2("has_wearable_data")     var hasWearableData: Boolean? = null
    )

    /**
     * Video repeats most of Custom's fields and adds video details. The two are unrelated classes,
     * so code handling both kinds of session must treat each separately. isWatched is also an Int.
     */
    data class Video (
        @b_2("training_session_id")   var trainingSessionId: Int? = null,
        @b_2("started_at")            var startedAt: Date? = null,
        @b_2("duration")              var duration: Int? = null,
        @b_2("pepper_points")         var pepperPoints: Int? = null,
        @b_2("calories")              var calories: Int? = null,
        @b_2("zone_1")                var zone1: Int? = null,
        @b_2("zone_2")                var zone2: Int? = null,
        @b_2("zone_3")                var zone3: Int? = null,
        @b_2("zone_4")                var zone4: Int? = null,
        @b_2("max_intensity")         var maxIntensity: Int? = null,
        @b_2("video_id")              var videoId: Int? = null,
        @b_2("like_the_workout")      var likeTheWorkout: String? = null,
        @b_2("level_of_intensity")    var levelOfIntensity: String? = null,
        @b_2("like_the_trainer")      var likeTheTrainer: String? = null,
        @b_2("is_watched")            var isWatched: Int? = null,
        @b_2("image_link")            var imageLink: String? = null,
        @b_2("level")                 var level: String? = null,
        @b_2("level_name")            var levelName: String? = null,
        @b_2("suit_mode")             var suitMode: String? = null,
        @b_2("suit_mode_name")        var suitModeName: String? = null,
        @b_2("name")                  var name: String? = null,
        @b_2("is_party_training")     var isPartyTraining: Int? = null,
        @b_2("wearable_data")         var wearableData: TotalWearableData? = null,
        @b_2("has_wearable_data")     var hasWearableData: Boolean? = null
    )

}
