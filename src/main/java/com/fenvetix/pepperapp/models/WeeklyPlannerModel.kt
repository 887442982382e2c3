/*
 * Defines the Gson models for a weekly training plan and the logic that turns a plan into per-day
 * screen state. mapToArrayList splits a fetched DataGet into seven WeeklyPlanDay objects. Each day
 * works out its status code once, when it is constructed, from the plan start date, today's date
 * and its workouts. toWeeklyPlanPostData walks the same seven days in order and reduces them to
 * workout ids for the create request. mapToWorkout builds Workout entries from VideoData.
 */
package com.fenvetix.pepperapp.models

import com.fenvetix.pepperapp.ServiceProvider
import com.google.gson.annotations.SerializedName as JsonName
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object WeeklyPlannerModel {

    data class WeeklyPlanGetResponse(
        @JsonName("success") val success: Boolean,
        @JsonName("message") val message: String,
        @JsonName("data") val data: DataGet
    )

    /**
     * updatedAt also serves as the plan start date in initialStatus, unless a developer start date
     * is stored.
     */
    data class DataGet(
        @JsonName("name") val weeklyPlanName: String,
        @JsonName("updated_at") val updatedAt: String,
        @JsonName("training_plan_id") val weeklyPlanId: Int,
        @JsonName("training_plan_level_id") val weeklyPlanLevelId: Int,
        @JsonName("videos_per_day") val weeklyPlanDays: WeeklyPlanDays,
        @JsonName("auto_renew") val automaticRenew: Boolean,
    )

    /**
     * The JSON object keys "1" to "7" are day numbers. An empty list is a rest day (status 5), but
     * only for a past day that is not today.
     */
    data class WeeklyPlanDays(
        @JsonName("1") val day1: ArrayList<Workout>,
        @JsonName("2") val day2: ArrayList<Workout>,
        @JsonName("3") val day3: ArrayList<Workout>,
        @JsonName("4") val day4: ArrayList<Workout>,
        @JsonName("5") val day5: ArrayList<Workout>,
        @JsonName("6") val day6: ArrayList<Workout>,
        @JsonName("7") val day7: ArrayList<Workout>
    )

    data class Workout(
        @JsonName("video_id") val workoutId: Int,
        @JsonName("video_name") val title: String,
        @JsonName("video_suit_mode") val suitMode: String,
        @JsonName("video_suit_mode_name") val suitModeName: String,
        @JsonName("is_watched") val isWatched: Boolean,
        @JsonName("video_length") val videoDuration: Long,
        @JsonName("image_link") val videoImageUrl: String,
        val level: String,
        val days: ArrayList<Int> = ArrayList(),
        val categoryName : String = "",
        val isVisible : Boolean = false
    )

    /**
     * The isExpanded and status defaults are computed only when the constructor runs without them.
     * copy() passes the current values, so status does not refresh as days go by unless it is
     * reassigned.
     */
    data class WeeklyPlanDay(
        val dayNumber: Int,
        val updatedAt: String,
        var workoutList: ArrayList<Workout> = arrayListOf(),
        var automaticRenew: Boolean,
        var isExpanded: Boolean = workoutList.isNotEmpty(),
        // 0: Uncompleted [...] / 1: Completed [✓] / 2: Locked [🔒]
        // 3: Expired / 4: Renew / 5: Rest 💤 / 6: Uncompleted [...] / 7: Current [...] / 8: Completed - 2
        var status: Int = initialStatus(dayNumber, updatedAt, workoutList, automaticRenew),
    )

    /**
     * These keys are the same "1" to "7" as the GET response, but each day carries only workout
     * ids.
     */
    data class WeeklyPlanDaysPost(
        @JsonName("1") val day1: List<Int> = listOf(),
        @JsonName("2") val day2: List<Int> = listOf(),
        @JsonName("3") val day3: List<Int> = listOf(),
        @JsonName("4") val day4: List<Int> = listOf(),
        @JsonName("5") val day5: List<Int> = listOf(),
        @JsonName("6") val day6: List<Int> = listOf(),
        @JsonName("7") val day7: List<Int> = listOf()
    )

    data class DataWeeklyPlanCreatePost(
        @JsonName("trainingPlanLevelId") val weeklyPlanLevelId: Int,
        @JsonName("videosPerDay") val weeklyPlanWorkouts: WeeklyPlanDaysPost
    )

    /**
     * A null receiver still gives a Workout, with id 0 and empty strings. isWatched is always
     * false, so a newly added entry never counts toward a completed day.
     */
    fun VideoData?.mapToWorkout() = Workout(
        workoutId = this?.videoId ?: 0,
        title = this?.name ?: "",
        suitMode = this?.suitMode ?: "",
        suitModeName = this?.suitModeName ?: "",
        isWatched = false,
        videoDuration = this?.length ?: 0,
        videoImageUrl = this?.imageLink ?: "",
        level = this?.level ?: "",
        categoryName = this?.categoryName ?: "",
        isVisible = this?.visible ?: false
    )

    /**
     * All seven days share updatedAt and automaticRenew. List index i holds day i + 1, which is
     * the order toWeeklyPlanPostData reads them in.
     */
    fun DataGet.mapToArrayList() : ArrayList<WeeklyPlanDay> {
        return arrayListOf(
            WeeklyPlanDay(1, updatedAt, this.weeklyPlanDays.day1, this.automaticRenew),
            WeeklyPlanDay(2, updatedAt, this.weeklyPlanDays.day2, this.automaticRenew),
            WeeklyPlanDay(3, updatedAt, this.weeklyPlanDays.day3, this.automaticRenew),
            WeeklyPlanDay(4, updatedAt, this.weeklyPlanDays.day4, this.automaticRenew),
            WeeklyPlanDay(5, updatedAt, this.weeklyPlanDays.day5, this.automaticRenew),
            WeeklyPlanDay(6, updatedAt, this.weeklyPlanDays.day6, this.automaticRenew),
            WeeklyPlanDay(7, updatedAt, this.weeklyPlanDays.day7, this.automaticRenew)
        )
    }

    /**
     * The list needs at least seven elements, or indexing throws IndexOutOfBoundsException. Any
     * extra elements are ignored.
     */
    fun List<WeeklyPlanDay>.toWeeklyPlanPostData() : WeeklyPlanDaysPost {
        return WeeklyPlanDaysPost(
            day1 = this[0].workoutList.map { it.workoutId },
            day2 = this[1].workoutList.map { it.workoutId },
            day3 = this[2].workoutList.map { it.workoutId },
            day4 = this[3].workoutList.map { it.workoutId },
            day5 = this[4].workoutList.map { it.workoutId },
            day6 = this[5].workoutList.map { it.workoutId },
            day7 = this[6].workoutList.map { it.workoutId }
        )
    }

    private fun initialStatus(
        dayNumber: Int,
        updatedAt: String,
        workoutList: ArrayList<Workout>,
        automaticRenew: Boolean,
    ): Int {
        // Both today and the plan start end up in the device zone, so day counts follow local
        // calendar dates.
        val today = ZonedDateTime.now()

        // A non-empty stored value replaces updatedAt as the plan start.
        val devOptionsStartDate = ServiceProvider.provideUserStorage().getString("dev_options_weekly_plan_start_date") ?: ""


        val planStartDate = if (devOptionsStartDate.isEmpty()) {
            val utcFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                .withZone(ZoneOffset.UTC)
            try {
                ZonedDateTime.parse(updatedAt, utcFormatter)
                    .withZoneSameInstant(ZoneId.systemDefault())
            } catch (e: Exception) {
                e.printStackTrace()
                // If parsing fails, the plan starts now, so daysCount is 0 and day 1 is today.
                ZonedDateTime.now()
            }
        } else {
            val utcFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                .withZone(ZoneId.systemDefault())
            try {
                ZonedDateTime.parse(devOptionsStartDate, utcFormatter)
                    .withZoneSameInstant(ZoneId.systemDefault())
            } catch (e: Exception) {
                e.printStackTrace()
                ZonedDateTime.now()
            }
        }


        // This counts whole calendar days, so 23:59 to 00:01 the next day counts as 1.
        val daysCount = ChronoUnit.DAYS.between(planStartDate.toLocalDate(), today.toLocalDate())

        // This is the position in the 7-day cycle. With automatic renew, daysCount 10 gives
        // dayOfWeek 3, so day 4 is today.
        val dayOfWeek = daysCount % 7

        val todayIsThisDayOfTheWeek = (dayOfWeek - (dayNumber - 1)) == 0L

        // An empty day that is today is not rest; it reaches 0 below.
        val isRest = workoutList.isEmpty() && !todayIsThisDayOfTheWeek

        val isCompleted =
            workoutList.isNotEmpty() && workoutList.all { it.isWatched }


        // This is zero or less only when this day comes after today in the cycle. Example:
        // daysCount 9 gives dayOfWeek 2, so today is day 3; day 4 gives 2 - 3 + 1 = 0 and counts
        // as upcoming, while days 1 and 2 give 3 and 2.
        val expiredDate = dayOfWeek - (dayNumber - 1) + 1

        val isUpcoming =
            expiredDate <= 0

        // Once true, this forces status 4 for every day when automatic renew is off.
        val allWeeklyPlanTimeHasPast =
            daysCount >= 7

        // The first matching branch wins, so the renew check overrides every per-day state.
        return when {
            (allWeeklyPlanTimeHasPast && !automaticRenew) -> 4
            (isUpcoming && workoutList.isNotEmpty()) -> 6
            // Upcoming days with no workouts return 3 before the rest check is reached.
            isUpcoming -> 3
            // This branch is reached only by past days with no workouts.
            isRest -> 5
            // An empty list never counts as completed, so this needs at least one workout, all
            // watched.
            isCompleted && todayIsThisDayOfTheWeek -> 8
            // Here isUpcoming is always false, since upcoming days returned above. So an earlier
            // day that is not done and not rest falls through to 2.
            isCompleted && !isUpcoming -> 1
            // This is today with unwatched workouts; fully watched ones already returned 8.
            todayIsThisDayOfTheWeek && workoutList.isNotEmpty() -> 7
            todayIsThisDayOfTheWeek && workoutList.isEmpty() -> 0
            else -> 2
        }
    }
}
