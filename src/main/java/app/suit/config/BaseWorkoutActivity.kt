/*
 * Runs the shared part of a workout screen: it takes the video and session statistics from the
 * intent or from saved state, holds the window in immersive full-screen mode and schedules
 * HeatZoneTimelineTask every 15 seconds. Each updateWorkoutStatistics call adds one unit of
 * duration, averages the intensities of the enabled electrodes, puts that average in one of four
 * zones, and recomputes calories and pepper points. Loading a preset takes two steps:
 * computePresetDiffs stores the per-electrode differences and the step size, then each
 * advancePresetLoadAnimation call fills the clip drawable and moves each electrode by one unit.
 * finishWorkout closes the screen and picks the next one.
 */
package app.suit.config

import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvetix.pepperapp.App
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.OnboardingFinishedActivity
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.preset.SuitElectrodeModel
import com.fenvetix.pepperapp.models.preset.SuitElectrodesModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.fenvetix.pepperapp.models.statistics.VideoStatisticsSessionModelCamelCase
import com.fenvetix.pepperapp.workout.WorkoutDoneActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.peppermove.home.ems.training.R
import databinding.WorkoutContentBinding
import databinding.WorkoutOverlayBinding
import app.filter.FilterViewModel
import app.dialog.ProgressDialogHelper
import app.dialog.SystemUiVisibilityListener
import app.dialog.fadeInDelayed
import app.dialog.maxValue
import java.util.Timer
import base.loadUserFromStore
import kotlin.math.abs

/***
 * This activity contains logic common to all workout-related views.
 */
open class BaseWorkoutActivity : SuitConfigActivity() {

    private val baseTag = "BaseWorkoutActivity"
    /**
     * Subclasses get this tag through getTAG() unless they override it again.
     */
    override val TAG: String get() = baseTag

    /**
     * Inflated on the first access to value; LazyThreadSafetyMode.NONE means it must only be
     * touched from one thread, in practice the UI thread.
     */
    protected val contentBinding = lazy(LazyThreadSafetyMode.NONE) { WorkoutContentBinding.inflate(layoutInflater) }
    protected val overlayBinding = lazy(LazyThreadSafetyMode.NONE) { WorkoutOverlayBinding.inflate(layoutInflater) }

    /**
     * Used both for the saved-state bundle and for the extra that finishWorkout passes to
     * WorkoutDoneActivity, so both sides must keep the same string.
     */
    val statisticsIntentKey = "INTENT_KEY_VIDEO_STATISTICS_MODEL"
    /**
     * Together with averageIntensityIntentKey, written in onSaveInstanceState and read back in
     * onCreate, so the running peak and average survive recreation.
     */
    val maxIntensityIntentKey = "INTENT_KEY_CURRENT_MAXIMUM_INTENSITY"
    val averageIntensityIntentKey = "INTENT_KEY_CURRENT_AVERAGE_INTENSITY"

    /**
     * Read from the intent on every onCreate; when true, finishWorkout goes to the
     * onboarding-finished screen instead of the statistics screen.
     */
    var testWorkout = false
    /**
     * Reset in onResume to defaultSuitLevelLimit(), so it is 7 while a suit is connected and not
     * in no-suit mode, otherwise 0.
     */
    var suitLevelLimit = 0
    private var tickCount = 0
    /**
     * Both timers are recreated in onResume and cancelled and nulled by cancelTimers; a cancelled
     * java.util.Timer cannot take new tasks, which is why a new instance is made each time.
     */
    var presetTimer: Timer? = null
    var intensityTimer: Timer? = null
    /**
     * Zone 1 to 4 chosen by updateWorkoutStatistics and read by updateHeatIndicators to decide
     * which indicator is shown.
     */
    @JvmField var currentZone = 1
    /**
     * Peak of averageIntensity over the session; it only grows, and the calorie formula uses it.
     */
    var maxIntensity = 0
    @JvmField var averageIntensity = 0

    lateinit var videoStatisticsModel: VideoStatisticsSessionModelCamelCase

    /**
     * Created once per activity instance and cancelled in onDestroy; since it is a val it cannot
     * be rescheduled after that.
     */
    protected val animationTimer = Timer()

    @JvmField val pendingItems = ArrayList<Any>()

