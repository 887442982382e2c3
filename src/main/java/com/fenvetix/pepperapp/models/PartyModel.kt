/*
 * Gson maps the party API's JSON into these nested data classes, with SerializedName imported as
 * JsonField to tie each property to its snake_case key. Create and get responses share one
 * envelope of success, message and data, and data holds an optional party. The get-party payload
 * repeats the create-party fields and adds video and workout state.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Used only as a namespace, so callers reach the models as PartyModel.X.
 */
object PartyModel {

    /**
     * Carries a single string serialized under the key code.
     */
    data class PartyCode(

        @JsonField("code")
        val code: String
    )

    //create party
    data class CreatePartyResponse(
        @JsonField("success")
        val success: Boolean,
        @JsonField("message")
        val message: String,
        @JsonField("data")
        val data: DataCreate
    )

    /**
     * When Gson builds this, a missing party key leaves the field null, because Gson does not run
     * the constructor; the default applies only to direct construction.
     */
    data class DataCreate(

        @JsonField("party")
        val party: PartyDataCreate? = null

    )

    /**
     * Has the same fields as PartyDataGet up to adminUser, but no video, suitMode, isCompleted or
     * isWorkoutPaused.
     */
    data class PartyDataCreate(

        @JsonField("party_id")
        val partyId: Int,
        @JsonField("code")
        val code: String,
        @JsonField("user_id")
        val userId: Int,
        @JsonField("token")
        val token: String,
        @JsonField("video_id")
        val videoId: Int?,
        @JsonField("started_at")
        val startedAt: String?,
        @JsonField("created_at")
        val createdAt: String?,
        @JsonField("is_admin")
        val isAdmin: Boolean?,
        @JsonField("users_count")
        val usersCount:Int?,
        @JsonField("users")
        val users: ArrayList<User>?,
        @JsonField("admin_user")
        val adminUser: User
    )

    /**
     * Used both for each member in users and for adminUser.
     */
    data class User(

        @JsonField("user_id")
        val userId: Int,
        @JsonField("username")
        val username: String,
        @JsonField("body_type")
        val bodyType: String

    )

//get party

    data class PartyResponseGet(
        @JsonField("success")
        val success: Boolean,
        @JsonField("message")
        val message: String,
        @JsonField("data")
        val data: DataGet
    )

    data class DataGet(

        @JsonField("party")
        val party: PartyDataGet? = null

    )

    /**
     * isCompleted is an Int while isWorkoutPaused is a Boolean, so callers compare the first
     * against a number.
     */
    data class PartyDataGet(

        @JsonField("party_id")
        val partyId: Int,
        @JsonField("code")
        val code: String,
        @JsonField("user_id")
        val userId: Int,
        @JsonField("token")
        val token: String,
        @JsonField("video_id")
        val videoId: Int?,
        @JsonField("started_at")
        val startedAt: String?,
        @JsonField("created_at")
        val createdAt: String?,
        @JsonField("is_admin")
        val isAdmin: Boolean?,
        @JsonField("users_count")
        val usersCount:Int?,
        @JsonField("users")
        val users: ArrayList<User>?,
        @JsonField("admin_user")
        val adminUser: User,
        @JsonField("video")
        val video: VideoData?,
        @JsonField("suit_mode")
        val suitMode: String?,
        @JsonField("is_completed")
        val isCompleted: Int?,
        @JsonField("is_workout_paused")
        val isWorkoutPaused: Boolean?
    )

    /**
     * The image_link key fills imageUrl, while video_link keeps its JSON name as the Kotlin
     * property.
     */
    data class VideoData(

        @JsonField("video_id")
        val videoId: Int,
        @JsonField("suit_mode")
        val suitMode: String,
        @JsonField("suit_offset")
        val suitOffset: Float,
        @JsonField("length")
        val length: Long,
        @JsonField("image_link")
        val imageUrl: String,
        @JsonField("video_link") val video_link: String,
        @JsonField("name")
        val name: String,
        @JsonField("level")
        val level: String
    )
}
