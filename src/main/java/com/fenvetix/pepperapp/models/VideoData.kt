/*
 * Holds one video record deserialized from JSON by Gson, with each property bound to its
 * snake_case key through the aliased SerializedName annotation; scalar fields stay null and list
 * fields stay empty when their key is absent.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which lets Gson keep those defaults for keys missing from the input.
 */
data class VideoData (
    @b_2("video_id")
    var videoId: Int? = null,
    @b_2("name")
    var name: String? = null,
    @b_2("description")
    var description: String? = null,
    @b_2("length")
    var length: Long? = null,
    @b_2("suit_mode")
    var suitMode: String? = null,
    @b_2("suit_mode_name")
    var suitModeName: String? = null,
    @b_2("level")
    var level: String? = null,
    @b_2("level_name")
    var levelName: String? = null,
    @b_2("video_link")
    var videoLink: String? = null,
    @b_2("image_link")
    var imageLink: String? = null,
    @b_2("visible")
    var visible: Boolean? = null,
    @b_2("suit_offset")
    var suitOffset: Float? = null,
    @b_2("ordering_number")
    var orderingNumber: Int? = null,
    @b_2("body_parts")
    var bodyParts: ArrayList<String> = arrayListOf(),
    @b_2("body_parts_name")
    var bodyPartsName: ArrayList<String> = arrayListOf(),
    @b_2("max_intensity")
    var maxIntensity: String? = null,
    @b_2("created_at")
    var createdAt: String? = null,
    @b_2("send_notification")
    var sendNotification: Int? = null,
    @b_2("exercises")
    var exercises: ArrayList<Exercises> = arrayListOf(),
    @b_2("category_id")
    var categoryId: Int? = null,
    @b_2("category_name")
    var categoryName: String? = null,
    @b_2("is_favorite")
    var isFavorite: Boolean? = null

)
