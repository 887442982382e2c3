/*
 * Gson data classes that model the response for one training session: a success flag, a message,
 * and a payload holding the session, a pepper-points leaderboard and the user's ranks. Gson reads
 * each property from the snake_case key in its SerializedName annotation, imported here as b_2.
 * The nested data, trainingSession and wearableData properties default to fresh empty instances
 * when built without arguments. One calorie field goes through a custom adapter that rounds a
 * fractional JSON number to an Int.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName as b_2
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.ArrayList
import kotlin.math.roundToInt

object SingleTrainingModel {
    data class SingleTrainingResponse(
        @b_2("success")
        var success: Boolean? = null,
        @b_2("message")
        var message: String? = null,
        @b_2("data")
        var data: Data? = Data()
    )

    /**
     * pepperPointsLeaderboard is non-null and defaults to an empty list when constructed in code.
     */
    data class Data(
        @b_2("training_session")
        var trainingSession: TrainingSession? = TrainingSession(),
        @b_2("pepper_points_leaderboard")
        var pepperPointsLeaderboard: ArrayList<PepperPointsLeaderboard> = ArrayList(),
        @b_2("overall_rank")
        var overallRank: Int? = null,
        @b_2("personal_best_rank")
        var personalBestRank: Int? = null,
        @b_2("max_pepper_points_for_logged_user")
        var maxPepperPointsForCurrentUser: Int? = null
    )

    data class PepperPointsLeaderboard(
        @b_2("is_me")
        var isMe: Boolean? = null,
        @b_2("username")
        var username: String? = null,
        @b_2("pepper_points")
        var pepperPoints: Int? = null
    )

    /**
     * isPartyTraining and isWatched are kept as Ints, while hasWearableData is a Boolean, so
     * callers must compare the Int flags against numbers.
     */
    data class TrainingSession(
        @b_2("training_session_id")
        var trainingSessionId: Int? = null,
        @b_2("user_id")
        var userId: Int? = null,
        @b_2("started_at")
        var startedAt: String? = null,
        @b_2("duration")
        var duration: Int? = null,
        @b_2("pepper_points")
        var pepperPoints: Int? = null,
        @b_2("calories")
        var calories: Int? = null,
        @b_2("zone_1")
        var zone1: Int? = null,
        @b_2("zone_2")
        var zone2: Int? = null,
        @b_2("zone_3")
        var zone3: Int? = null,
        @b_2("zone_4")
        var zone4: Int? = null,
        @b_2("max_intensity")
        var maxIntensity: Int? = null,
        @b_2("is_party_training")
        var isPartyTraining: Int? = null,
        @b_2("wearable_data")
        var wearableData: WearableData? = WearableData(),
        @b_2("video_length")
        var videoLength: Int? = null,
        @b_2("is_watched")
        var isWatched: Int? = null,
        @b_2("suit_mode")
        var suitMode: String? = null,
        @b_2("like_the_workout")
        var likeTheWorkout: String? = null,
        @b_2("level_of_intensity")
        var levelOfIntensity: String? = null,
        @b_2("like_the_trainer")
        var likeTheTrainer: String? = null,
        @b_2("video_name")
        var videoName: String? = null,
        @b_2("video_name_en")
        var videoNameEn: String? = null,
        @b_2("video_name_de")
        var videoNameDe: String? = null,
        @b_2("image_link")
        var imageLink: String? = null,
        @b_2("level")
        var level: String? = null,
        @b_2("has_wearable_data")
        var hasWearableData: Boolean? = null,
        @b_2("level_name")
        var levelName: String? = null,
        @b_2("suit_mode_name")
        var suitModeName: String? = null,
        @b_2("heat_zone_timeline")
        var heatZoneTimeline: List<HeatZoneTimelineData>? = null

    )

    /**
     * caloriesNetActiveKcalFloat is an Int despite its key name, so it is read through
     * FractionalIntAdapter rather than Gson's default Int parsing.
     */
    data class WearableData(
        @b_2("calories_net_active_kcal_float")
        @JsonAdapter(FractionalIntAdapter::class)
        var caloriesNetActiveKcalFloat: Int? = null,
        @b_2("hr_maximum_bpm_int")
        var hrMaximumBpmInt: Int? = null,
        @b_2("hr_avg_bpm_int")
        var hrAvgBpmInt: Int? = null,
        @b_2("time_in_hr_zone_1")
        var timeInHrZone1: Int? = null,
        @b_2("time_in_hr_zone_2")
        var timeInHrZone2: Int? = null,
        @b_2("time_in_hr_zone_3")
        var timeInHrZone3: Int? = null
    )

    /**
     * Attached only through the JsonAdapter annotation on one property, so other Int fields keep
     * Gson's default handling.
     */
    private class FractionalIntAdapter : TypeAdapter<Int>() {
        override fun write(out: JsonWriter, value: Int?) {
            // Int? maps to the Number overload of JsonWriter.value, which writes JSON null when
            // value is null.
            out.value(value)
        }

        // nextDouble also accepts a numeric string, and roundToInt rounds half up: 312.6 and 312.5
        // give 313, and 312.4 gives 312. Values beyond the Int range clamp to Int.MAX_VALUE or
        // Int.MIN_VALUE.
        override fun read(reader: JsonReader): Int = reader.nextDouble().roundToInt()
    }
}
