/*
 * Mirrors a JSON page of videos for Gson: the video list, empty by default, and an optional total
 * count.
 */
package com.fenvetix.pepperapp.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonName

data class Data (

  @JsonName("videos"      ) var videos     : ArrayList<VideoData> = arrayListOf(),
  @JsonName("total_count" ) var totalCount : Int?          = null

)
