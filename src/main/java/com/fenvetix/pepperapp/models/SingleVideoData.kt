/*
 * Holds one VideoData under the JSON key video, empty by default.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName as JsonKey

data class SingleVideoData(
    @JsonKey("video")
    var video: VideoData? = VideoData()
)
