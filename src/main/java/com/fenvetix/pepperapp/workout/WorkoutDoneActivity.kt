package com.fenvetix.pepperapp.workout

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import app.binding4.WorkoutDoneBinding
import app.dialog.DialogHelper
import app.dialog.formatMinutesSeconds
import app.dialog.loadImage
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.statistics.VideoStatisticsSessionModelCamelCase
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.getDefaultGson
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.peppermove.home.ems.training.R
import org.json.JSONObject

/**
 * The summary after a suit session (BaseWorkoutActivity.finishWorkout): duration, calories,
 * peppers and the seconds spent in each heat zone, from the statistics the workout collected. The
 * session is posted to the backend (a video's to URL_UPDATE_VIDEO_STATISTICS, a suit-only one to
 * URL_UPDATE_SUIT_ONLY_STATISTICS); leaving goes to the categories with the stored session's id,
 * where the rating dialog asks for the workout's rating.
 */
class WorkoutDoneActivity : BaseActivity(), NetworkResponseListener {

    val binding: WorkoutDoneBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkoutDoneBinding.inflate(layoutInflater)
    }

    var videoModel: VideoModel? = null
    lateinit var statistics: VideoStatisticsSessionModelCamelCase
    /** The backend's id of the posted session, -1 until it answers. */
    var trainingSessionId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        videoModel = intent.getSerializableExtra("INTENT_KEY_VIDEO_MODEL") as VideoModel?
        statistics = intent.getSerializableExtra("INTENT_KEY_VIDEO_STATISTICS_MODEL") as VideoStatisticsSessionModelCamelCase? ?: VideoStatisticsSessionModelCamelCase()

        binding.compToolbarCategoryDone.ivToolbarAdd.visibility = View.GONE
        binding.compToolbarCategoryDone.ivToolbarFavorite.visibility = View.GONE
        binding.compToolbarCategoryDone.ivToolbarDelete.visibility = View.GONE
        showSummary()

        if (intent.getBooleanExtra("INTENT_KEY_SHOW_CHARGING_FORBIDDEN_DIALOG", false)) {
            setAlertDialog(
                DialogHelper.createDialog(
                    this,
                    getString(R.string.battery_is_charging_title),
                    getString(R.string.cant_start_workout_battery_is_charging),
                    getString(R.string.dialog_continue),
                    null,
                    null
                )
            )
        }
        postSession()
    }

    fun showSummary() {
        val cards = binding.compWorkoutDoneCardsDone
        cards.tvCompWorkoutDoneDuration.text = formatMinutesSeconds(statistics.duration)
        cards.tvCompWorkoutDoneCalories.text = statistics.calories.toInt().toString()
        cards.tvCompWorkoutDonePeppers.text = statistics.pepperPoints.toInt().toString()

        videoModel?.image_link?.takeIf { it.isNotEmpty() }?.loadImage(binding.ivWorkoutDoneImage, this)
        binding.compWorkoutDoneQuiteDone.tvQuoteTextView.text =
            resources.getStringArray(R.array.video_loading_quotes).random()

        // One bar per heat zone, low to red, each as high as the seconds spent in it.
        val zones = listOf(statistics.zone1, statistics.zone2, statistics.zone3, statistics.zone4)
        val dataSet = BarDataSet(zones.mapIndexed { zone, seconds -> BarEntry(zone.toFloat(), seconds.toFloat()) },
            getString(R.string.label_heat_zones_statistics))
        dataSet.setColors(
            ContextCompat.getColor(this, R.color.heat_zone_low_color),
            ContextCompat.getColor(this, R.color.heat_zone_mid_color),
            ContextCompat.getColor(this, R.color.heat_zone_high_color),
            ContextCompat.getColor(this, R.color.heat_zone_red_color)
        )
        binding.compHeatZonesDone.bcHeatZones.data = BarData(dataSet)
        binding.compHeatZonesDone.tvCompHeatZonesTitle.text = getString(R.string.label_heat_zones_statistics)
    }

    /** The session as the workout collected it, camelCase as the backend reads it. */
    fun postSession() {
        val params = JSONObject(getDefaultGson().toJson(statistics))
        if (videoModel != null) {
            fireApiCall(REQUEST_POST_VIDEO_SESSION, 1, params, NetworkUrls.URL_UPDATE_VIDEO_STATISTICS, this, this)
        } else {
            params.put("isSuitOnly", true)
            fireApiCall(REQUEST_POST_SUIT_ONLY_SESSION, 1, params, NetworkUrls.URL_UPDATE_SUIT_ONLY_STATISTICS, this, this)
        }
    }

    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        if (!responseWrapper.success) return
        val session = responseWrapper.data?.trainingSession ?: return
        trainingSessionId = session.training_session_id
        statistics.training_session_id = trainingSessionId
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val categories = Intent(this, CategoriesActivity::class.java)
        // Only a video's session is rated (PUT /training-sessions/video/{id}/rating).
        if (trainingSessionId != -1 && videoModel != null) {
            categories.putExtra("INTENT_KEY_TRAINING_SESSION_ID", trainingSessionId.toString())
        }
        startActivity(categories)
        finish()
    }

    companion object {
        /** Read by ViewBinderFactory when it builds this screen's binding. */
        const val DEFAULT_VALUE = 0
        const val REQUEST_POST_VIDEO_SESSION = 4471
        const val REQUEST_POST_SUIT_ONLY_SESSION = 4472
    }
}
