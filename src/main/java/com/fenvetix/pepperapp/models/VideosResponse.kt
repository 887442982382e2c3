/*
 * Holds a response's success flag, message and data payload, and data defaults to a new Data.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName as FieldKey

data class VideosResponse(
	@FieldKey("success")
	var success: Boolean? = null,

	@FieldKey("message")
	var message: String? = null,

	@FieldKey("data")
	var data: Data? = Data()
)
