/*
 * Holds one video's metadata as mutable fields and exposes it to a search or recycler list through
 * RecyclableElement. The list reads the id from video_id and the title and search text from name,
 * and selection state lives in isCategorySelected. The mapping functions fill the fields from
 * VideoData, while the offline flag and path are set separately. A companion key with a list type
 * token lets preferences store and restore a list of these models.
 */
package com.fenvetix.pepperapp.models

import android.content.Context
import app.dialog.PreferencesManager
import com.google.gson.reflect.TypeToken
import ui.search.RecyclableElement

class VideoModel: RecyclableElement {

    /**
     * -1 marks an id not yet assigned, and getSelectableId returns it as text, so an unset model
     * reports "-1".
     */
    var video_id: Int = -1
    var name: String = ""
    var description: String = ""
    var length: Long = -1
    var suit_mode: String = ""
    var suit_mode_name: String = ""
    var level: String = ""
    var level_name: String = ""
    var video_link: String = ""
    var image_link: String = ""
    var visible: Int = -1
    var ordering_number: Int = -1
    var exercises: ArrayList<ExerciseModel>? = null
    var body_parts: ArrayList<String>? = null
    var max_intensity: Int? = null
    var max_pepper_points: Int? = null
    var parentCategoryId: Int? = null
    var subcategory_id: Int? = null
    var subcategory_name: String? = null
    var body_parts_name: ArrayList<String>? = null
    var watchedVideoProgress: Float = 0f
    var isCategorySelected: Boolean = false
    var suit_offset: Float = 0f
    /**
     * Keys 0 and 3 give 0.867 and keys 1 and 2 give 0.667, and any other key returns null from the
     * map.
     */
    var imageAspectRatio = hashMapOf<Int, Double>(
        0 to 867.0 / 1000.0,
        1 to 667.0 / 1000,
        2 to 667.0 / 1000,
        3 to 867.0 / 1000
    )

    override fun getSelectableId(): String? = video_id.toString()

    override fun getRecyclerTitle(): String? = name

    override fun getObject(): Any? = this

    override fun isSelected(): Boolean = isCategorySelected

    override fun setSelected(isSelected: Boolean) {
        this.isCategorySelected = isSelected
    }

    override fun getGroup(): Int = 0

    override fun getSearchableString(context: Context?) = name

    var isOffline: Boolean = false
    fun setIsOffline(isDownloaded: Boolean) {
        isOffline = isDownloaded
    }

    var offlinePath: String = ""

    fun setOfflinePathForVideo(offlinePath: String) {
        this.offlinePath = offlinePath
    }

    companion object {
        /**
         * The anonymous TypeToken subclass captures the full List<VideoModel> type, which Gson
         * needs to deserialize a generic list rather than a raw one.
         */
        val MEMORY_KEY_VIDEOS_OFFLINE_LIST = PreferencesManager.MemoryKey(
            "memory_key_offline_videos",
            object : TypeToken<List<VideoModel>>() {}.type
        )

        val LEVEL_ALL = "All levels"
        val LEVEL_ADVANCED = "Advanced"
    }

    var is_viewed: Boolean? = false
    var is_new: Boolean? = false
    var is_rated: Boolean? = false
    var is_favorite: Boolean = false

    /**
     * Leaves out the subcategory, offline, favorite, viewed and progress fields, so these never
     * appear in log output.
     */
    override fun toString(): String {
        return "VideoModel(videoId=$video_id, name='$name', description='$description', length=$length, " +
                "suitMode='$suit_mode', levelName='$level_name', level='$level', " +
                "videoLink='$video_link', imageLink='$image_link', visible=$visible, " +
                "ordering_number=$ordering_number, exercises=$exercises, body_parts=$body_parts, " +
                "max_intensity=$max_intensity, isCategorySelected=$isCategorySelected" +
                ", max_pepper_points=$max_pepper_points" +
                ", isNew = $is_new" +
                ", ratedByUser = $is_rated" +
                ")"
    }
}