    /**
     * Doubles as the top clip level (ClipDrawable levels run from 0 to 10000) and as the total
     * that computePresetDiffs divides into steps.
     */
    private val loadAnimationMillis = 10000
    /**
     * Null for a suit-only session, which changes the event names and item name that logStartEvent
     * and logFinishEvent send.
     */
    @JvmField var videoModel: VideoModel? = null
    protected lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * True when the video's suit_mode is "No suit"; it turns off hasSuitEnabled, showLoadingViews
     * and the statistics screen at the end.
     */
    var noSuitMode = false
    /**
     * While true, each statistics tick also counts towards durationParty.
     */
    var partyMode = false
    /**
     * When set, onResume and onStop skip their timer reset and cancellation.
     */
    var skipLifecycle = false

    /*
     * The preset-load state under the names this class uses: the per-electrode differences still
     * to apply, the seconds the load lasts, the clip-level step per tick and the current level,
     * kept by SuitControlBaseActivity and SuitConfigActivity (resetLoadPreset clears them).
     */
    var electrodesModelFactor: SuitElectrodesModel?
        get() = electrodesModel
        set(value) { electrodesModel = value }
    /**
     * After computePresetDiffs this holds the largest absolute electrode difference;
     * advancePresetLoadAnimation counts it down by one per call and resets the load once it goes
     * below zero.
     */
    var preLoadSeconds: Float
        get() = intensityFactor
        set(value) { intensityFactor = value }
    /**
     * Clip-level increment per animation call, for example 10000 / 20 = 500 when the largest
     * difference is 20.
     */
    var intensityFactorDelta: Int
        get() = pendingCount
        set(value) { pendingCount = value }
    /**
     * Clip level already reached, kept between 0 and loadAnimationMillis.
     */
    var mCurrentLoadPresetLevel: Int
        get() = loadProgress
        set(value) { loadProgress = value }

    /** A suit-only session is named by its preset (strength, cardio or relax). */
    val workoutName: String
        get() = suitMode

