/*
 * Stores one training session's statistics using the backend's snake_case field names, and lets
 * the session appear as a RecyclableElement. The list id, title and search text are all empty, and
 * the selection state is fixed.
 */
package com.fenvetix.pepperapp.models.statistics

import android.content.Context

import app.dialog.DateUtils

import ui.search.RecyclableElement

import java.util.Date

class VideoStatisticsSessionModel : RecyclableElement {

    /**
     * The ids start at -1 and the counters at 0 until real values are assigned.
     */
    var training_session_id: Int = (-1)
    var video_id: Int = (-1)
    var started_at: String? = null
    var duration: Int = 0
    var pepper_points: Int = 0
    var calories: Int = 0
    var zone_1: Int = 0
    var zone_2: Int = 0
    var zone_3: Int = 0
    var zone_4: Int = 0
    var is_watched: Int = 0
    var is_party_training: Int = 0
    var image_link = ""
    var level = ""
    var suit_mode = ""
    var name = ""
    var has_wearable_data: Boolean? = null
    var suit_mode_name: String = ""
    var level_name: String = ""
    var isSuitOnly: Boolean = false


    override fun getSelectableId() = ""

    override fun getSearchableString(context: Context?) = ""

    override fun getRecyclerTitle() = ""

    override fun isSelected() = false

    override fun getObject() = this

    /**
     * Parsed again from started_at by DateUtils.parseUtcDate on every read; no value is cached.
     */
    val startedAtDate: Date
        get() = DateUtils.parseUtcDate(started_at)

    override fun setSelected(selected: Boolean) {}

    override fun getGroup() = 0

    /**
     * Prints only the session id and the start time.
     */
    override fun toString(): String {
        return "VideoStatisticsSessionModel(training_session_id=$training_session_id, started_at=$started_at)"
    }
}
