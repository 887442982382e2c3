/*
 * Gson envelope for one video, with a success flag, a message and a SingleVideoData payload under
 * data.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName as JsonKey

data class SingleVideoResponse(
    @JsonKey("success")
    var success: Boolean? = null,
    @JsonKey("message")
    var message: String? = null,
    @JsonKey("data")
    var data: SingleVideoData? = SingleVideoData()
)
