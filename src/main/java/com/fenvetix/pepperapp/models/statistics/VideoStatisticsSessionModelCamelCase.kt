/*
 * Holds a session's statistics in camel-case fields and lets it appear as a RecyclableElement with
 * empty id, title and search text and a fixed selection state. Unlike the snake_case model, pepper
 * points and calories are Floats and party training is a Boolean. It also adds party duration, two
 * like counters, intensity settings and a heat zone timeline.
 */
package com.fenvetix.pepperapp.models.statistics

import android.content.Context

import ui.search.RecyclableElement

class VideoStatisticsSessionModelCamelCase() : RecyclableElement {
    var training_session_id: Int = (-1)
    var videoId: Int = (-1)
    var startedAt: String? = null
    var duration: Int = 0
    var pepperPoints: Float = 0f
    var durationParty: Int = 0

    var calories: Float = 0f
    var zone1: Int = 0
    var zone2: Int = 0
    var zone3: Int = 0
    var zone4: Int = 0

    var isWatched: Int = 0
    var isSuitOnly: Boolean = false
    var isPartyTraining: Boolean = false
    var likeTheTrainer = 0
    var likeTheWorkout = 0

    var imageLink: String = ""
    var level: String = ""
    var suitMode: String = ""
    var name: String = ""
    var noSuitMode: Boolean = false
    var levelOfIntensity: Int = 0
    /**
     * Defaults to 30 until it is assigned.
     */
    var maxIntensity: Int = 30
    var showInActivities: Boolean = false
    var heatZoneTimeline : String? = null

    override fun getSelectableId() = ""
    override fun getSearchableString(context: Context?) = ""
    override fun getRecyclerTitle() = ""
    override fun isSelected() = false
    override fun getObject() = this
    /**
     * Selection is not stored; the argument is ignored.
     */
    override fun setSelected(selected: Boolean) {}
    override fun getGroup() = 0

    /**
     * The labels differ from the field names: training_session_id is printed as trainingSessionId
     * and maxIntensity as redZoneMax. durationParty, isSuitOnly, isPartyTraining, the like
     * counters, noSuitMode and levelOfIntensity are not printed.
     */
    override fun toString(): String {
        return "VideoStatisticsSessionModelCamelCase(trainingSessionId=$training_session_id, startedAt=$startedAt, duration=$duration, pepperPoints=$pepperPoints, calories=$calories, zone1=$zone1, zone2=$zone2, zone3=$zone3, zone4=$zone4, videoId=$videoId, isWatched=$isWatched, imageLink='$imageLink', level='$level', suitMode='$suitMode', name='$name', redZoneMax='$maxIntensity', showInActivities='$showInActivities', heatZoneTimeline='$heatZoneTimeline')"
    }


}
