/*
 * Extension mappers turn Exercises and VideoData objects into ExerciseModel and VideoModel,
 * replacing each null field with -1, an empty string, zero or false. mapToVideoModel calls
 * mapToExerciseModel for the exercise list.
 */
package com.fenvetix.pepperapp.models

fun ArrayList<Exercises>.mapToExerciseModel() = ArrayList(
    map { exercise ->
        ExerciseModel().let {
            it.exercise_id = exercise.exerciseId ?: -1
            it.name = exercise.name ?: ""
            it.starts_at = exercise.startsAt ?: 0
            it
        }
    }
)

/**
 * Unlike the other fields, body_parts is assigned with no default. Fields not set here keep
 * VideoModel defaults, so visible stays -1, while a null length becomes 0 rather than -1.
 */
fun VideoData.mapToVideoModel(): VideoModel {
    return VideoModel().let {
        it.video_id = this.videoId ?: -1
        it.body_parts = this.bodyParts
        it.description = this.description ?: ""
        it.video_link = this.videoLink ?: ""
        it.name = this.name ?: ""
        it.suit_offset = this.suitOffset ?: 0f
        it.suit_mode = this.suitMode ?: ""
        it.suit_mode_name = this.suitModeName ?: ""
        it.length = this.length ?: 0L
        it.level_name = this.levelName ?: ""
        it.level = this.level ?: ""
        it.exercises = this.exercises.mapToExerciseModel()
        it.image_link = this.imageLink ?: ""
        it.is_favorite = this.isFavorite ?: false
        it
    }
}
