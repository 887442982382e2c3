/*
 * Defines the Gson-mapped shapes of two server replies: a list of favorite videos with their
 * exercises, and the short reply to a favorite toggle. After parsing, VideosResponse.data.videos
 * goes through mapToVideoModelList, which sends each VideoData to mapToVideoModel. That function
 * calls mapToExerciseModel for the exercises. Together they produce the app's VideoModel and
 * ExerciseModel objects, with nulls replaced by fixed fallbacks. Nothing is shared between calls,
 * and the mapping functions can be called in any order.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName

object FavoriteVideoModel {

    /**
     * Every parameter has a default, so a key missing from the JSON keeps that default, while an
     * explicit JSON null still gives null.
     */
    data class VideosResponse(
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("data")
        var data: Data? = Data()
    )

    /**
     * totalCount is read separately from the server and is not derived from videos.size.
     */
    data class Data(
        @SerializedName("videos")
        var videos: List<VideoData> = listOf(),
        @SerializedName("total_count")
        var totalCount:Int? = null
    )

    /**
     * The list fields default to empty lists, so the mapping below can iterate over them without
     * null checks.
     */
    data class VideoData(
        @SerializedName("video_id")
        var videoId: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("length")
        var length: Long? = null,
        @SerializedName("suit_mode")
        var suitMode: String? = null,
        @SerializedName("suit_mode_name")
        var suitModeName: String? = null,
        @SerializedName("level")
        var level: String? = null,
        @SerializedName("level_name")
        var levelName: String? = null,
        @SerializedName("video_link")
        var videoLink: String? = null,
        @SerializedName("image_link")
        var imageLink: String? = null,
        @SerializedName("visible")
        var visible: Boolean? = null,
        @SerializedName("is_favorite")
        var isFavorite: Boolean? = null,
        @SerializedName("is_viewed")
        var isViewed: Boolean? = null,
        @SerializedName("suit_offset")
        var suitOffset: Float? = null,
        @SerializedName("ordering_number")
        var orderingNumber: Int? = null,
        @SerializedName("body_parts")
        var bodyParts: ArrayList<String> = ArrayList(),
        @SerializedName("body_parts_name")
        var bodyPartsName: ArrayList<String> = ArrayList(),
        @SerializedName("max_intensity")
        var maxIntensity: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("send_notification")
        var sendNotification: Int? = null,
        @SerializedName("exercises")
        var exercises: ArrayList<Exercises> = ArrayList(),
        @SerializedName("category_id")
        var categoryId: Int? = null,
        @SerializedName("category_name")
        var categoryName: String? = null
    )

    /**
     * videoId is parsed here but is not copied into ExerciseModel.
     */
    data class Exercises(
        @SerializedName("exercise_id")
        var exerciseId: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("starts_at")
        var startsAt: Int? = null,
        @SerializedName("video_id")
        var videoId: Int? = null
    )

    /**
     * Carries only the status and message of a favorite toggle, with no video data.
     */
    data class UpdateToggleFavoriteModel(
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("message")
        var message: String? = null
    )

    /**
     * Null scalars become fallbacks: -1 for the id, an empty string for text, 0 for numbers and
     * false for isFavorite. categoryId and isViewed stay nullable. visible, orderingNumber,
     * bodyPartsName, maxIntensity, createdAt, sendNotification and categoryName are not copied.
     */
    private fun mapToVideoModel(data: VideoData): VideoModel {
        val videoModel = VideoModel()
        videoModel.video_id = data.videoId ?: -1
        videoModel.body_parts = data.bodyParts
        videoModel.description = data.description ?: ""
        videoModel.video_link = data.videoLink ?: ""
        videoModel.name = data.name ?: ""
        videoModel.suit_offset = data.suitOffset ?: 0f
        videoModel.suit_mode = data.suitMode ?: ""
        videoModel.suit_mode_name = data.suitModeName ?: ""
        videoModel.length = data.length ?: 0
        videoModel.level_name = data.levelName ?: ""
        videoModel.level = data.level ?: ""
        videoModel.exercises = data.exercises.mapToExerciseModel()
        videoModel.image_link = data.imageLink ?: ""
        videoModel.is_favorite = data.isFavorite ?: false
        videoModel.parentCategoryId = data.categoryId
        videoModel.is_viewed = data.isViewed
        return videoModel
    }

    /**
     * For example, exerciseId = null, name = "Warm", startsAt = null becomes exercise_id = -1,
     * name = "Warm", starts_at = 0.
     */
    fun ArrayList<Exercises>.mapToExerciseModel(): ArrayList<ExerciseModel> {
        val exerciseModelList = this.map { exercises ->
            ExerciseModel().apply {
                exercise_id = exercises.exerciseId ?: -1
                name = exercises.name ?: ""
                starts_at = exercises.startsAt ?: 0
            }
        }
        // map returns a read-only List, so its items are copied into a new ArrayList.
        return arrayListOf<ExerciseModel>().apply { addAll(exerciseModelList) }
    }

    /**
     * Produces one VideoModel per item, in the same order, and returns an empty list for empty
     * input.
     */
    fun List<VideoData>.mapToVideoModelList(): List<VideoModel> {

        return this.map {
            mapToVideoModel(it)
        }
    }
}