    /**
     * Builds the session state in one of two ways: a fresh start creates new statistics and copies
     * id, suit mode and level from the video extra, while a recreation restores video, statistics,
     * peak and average from the bundle. videoStatisticsModel is set on both paths, so later code
     * may read it without a check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics

        if (savedInstanceState == null) {
            Log.d(getTAG(), "FLOW_WW_ onCreate savedInstanceState == null")
            videoStatisticsModel = VideoStatisticsSessionModelCamelCase()

            // Without this extra the session is suit-only: videoModel stays null and the
            // statistics keep their defaults.
            if (intent.hasExtra("INTENT_KEY_VIDEO_MODEL")) {
                videoModel =
                        intent.getSerializableExtra("INTENT_KEY_VIDEO_MODEL") as VideoModel

                videoStatisticsModel.videoId = videoModel!!.video_id
                videoStatisticsModel.suitMode = videoModel!!.suit_mode
                videoStatisticsModel.level = videoModel!!.level
                // noSuitMode is set here from the intent, and from the restored video on
                // recreation.
                noSuitMode = videoModel?.suit_mode == "No suit"
            }
        } else {
            Log.d(getTAG(), "FLOW_WW_ onCreate savedInstanceState != null")

            videoModel =
                    savedInstanceState.getSerializable("INTENT_KEY_VIDEO_MODEL") as VideoModel?
            noSuitMode = videoModel?.suit_mode == "No suit"

            // The cast is non-null, so a bundle saved without this key would throw here;
            // onSaveInstanceState always writes it.
            videoStatisticsModel = savedInstanceState.getSerializable(statisticsIntentKey)
                    as VideoStatisticsSessionModelCamelCase

            maxIntensity = savedInstanceState.getInt(maxIntensityIntentKey)
            averageIntensity = savedInstanceState.getInt(averageIntensityIntentKey)
        }

        // Read on both paths because the launching intent is kept across recreation.
        if (intent.hasExtra("INTENT_KEY_TEST_WORKOUT")) {
            testWorkout = intent.getBooleanExtra("INTENT_KEY_TEST_WORKOUT", false)
        }

        FilterViewModel.getInstance()

        val window = window

        /* Immersive sticky full-screen mode. */
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // The listener gets the window so it can react when the system bars come back after a
        // swipe.
        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(window))

        // First run at once, then every 15000 ms on the timer's own thread, not the UI thread.
        animationTimer.schedule(HeatZoneTimelineTask(this), 0, 15000)
    }

    /**
     * Each resume starts the preset load from zero and swaps in new timers, so no task from an
     * earlier session keeps running.
     */
    override fun onResume() {
        super.onResume()

        if (skipLifecycle) {
            return
        }

        suitLevelLimit = defaultSuitLevelLimit()
        tickCount = 0
        mCurrentLoadPresetLevel = 0
        resetLoadPreset()

        // Cancelled first so the old Timer threads end before the fields are replaced.
        cancelTimers()
        presetTimer = Timer()
        intensityTimer = Timer()
        updateHeatIndicators()
    }

    /**
     * Final so that subclasses cannot skip the timer cancellation.
     */
    final override fun onStop() {
        super.onStop()

        if (skipLifecycle) {
            return
        }

        cancelTimers()
    }

    /**
     * Stops the delayed refresh and the heat-zone timer, then dismisses and clears the shared
     * progress dialog so it is not left bound to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        delayHandler?.removeCallbacks(refreshTask)
        animationTimer.cancel()
        val dialog = ProgressDialogHelper.progressDialog
        if (dialog != null) {
            dialog.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
    }

    /**
     * Final and paired with the restore branch of onCreate; the keys written here must match the
     * ones read there.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable("INTENT_KEY_VIDEO_MODEL", videoModel)
        outState.putSerializable(statisticsIntentKey, videoStatisticsModel)
        outState.putInt(maxIntensityIntentKey, maxIntensity)
        outState.putInt(averageIntensityIntentKey, averageIntensity)
    }

    /**
     * Safe to call repeatedly, because the fields are nulled after cancel.
     */
    fun cancelTimers() {
        presetTimer?.cancel()
        presetTimer = null
        intensityTimer?.cancel()
        intensityTimer = null
    }

    /**
     * Does nothing unless both the user's current preset and the chosen presetModel exist. Every
     * electrode then gets the chosen value minus the current intensity, for example chest 30
     * towards 45 gives 15, and the largest absolute difference becomes the countdown. It then
     * swaps in the fill drawable, shows the load button and sets hasSession so that
     * advancePresetLoadAnimation starts working.
     */
    fun computePresetDiffs() {

        if (getUserModel().suitPresetModel == null || presetModel == null) {
            return
        }

        val previousPreset = getUserModel().suitPresetModel!!
        // An electrode that is off in the chosen preset takes the current preset's value, so its
        // difference is based on that value and not on the chosen preset's own value.
        copyElectrodeValue(previousPreset.electrodes?.electrode_1!!, presetModel!!.electrodes?.electrode_1!!)
        copyElectrodeValue(previousPreset.electrodes?.electrode_2!!, presetModel!!.electrodes?.electrode_2!!)
        copyElectrodeValue(previousPreset.electrodes?.electrode_3!!, presetModel!!.electrodes?.electrode_3!!)
        copyElectrodeValue(previousPreset.electrodes?.electrode_4!!, presetModel!!.electrodes?.electrode_4!!)
        copyElectrodeValue(previousPreset.electrodes?.electrode_5!!, presetModel!!.electrodes?.electrode_5!!)
        copyElectrodeValue(previousPreset.electrodes?.electrode_6!!, presetModel!!.electrodes?.electrode_6!!)
        copyElectrodeValue(previousPreset.electrodes?.electrode_7!!, presetModel!!.electrodes?.electrode_7!!)
        copyElectrodeValue(previousPreset.electrodes?.electrode_8!!, presetModel!!.electrodes?.electrode_8!!)

        val cd = presetModel?.electrodes?.electrode_1?.value!! - chestIntensity
        val sd = presetModel?.electrodes?.electrode_2?.value!! - shouldersIntensity
        val ad = presetModel?.electrodes?.electrode_3?.value!! - armsIntensity
        val ud = presetModel?.electrodes?.electrode_4?.value!! - upperBackIntensity
        val absD = presetModel?.electrodes?.electrode_5?.value!! - absIntensity
        val lowerBackD = presetModel?.electrodes?.electrode_6?.value!! - lowerBackIntensity
        val legsD = presetModel?.electrodes?.electrode_7?.value!! - legsIntensity
        val glutesD = presetModel?.electrodes?.electrode_8?.value!! - glutesIntensity

        // difference between the chosen preset and the current intensities
        electrodesModelFactor = SuitElectrodesModel(
                SuitElectrodeModel(cd),
                SuitElectrodeModel(sd),
                SuitElectrodeModel(ad),
                SuitElectrodeModel(ud),
                SuitElectrodeModel(absD),
                SuitElectrodeModel(lowerBackD),
                SuitElectrodeModel(legsD),
                SuitElectrodeModel(glutesD))

        preLoadSeconds = maxValue(
                listOf(abs(cd), abs(sd), abs(ad), abs(ud), abs(absD),
                        abs(lowerBackD), abs(legsD), abs(glutesD)))

        Log.d(getTAG(), "FLOW_EDIFF_ presetAnimationLoadingSeconds : $preLoadSeconds")

        // Turns a negative result positive; a zero stays zero, and the division below then gives
        // Float infinity, which toInt() turns into Int.MAX_VALUE.
        preLoadSeconds = if (preLoadSeconds > 0) preLoadSeconds else -preLoadSeconds

        Log.d(getTAG(), "FLOW_EDIFF_ e1: ${electrodesModelFactor!!.electrode_1?.value} positive: ${electrodesModelFactor!!.electrode_1?.status}")
        Log.d(getTAG(), "FLOW_EDIFF_ e2: ${electrodesModelFactor!!.electrode_2?.value} positive: ${electrodesModelFactor!!.electrode_2?.status}")
        Log.d(getTAG(), "FLOW_EDIFF_ e3: ${electrodesModelFactor!!.electrode_3?.value} positive: ${electrodesModelFactor!!.electrode_3?.status}")
        Log.d(getTAG(), "FLOW_EDIFF_ e4: ${electrodesModelFactor!!.electrode_4?.value} positive: ${electrodesModelFactor!!.electrode_4?.status}")
        Log.d(getTAG(), "FLOW_EDIFF_ e5: ${electrodesModelFactor!!.electrode_5?.value} positive: ${electrodesModelFactor!!.electrode_5?.status}")
        Log.d(getTAG(), "FLOW_EDIFF_ e6: ${electrodesModelFactor!!.electrode_6?.value} positive: ${electrodesModelFactor!!.electrode_6?.status}")
        Log.d(getTAG(), "FLOW_EDIFF_ e7: ${electrodesModelFactor!!.electrode_7?.value} positive: ${electrodesModelFactor!!.electrode_7?.status}")
        Log.d(getTAG(), "FLOW_EDIFF_ e8: ${electrodesModelFactor!!.electrode_8?.value} positive: ${electrodesModelFactor!!.electrode_8?.status}")

        Log.d(getTAG(), "FLOW_EDIFF_ presAnimationLoadSec : $preLoadSeconds")

        // With a largest difference of 20 this gives 500, so the clip fills in 20 steps while the
        // electrodes move 20 units.
        intensityFactorDelta = (loadAnimationMillis / preLoadSeconds).toInt()
        Log.d(getTAG(), "FLOW_EDIFF_ presetAnimLoadInc : $intensityFactorDelta")

        findViewById<LinearLayout>(R.id.tvSuitConfigOnlyLoadPreset).background = ContextCompat.getDrawable(
                this, R.drawable.load_preset_fill_animation_background_selected)

        val layerDrawable =
                findViewById<View>(R.id.tvSuitConfigOnlyLoadPreset).background as LayerDrawable
        // advancePresetLoadAnimation needs this reference; the level it sets is what the user sees
        // fill up.
        mClipDrawable = layerDrawable.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable

        mCurrentLoadPresetButton.visibility = View.VISIBLE

        hasSession = true
        mCurrentLoadPresetLevel = 0
    }

    /**
     * Must run on the UI thread because it writes to views; refreshOnUiThread posts it there. It
     * expects the user's preset and all eight of its electrodes to be present, and the !!
     * operators throw if they are not.
     */
    fun updateWorkoutStatistics() {

        // Incremented before any division below, so duration is at least 1 when the pepper-point
        // step divides by it.
        videoStatisticsModel.duration = videoStatisticsModel.duration + 1

        if (partyMode) {
            videoStatisticsModel.durationParty = videoStatisticsModel.durationParty + 1
        }

        val redZoneMax = getUserModel().redZoneMax

        val electrodesModel = getUserModel().suitPresetModel!!
        var activeIntensity = 0
        var activeCount = 0

        if (electrodesModel.electrodes?.electrode_1!!.status) {
            activeCount++
            activeIntensity += chestIntensity
        }

        if (electrodesModel.electrodes?.electrode_2!!.status) {
            activeCount++
            activeIntensity += shouldersIntensity
        }

        if (electrodesModel.electrodes?.electrode_3!!.status) {
            activeCount++
            activeIntensity += armsIntensity
        }

        if (electrodesModel.electrodes?.electrode_4!!.status) {
            activeCount++
            activeIntensity += upperBackIntensity
        }

        if (electrodesModel.electrodes?.electrode_5!!.status) {
            activeCount++
            activeIntensity += absIntensity
        }

        if (electrodesModel.electrodes?.electrode_6!!.status) {
            activeCount++
            activeIntensity += lowerBackIntensity
        }

        if (electrodesModel.electrodes?.electrode_7!!.status) {
            activeCount++
            activeIntensity += legsIntensity
        }

        if (electrodesModel.electrodes?.electrode_8!!.status) {
            activeCount++
            activeIntensity += glutesIntensity
        }

        // Integer average of the enabled electrodes only; with none enabled the average is 0, not
        // a division by zero.
        averageIntensity = if (activeCount > 0) activeIntensity / activeCount else 0

        // Equal to the peak after the update below, since both take the larger of the two values.
        videoStatisticsModel.maxIntensity = maxOf(maxIntensity, averageIntensity)

        if (averageIntensity > maxIntensity) {
            maxIntensity = averageIntensity
        }

        // Integer division by 4; with redZoneMax 100 the limits are 25, 50 and 75, so an average
        // of 60 counts as zone 3 and anything above 75 as zone 4.
        val zone1Intensity = redZoneMax / 4
        val zone2Intensity = 2 * (redZoneMax / 4)
        val zone3Intensity = 3 * (redZoneMax / 4)

        when {
            averageIntensity <= zone1Intensity -> {
                videoStatisticsModel.zone1 = videoStatisticsModel.zone1 + 1
                currentZone = 1
            }
            averageIntensity <= zone2Intensity -> {
                videoStatisticsModel.zone2 = videoStatisticsModel.zone2 + 1
                currentZone = 2
            }
            averageIntensity <= zone3Intensity -> {
                videoStatisticsModel.zone3 = videoStatisticsModel.zone3 + 1
                currentZone = 3
            }
            else -> {
                videoStatisticsModel.zone4 = videoStatisticsModel.zone4 + 1
                currentZone = 4
            }
        }

        updateHeatIndicators()

        when (videoStatisticsModel.suitMode) {
            SuitPresetModel.PRESET_STRENGTH_KEY -> {
                val maxCal = 1200.0f
                val deltaMaxCal = 500.0f

                // Recomputed from the whole duration on each tick rather than added to. With
                // maxIntensity 60 the strength rate is (500 + 40) / 1200 = 0.45 per unit of
                // duration; a peak below 40 lowers the rate.
                videoStatisticsModel.calories =
                        (deltaMaxCal + 2.0f * (maxIntensity - 40)) / maxCal * videoStatisticsModel.duration
            }
            SuitPresetModel.PRESET_CARDIO_KEY -> {
                val maxCal = 1200
                val deltaMaxCal = 550.0f

                // The integer term is added to a Float, so the division by the Int 1200 is done in
                // Float.
                videoStatisticsModel.calories =
                        (deltaMaxCal + 2 * (maxIntensity - 40)) / maxCal * videoStatisticsModel.duration
            }
            SuitPresetModel.PRESET_RELAX_KEY -> {
                val maxCal = 1200
                val deltaMaxCal = 100.0f

                videoStatisticsModel.calories =
                        (deltaMaxCal + 2 * (maxIntensity - 40)) / maxCal * videoStatisticsModel.duration
            }
        }

        // pepper points are only awarded in strength and cardio mode
        when (videoStatisticsModel.suitMode) {
            // Only these two modes earn points; relax and any other mode leave pepperPoints
            // unchanged.
            SuitPresetModel.PRESET_STRENGTH_KEY,
            SuitPresetModel.PRESET_CARDIO_KEY -> {
                val MAX_PEPPER_ELIGIBLE_INTENSITY = if (videoStatisticsModel.level == VideoModel.LEVEL_ADVANCED) {
                    0.00250
                } else {
                    0.00125
                }

                // Multiplying by duration and then dividing by it again leaves a per-tick gain of
                // averageIntensity * 8 * rate / 60; an average of 30 at the non-advanced rate adds
                // 0.005 per tick.
                var deltaPp = videoStatisticsModel.duration.toFloat() / 60 *
                        (averageIntensity * 8).toFloat() *
                        MAX_PEPPER_ELIGIBLE_INTENSITY.toFloat()

                deltaPp /= videoStatisticsModel.duration
                videoStatisticsModel.pepperPoints += deltaPp
            }
            SuitPresetModel.PRESET_RELAX_KEY -> {
            }
        }

        // Shows the whole-number part only, so the counter moves once every whole point has built
        // up.
        findViewById<TextView>(R.id.tvVideoPepperCounter).text = videoStatisticsModel.pepperPoints.toInt().toString()

        // The icon changes once the first whole point is reached, and it is never changed back
        // here.
        if (videoStatisticsModel.pepperPoints.toInt() > 0) {
            findViewById<ImageView>(R.id.ivPepperIcon).setImageDrawable(
                    ContextCompat.getDrawable(baseContext, R.drawable.ic_statistics_pepper))
        }
    }

    /**
     * Skips the statistics update while the suit is not connected or not ready, so no duration or
     * points are counted during that time.
     */
    fun refreshOnUiThread() {

        if (!isConnected() || !isReady()) {
            return
        }

        runOnUiThread { updateWorkoutStatistics() }
    }

    /**
     * Does nothing until computePresetDiffs has set hasSession. On each call it first shows the
     * current level and then moves the level on, so what is shown lags one step behind. With a
     * countdown of 20 the level is full after 20 calls, and the 21st call takes the countdown to
     * -1 and resets the load.
     */
    fun advancePresetLoadAnimation() {
        if (!hasSession) {
            return
        }

        mClipDrawable.level = mCurrentLoadPresetLevel

        // Optional second clip drawable that follows the same level when it is present.
        if (fallbackClipDrawable != null) {
            Log.d(getTAG(), "FLOW_EDIFF_3_ mCurrentLoadPresetLevel: $mCurrentLoadPresetLevel ")
            fallbackClipDrawable!!.level = mCurrentLoadPresetLevel
        }

        if (mCurrentLoadPresetLevel < loadAnimationMillis) {
            mCurrentLoadPresetLevel += intensityFactorDelta
            // Clamped because the integer step may not divide 10000 evenly and a larger level
            // would pass the full value.
            if (mCurrentLoadPresetLevel > loadAnimationMillis) {
                mCurrentLoadPresetLevel = loadAnimationMillis
            }
        }

        Log.d(getTAG(), "FLOW_EDIFF_ preLSec: $preLoadSeconds ")

        // step each electrode towards the loaded preset
        if (electrodesModelFactor != null) {
            // The first argument is the user's current electrode and the second is the chosen
            // preset's electrode; updateElectrode's parameter names do not follow that order.
            updateElectrode(
                    getUserModel().suitPresetModel!!.electrodes?.electrode_1!!,
                    presetModel!!.electrodes!!.electrode_1!!,
                    electrodesModelFactor!!.electrode_1!!,
                    chestId)
            updateElectrode(
                    getUserModel().suitPresetModel!!.electrodes?.electrode_2!!,
                    presetModel!!.electrodes!!.electrode_2!!,
                    electrodesModelFactor!!.electrode_2!!,
                    shouldersId)
            updateElectrode(
                    getUserModel().suitPresetModel!!.electrodes?.electrode_3!!,
                    presetModel!!.electrodes!!.electrode_3!!,
                    electrodesModelFactor!!.electrode_3!!,
                    armsId)
            updateElectrode(
                    getUserModel().suitPresetModel!!.electrodes?.electrode_4!!,
                    presetModel!!.electrodes!!.electrode_4!!,
                    electrodesModelFactor!!.electrode_4!!,
                    upperBackId)
            updateElectrode(
                    getUserModel().suitPresetModel!!.electrodes?.electrode_5!!,
                    presetModel!!.electrodes!!.electrode_5!!,
                    electrodesModelFactor!!.electrode_5!!,
                    absId)
            updateElectrode(
                    getUserModel().suitPresetModel!!.electrodes?.electrode_6!!,
                    presetModel!!.electrodes!!.electrode_6!!,
                    electrodesModelFactor!!.electrode_6!!,
                    lowerBackId)
            updateElectrode(
                    getUserModel().suitPresetModel!!.electrodes?.electrode_7!!,
                    presetModel!!.electrodes!!.electrode_7!!,
                    electrodesModelFactor!!.electrode_7!!,
                    legsId)
            updateElectrode(
                    getUserModel().suitPresetModel!!.electrodes?.electrode_8!!,
                    presetModel!!.electrodes!!.electrode_8!!,
                    electrodesModelFactor!!.electrode_8!!,
                    glutesId)
        }

        // Counts down in whole units, in step with the single unit that each electrode moves per
        // call.
        preLoadSeconds -= 1f

        // once zero is passed, we're done
        if (preLoadSeconds < 0) {
            resetLoadPreset()
        }
    }

    /**
     * Works only while connected. It reloads the user from the store and takes the stored preset
     * for the current mode, keeping the earlier presetModel when that preset is missing or the
     * mode is not one of the three.
     */
    open fun btnUsePresetClicked(view: View) {

        if (!isConnected()) {
            return
        }

        fadeInDelayed(view)

        Log.d(getTAG(), "FLOW_EL_ btnUsePresetClicked: mode: $suitMode")

        val user = UserModel.loadUserFromStore(App.application.memory)
        if (suitMode == SuitPresetModel.PRESET_STRENGTH_KEY) {
            if (user.suitPresetStrenghtModel != null) {
                presetModel =
                        user.suitPresetStrenghtModel
            }
        } else if (suitMode == SuitPresetModel.PRESET_CARDIO_KEY) {
            if (user.suitPresetCardioModel != null) {
                presetModel =
                        user.suitPresetCardioModel
            }
        } else if (suitMode == SuitPresetModel.PRESET_RELAX_KEY) {
            if (user.suitPresetRelaxModel != null) {
                presetModel =
                        user.suitPresetRelaxModel
            }
        }

        updateControlViews()
    }

    /**
     * Both buttons act on all electrodes at once through the shared handlers.
     */
    fun btnMinusClicked(view: View) = btnMinusAllClicked(view)

    fun btnPlusClicked(view: View) = btnPlusAllClicked(view)

    fun btnSuitControlClicked(view: View) {
        // Hides the title and the right-hand controls while the suit control panel is open;
        // INVISIBLE keeps the controls' space in the layout.
        findViewById<TextView>(R.id.tvWorkoutTitle).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llRightControlsLayoutWrapper).visibility = View.INVISIBLE
        findViewById<View>(R.id.ffSuitControlWrapper).visibility = View.VISIBLE
    }

    /**
     * Reverses btnSuitControlClicked, so the two must change the same three views.
     */
    open fun btnVideoSuitControlCloseClicked(view: View) {
        findViewById<LinearLayout>(R.id.llRightControlsLayoutWrapper).visibility = View.VISIBLE
        findViewById<View>(R.id.ffSuitControlWrapper).visibility = View.GONE

        findViewById<TextView>(R.id.tvWorkoutTitle).visibility = View.VISIBLE
    }

    /**
     * newModel is the electrode being driven and oldModel is the target. When their on/off status
     * differs, toggleElectrode is called on newModel. Nothing more happens if the target is off.
     * Otherwise, while factor.value is above zero, it is lowered by one and the intensity moves by
     * one, up or down depending on factor.status, after which the controls are redrawn.
     */
    fun updateElectrode(newModel: SuitElectrodeModel, oldModel: SuitElectrodeModel, factor: SuitElectrodeModel, animId: Int) {
        if (oldModel.status && !newModel.status) {
            toggleElectrode(newModel, animId)
        } else if (!oldModel.status && newModel.status) {
            toggleElectrode(newModel, animId)
        }

        if (!oldModel.status) {
            return
        }

        if (factor.value > 0) {

            val mult = 1

            factor.value = factor.value - mult

            factor.value = factor.value

            if (factor.status) {
                Log.e(getTAG(), "FLOW_EDIFF_2 increase : ${factor.value}..")
                increaseIntensity(newModel, animId, 1)
                updateControlViews()
            } else {
                Log.e(getTAG(), "FLOW_EDIFF_2 decrease: ${factor.value}")
                decreaseIntensity(newModel, animId, 1)
                updateControlViews()
            }
        }
    }

    /**
     * Returns 7 with the suit enabled, otherwise 0.
     */
    fun defaultSuitLevelLimit(): Int {
        return if (hasSuitEnabled()) {
            7
        } else {
            0
        }
    }

    /** The user's preset has its electrodes, which the intensity statistics read. */
    fun validatePreset(): Boolean = userModel.suitPresetModel?.electrodes != null

    /**
     * False in no-suit mode even while a suit is connected.
     */
    fun hasSuitEnabled(): Boolean {
        return isConnected() && !noSuitMode
    }

    /**
     * Sends closing_video with the video's id and name, or closing_suit_only with the preset name;
     * a null video name is sent as the text "null" because it goes through toString() on a
     * nullable value.
     */
    fun logFinishEvent(duration: Int) {
        var itemName = workoutName.toString()
        val logName: String

        val bundle = Bundle()
        if (videoModel != null) {
            itemName = videoModel?.name.toString()
            bundle.putString("item_id", videoModel?.video_id.toString())
            logName = "closing_video"
        } else {
            logName = "closing_suit_only"
        }

        bundle.putString("item_name", itemName)
        bundle.putInt("duration", duration)

        Log.d(getTAG(), "FLOW_FA_ finished : $logName duration: $duration")
        firebaseAnalytics.logEvent(logName, bundle)
    }

    /**
     * Mirrors logFinishEvent with the starting_ event names and no duration.
     */
    fun logStartEvent() {
        var itemName = workoutName.toString()
        val logName: String

        val bundle = Bundle()
        if (videoModel != null) {
            itemName = videoModel?.name.toString()
            bundle.putString("item_id", videoModel?.video_id.toString())
            logName = "starting_video"
        } else {
            logName = "starting_suit_only"
        }

        bundle.putString("item_name", itemName)

        Log.d(getTAG(), "FLOW_FA_ started : ".plus(logName))
        firebaseAnalytics.logEvent(logName, bundle)
    }

    /**
     * Hides all four indicators and then shows the one for currentZone; a value outside 1 to 4
     * leaves all of them hidden. The average is written out on each call.
     */
    fun updateHeatIndicators() {
        findViewById<ImageView>(R.id.heatIndicator1).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.heatIndicator2).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.heatIndicator3).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.heatIndicator4).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.averageIntensity).text = averageIntensity.toString()

        when (currentZone) {
            1 -> findViewById<ImageView>(R.id.heatIndicator1).visibility = View.VISIBLE
            2 -> findViewById<ImageView>(R.id.heatIndicator2).visibility = View.VISIBLE
            3 -> findViewById<ImageView>(R.id.heatIndicator3).visibility = View.VISIBLE
            4 -> findViewById<ImageView>(R.id.heatIndicator4).visibility = View.VISIBLE
        }
    }

    /**
     * Has no effect in no-suit mode; otherwise reading value inflates the bindings on first use.
     */
    fun showLoadingViews() {
        if (noSuitMode) {
            return
        }

        contentBinding.value.skipIntroContainer.visibility = View.VISIBLE
        contentBinding.value.workoutSubtitle.visibility = View.VISIBLE
        overlayBinding.value.castContainer.visibility = View.VISIBLE
    }

    companion object {

        const val NO_FLAGS = 0

        /**
         * Finishes this activity, stops its timers and starts the next screen. A test workout goes
         * to the onboarding-finished screen and finishAffinity also closes the activities below it
         * in the task. A connected session not in no-suit mode goes to WorkoutDoneActivity with
         * the statistics. Every other case goes to the categories screen.
         */
        @JvmStatic
        fun finishWorkout(activity: BaseWorkoutActivity, showChargingForbiddenDialog: Boolean = false) {

            activity.finish()
            activity.cancelTimers()

            if (activity.testWorkout) {
                activity.startActivity(Intent(activity, OnboardingFinishedActivity::class.java))
                activity.finishAffinity()
            } else if (!activity.noSuitMode && activity.isConnected()) {
                val workoutDoneIntent = Intent(activity, WorkoutDoneActivity::class.java)
                workoutDoneIntent.putExtra("INTENT_KEY_VIDEO_MODEL", activity.videoModel)
                // Always false here, because the testWorkout case is handled in the branch above.
                workoutDoneIntent.putExtra("INTENT_KEY_TEST_WORKOUT", activity.testWorkout)
                workoutDoneIntent.putExtra(activity.statisticsIntentKey, activity.videoStatisticsModel)
                workoutDoneIntent.putExtra("INTENT_KEY_SHOW_CHARGING_FORBIDDEN_DIALOG", showChargingForbiddenDialog)
                activity.startActivity(workoutDoneIntent)
            } else {
                activity.startActivity(Intent(activity, CategoriesActivity::class.java))
            }
        }

        /**
         * Copies first's value into second only when second is off; an enabled second keeps its
         * own value.
         */
        @JvmStatic
        fun copyElectrodeValue(first: SuitElectrodeModel, second: SuitElectrodeModel) {
            if (!second.status) {
                second.value = first.value
            }
        }
    }
}
