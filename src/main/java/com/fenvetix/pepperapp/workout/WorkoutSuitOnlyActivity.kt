/*
 * Runs a suit-only workout screen, either alone or as one member of a party workout whose start,
 * pause and continue travel as socket messages. onCreate reads the intent extras, attaches party
 * observers when needed, builds the suit presets and fills in the remaining-time label and the
 * developer impulse buttons. Lifecycle callbacks decide whether the workout keeps running in a
 * foreground service, as in onPause and onResume, or is paused. onResume restarts the 50 ms
 * intensity tick and the 1000 ms preset tick. Every pause goes through the companion pauseWorkout,
 * which stops the suit, sets isPaused or isPausedByTrainer and shows a dialog. The dialog's
 * callbacks either resume the workout or finish it. skipLifecycle is shared between onPause,
 * onResume, onDestroy and finishWorkout, and it decides whether the next lifecycle step only stops
 * the foreground service.
 */
package com.fenvetix.pepperapp.workout

import app.binding.MultiActionHandler
import app.binding.NavigationClickListener
import app.binding.UpdateClickListener
import app.binding.UsersListUpdater
import app.binding2.ClickHandler
import app.binding2.CoachViewModelFactory
import app.binding3.ViewBindingFactory
import app.binding4.SuitWorkoutBinding
import app.callbacks.CallbackHandler
import app.clicks.ActivityClickHandler
import app.clicks.ActivityTapHandler
import app.delayed.DelayedRefreshTask
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.dialog.fadeInDelayed
import app.dialog.formatTimerPadded
import app.binding4.extraPanel
import app.binding4.infoActionEnd
import app.binding4.infoActionStart
import app.binding4.layoutPreset
import app.binding4.partyUsersLabel
import app.binding4.partyUsersList
import app.binding4.progressHigh
import app.binding4.progressLow
import app.binding4.remainingTimeIcon
import app.binding4.tvRemainingTime
import app.party.PartySocket
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.WorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program.ZProgramMode
import dispatch.DispatchClickListener
import app.dispatch.DispatchNavigationListener
import app.filter.MultiActionClickListener
import app.registration.MiscClickListener
import app.suit.config.BaseWorkoutActivity
import app.suit.config.PartyViewModel
import app.suit.config.WorkoutSuitDismissListener
import app.tick.UiRunnable
import app.ui.TickRunnable
import app.videos.ResultDispatcher
import app.weeklyplan.ActivityEventHandler
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.service.WorkoutForegroundService
import com.peppermove.home.ems.training.R
import workout.playback.WorkoutCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimerTask

class WorkoutSuitOnlyActivity : BaseWorkoutActivity() {

    override val TAG: String = "WorkoutSuitOnlyActivity"

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the binding is built on first access and is
     * meant to be touched only from the main thread. The factory result is cast, and that cast
     * throws if it is not a SuitWorkoutBinding.
     */
    val binding: SuitWorkoutBinding by lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory(3, this).invoke() as SuitWorkoutBinding }

    var isPlaying = false
    /**
     * isPaused is set only by a pause the user starts, and the dialog's continue branch clears it.
     * isPausedByTrainer is set instead for a trainer pause, a socket error or a cancelled party,
     * and while it is set the continue buttons do nothing.
     */
    var isPaused: Boolean = false
    var isPausedByTrainer: Boolean = false

    var isTimerRunning: Boolean = false

    /**
     * pauseWorkout sets this to 168.
     */
    var idleImpulseValue: Int = DEFAULT_VALUE

    var partyWorkoutOffset: Float = 0f
    /**
     * The intent delivers this in milliseconds, and onCreate divides it by 1000 for the
     * remaining-time label. The default of 0 makes that label fall back to 1500 seconds.
     */
    var partyWorkoutDuration: Long = 0

    var isWorkoutStarted: Boolean = false

    var elapsedDuration = 0L
    /**
     * Read once from the "party_select_video" extra. A missing extra means a plain suit-only
     * workout with no party observers and no socket messages.
     */
    @JvmField var isPartyWorkout = false
    var pauseDialog: AlertDialog? = null
    @JvmField var leaveDialog: AlertDialog? = null

    var isServiceBound = false

    @JvmField var partyViewModel: PartyViewModel? = null
    var isPartyStarted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown, so the workout screen does
        // not dim mid-session.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        binding.workoutInfo.tvRemainingTime.visibility = View.VISIBLE
        binding.workoutInfo.remainingTimeIcon.visibility = View.VISIBLE
        binding.workoutInfo.workoutTitle.visibility = View.GONE

        isPartyWorkout = intent.getBooleanExtra("party_select_video", false)

        if (isPartyWorkout) {
            partyMode = true

            videoStatisticsModel.startedAt =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ").format(Date())

            // Scoped to this activity's viewModelStore, so the same PartyViewModel instance
            // survives a configuration change.
            partyViewModel = ViewModelProvider(
                viewModelStore,
                CoachViewModelFactory(),
                defaultViewModelCreationExtras
            )[PartyViewModel::class]
            // Must come after partyViewModel is assigned; called earlier, the safe calls inside
            // would find null and no "start" message would be sent.
            startPartyWorkout()

            partyWorkoutDuration = intent.getLongExtra("PARTY_WORKOUT_DURATION", DEFAULT_VALUE.toLong())
            partyWorkoutOffset = intent.getFloatExtra("PARTY_WORKOUT_OFFSET", 0f)

            // May be null; in a party workout without a video model the statistics still mark the
            // session as suit-only below.
            videoModel = intent.getSerializableExtra("INTENT_KEY_VIDEO_MODEL") as VideoModel?

            binding.workoutInfo.partyUsersLabel.visibility = View.VISIBLE
            binding.workoutInfo.partyUsersList.visibility = View.VISIBLE

            /**
             * Observe data regarding users list updates.
             */
            partyViewModel?.users?.observe(this, Observer { UsersListUpdater(this, 1).invoke(it) })
            // Each observer is bound to this activity's lifecycle, so updates reach the handlers
            // only while the screen is at least started and stop after onDestroy.
            partyViewModel?.message?.observe(this, Observer { ActivityEventHandler(this, 1).invoke(it) })
            partyViewModel?.workoutTime?.observe(this, Observer(WorkoutCallback(2, this)))
            partyViewModel?.connectionState?.observe(this, Observer(ResultDispatcher(3, this)))
            partyViewModel?.requestState?.observe(this, Observer(MultiActionHandler(2, this)))
        }

        // Runs before getCurrentPresetKey is read into the statistics and before the impulse
        // buttons compare against modeConfig.
        initSuitPresets()

        // True for every non-party workout, and for a party workout only when no video model
        // arrived. For example, party with a video model gives false, and party without one gives
        // true.
        videoStatisticsModel.isSuitOnly = (!isPartyWorkout || videoModel == null)
        videoStatisticsModel.isPartyTraining = isPartyWorkout
        videoStatisticsModel.suitMode = getCurrentPresetKey()

        binding.suitControls.layoutButtons.visibility = View.VISIBLE
        binding.navigationButtons.btnPrevious.visibility = View.GONE
        binding.navigationButtons.btnNext.visibility = View.GONE
        binding.suitControls.tvClock.visibility = View.GONE
        // Left column weight 1.35 against the right column's 1.2, and the right column also gets a
        // 200 px end margin, so the left side takes the larger share of the width.
        binding.suitControls.leftColumn.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.35f
            )
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.2f
            )
        params.setMargins(0, 0, 200, 0)
        binding.suitControls.rightColumn.layoutParams = params
        binding.suitControls.layoutDevOptions.visibility = View.VISIBLE
        binding.levelLimit.layoutLevelLimit.visibility = View.VISIBLE
        binding.emptyState.layoutEmptyState.visibility = View.GONE
        val tvSuitConfigOnlyLoadPreset = findViewById<View>(R.id.tvSuitConfigOnlyLoadPreset)
        // Both casts throw ClassCastException if the button's background is not a LayerDrawable or
        // the clip_drawable layer is not a ClipDrawable.
        val btnLoadPreset = tvSuitConfigOnlyLoadPreset.background as LayerDrawable
        mCurrentLoadPresetButton = binding.suitControls.presetButton.layoutPreset
        mClipDrawable = btnLoadPreset.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable

        // Total duration in seconds, party duration comes in milliseconds
        val duration =
            if (partyWorkoutDuration > 0L) partyWorkoutDuration / 1000 else 1500L
        // The subtraction treats the statistics duration as seconds. For example, a 1,800,000 ms
        // party gives 1800 s; with 300 s already counted, the diff is 1500 and formatTimerPadded
        // receives 1,500,000 ms.
        val diff = duration - videoStatisticsModel.duration
        binding.workoutInfo.tvRemainingTime.text =  formatTimerPadded(diff * 1000)
        // DelayedRefreshTask runs once on the main thread 5000 ms after creation.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedRefreshTask(4, this),
            5000L
        )

        if (isSuitOnly) {
            binding.intensityProgress.extraPanel.visibility = View.VISIBLE
        } else {
            binding.intensityProgress.extraPanel.visibility = View.GONE
        }
        binding.workoutInfo.infoActionStart.visibility = View.GONE
        binding.workoutInfo.infoActionEnd.visibility = View.GONE

        // The developer impulse buttons and the pendingCountData observer are wired only when
        // custom intensity is enabled. Otherwise tapping those buttons does nothing.
        if (isCustomIntensityEnabled) {
            binding.suitControls.btnImpulseLengthHzUp.setOnClickListener(MultiActionClickListener(4, this))
            binding.suitControls.btnImpulseLengthHzDown.setOnClickListener(ClickHandler(4, this))
            binding.suitControls.btnT3WorkLengthUp.setOnClickListener(NavigationClickListener(3, this))
            binding.suitControls.btnT3WorkLengthDown.setOnClickListener(MiscClickListener(3, this))
            binding.suitControls.btnT1WorkLengthUp.setOnClickListener(ActivityClickHandler(this, 1))
            binding.suitControls.btnT1WorkLengthDown.setOnClickListener(ActivityTapHandler(this, 1))
            binding.suitControls.btnImpulseWidthUp.setOnClickListener(DispatchClickListener(3, this))
            binding.suitControls.btnImpulseWidthDown.setOnClickListener(DispatchNavigationListener(1, this))
            pendingCountData.observe(this, Observer(CallbackHandler(3, this)))
            binding.suitControls.btnResetImpulse.setOnClickListener(UpdateClickListener(4, this))
        }
    }

    fun startPartyWorkout() {
        // Only the admin should send messages to 'start'
        partyViewModel?.partyState?.let { socket ->
            if (socket.party?.isAdmin == true) {
                socket.emitType(
                    type = "message",
                    value = "start"
                )
            }
        }
    }

    fun refreshImpulseLengthHzButton() {
        // The default tint shows when the program's value matches the mode's default and yellow
        // shows when it differs. Because both sides are nullable, a missing program and a missing
        // config compare equal and also show the default tint.
        if (defaultImpulseLengthHz == programMode?.impulseLengthHz) {
            binding.suitControls.tvImpulseLengthHz.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorDevOptions)
        } else {
            binding.suitControls.tvImpulseLengthHz.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorBatteryYellow)
        }
    }

    fun refreshImpulseT3WorkButton() {
        // The same default-or-changed tint rule as the frequency button, applied to the T3 work
        // length in milliseconds.
        if (defaultImpulseT3WorkLengthMs == programMode?.impulseT3WorkLengthMs) {
            binding.suitControls.tvImpulseT3WorkLength.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorDevOptions)
        } else {
            binding.suitControls.tvImpulseT3WorkLength.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorBatteryYellow)
        }
    }

    fun refreshImpulseT1WorkButton() {
        // The same rule for the T1 work length, whose default is pulsePose times 100.
        if (defaultImpulseT1WorkLengthMs == programMode?.impulseT1WorkLengthMs) {
            binding.suitControls.tvImpulseT1WorkLength.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorDevOptions)
        } else {
            binding.suitControls.tvImpulseT1WorkLength.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorBatteryYellow)
        }
    }

    fun refreshImpulseWidthButton() {
        // The same rule for the impulse width in microseconds.
        if (defaultImpulseWidthUs == programMode?.impulseWidthUs) {
            binding.suitControls.tvImpulseWidth.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorDevOptions)
        } else {
            binding.suitControls.tvImpulseWidth.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorBatteryYellow)
        }
    }

    fun resumeWorkout() {
        // Resets the level limit to its default on every resume, so a limit raised before the
        // pause does not carry over. This method does not clear isPaused; the dialog's continue
        // branch does that first.
        suitLevelLimit = defaultSuitLevelLimit()
        isTimerRunning = true
        binding.levelLimit.tvLevelLimit.text = "$suitLevelLimit"
        binding.levelLimit.layoutLevelLimit.visibility = View.VISIBLE
        if (isPartyWorkout) {
            partyViewModel?.partyState?.let { socket ->
                if (socket.party?.isAdmin == true) {
                    socket.emitType(
                        type = "message",
                        value = "continue"
                    )
                }
            }
        }
    }

    /**
     * The socket-error dialog offers retry or leave. The normal pause dialog offers continue or
     * leave, and it passes null for the continue text while the trainer holds the pause.
     */
    fun createPauseDialog(isSocketError: Boolean): AlertDialog {
        return if (isSocketError) {
            DialogHelper.showWorkoutDialog(
                context = this,
                message = getString(R.string.party_lobby_socket_error_title),
                messageSecondary = getString(R.string.party_lobby_socket_error_message),
                messagePositive = getString(R.string.party_join_retry),
                messageNegative = getString(R.string.dialog_leave_workout),
                dismissCallback = object : DismissCallback {
                    override fun onResult(which: Int) {
                        when (which) {
                            // Leave after a socket error: stop the suit, refresh the party data,
                            // then finish. stopWorkout runs before finishWorkout so the suit is
                            // stopped before the screen closes.
                            0 -> {
                                stopWorkout()
                                partyViewModel?.refresh()
                                finishWorkout()
                            }

                            1 -> {
                                // Retry rejoins using a throwaway response LiveData, but it
                                // reports through requestState, which onCreate already observes
                                // with MultiActionHandler.
                                partyViewModel?.let { viewModel ->
                                    viewModel.repository.joinParty(
                                        MutableLiveData<PartyModel.PartyResponseGet>(),
                                        viewModel.requestState,
                                        null
                                    )
                                }
                            }
                        }
                    }
                },
                cancelable = true,
                image = "exclamationMark"
            )
        } else {
            DialogHelper.showWorkoutDialog(
                context = this,
                message = if (isPausedByTrainer)
                    getString(R.string.workout_paused_by_trainer)
                else
                    getString(R.string.dialog_workout_paused_continue_workout),
                messagePositive = if (isPausedByTrainer)
                    null
                else
                    getString(R.string.dialog_continue),
                messageNegative = getString(R.string.dialog_leave_workout),
                dismissCallback = object : DismissCallback {
                    override fun onResult(which: Int) {
                        when (which) {
                            // Continue
                            1, 2 -> {
                                // A trainer-held pause cannot be lifted from this dialog; the flag
                                // keeps the workout stopped until the trainer's side changes it.
                                if (isPausedByTrainer) return
                                isPaused = false
                                resumeWorkout()
                            }

                            // Leave Workout
                            0 -> {
                                if (isPartyWorkout) {
                                    // Only a party workout refreshes its view model before
                                    // leaving; a solo workout stops and finishes straight away.
                                    partyViewModel?.refresh()
                                }

                                stopWorkout()
                                finishWorkout()
                            }
                        }
                    }
                },
                cancelable = true,
                image = "pause",
            )
        }
    }

    fun setIntensityProgress(progressValue: Int) {

        // 200 matches the first range, so the low bar covers 201..4400. For example, 1000 gives
        // (1000-200)/40 = 20, and 4400 gives 105. Values above 4400 fill the high bar, so 8200
        // gives (8200-4400)/38 = 100.
        if (progressValue in 0..200) {
            binding.intensityProgress.progressLow.visibility = View.GONE
            binding.intensityProgress.progressLow.progress = 0
            binding.intensityProgress.progressHigh.visibility = View.GONE
            binding.intensityProgress.progressHigh.progress = 0
        } else if (progressValue in 200..4400) {
            binding.intensityProgress.progressLow.visibility = View.VISIBLE
            binding.intensityProgress.progressLow.progress = (progressValue - 200) / 40
            binding.intensityProgress.progressHigh.visibility = View.GONE
            binding.intensityProgress.progressHigh.progress = 0
        } else {
            binding.intensityProgress.progressLow.visibility = View.GONE
            binding.intensityProgress.progressLow.progress = 0
            binding.intensityProgress.progressHigh.visibility = View.VISIBLE
            binding.intensityProgress.progressHigh.progress = (progressValue - 4400) / 38
        }
    }

    fun btnPauseClicked(view: View) {
        // Passes the tapped view on, so pauseWorkout takes its dialog path.
        pauseWorkout(this, view)
    }

    override fun btnUsePresetClicked(view: View) {
        // While the countdown overlay is up, the first tap only hides it, and no preset is
        // applied.
        if (isOverlayShown) {
            dismissOverlay()
            return
        }
        // The preset is applied only when at least one electrode is on, and the differences are
        // computed only when a preset model exists.
        if (!areAllElectrodesOff()) {
            super.btnUsePresetClicked(view)
            presetModel?.let {
                computePresetDiffs()
            }
        }
        Log.d(TAG, "FLOW_SPI_ preset: ${userModel.suitPresetModel}")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The new View is not null, so pauseWorkout fades it and shows a pause dialog. This runs
        // after super.onBackPressed has already handled the back press.
        btnPauseClicked(View(baseContext))
    }

    override fun onDestroy() {
        Log.d(TAG, "FLOW_PAU_ onDestroy: ")
        // Timers are cancelled before the suit is stopped, so no tick posts new intensity work
        // while stopWorkout runs.
        cancelTimers()
        stopWorkout()
        logFinishEvent(videoStatisticsModel.duration)
        // skipLifecycle still being set means the activity went to the background with the
        // foreground service running, so the service is stopped here.
        if (skipLifecycle) {
            WorkoutForegroundService.ForegroundServiceHelper.stopIfRunning(this)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The workout keeps running in the background only for a non-party, unpaused session with
        // the suit enabled that is playing or running. Every other case pauses with a dialog.
        if (hasSuitEnabled() && !isPartyWorkout && !isPaused && (isPlaying || running)) {
            // Tells onResume to skip reinitialising and tells onDestroy to stop the service.
            skipLifecycle = true
            val context = App.application
            if (!WorkoutForegroundService.ForegroundServiceHelper.isServiceRunning(context)) {
                // The application context starts the service, so it is not tied to this activity's
                // context, and the running check avoids starting it twice.
                ContextCompat.startForegroundService(context, Intent(context, WorkoutForegroundService::class.java))
            }
        } else {
            btnPauseClicked(View(baseContext))
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the background run: the service is stopped and the timers set up before
        // are left running, so they are not scheduled a second time.
        if (skipLifecycle) {
            skipLifecycle = false
            WorkoutForegroundService.ForegroundServiceHelper.stopIfRunning(this)
            return
        }
        showLoadingViews()
        if (!skipLifecycle) {
            // Schedules the intensity tick every 50 ms and the preset tick every 1000 ms, both
            // starting at once and posting their work to the UI thread. A null timer schedules
            // nothing.
            intensityTimer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread(TickRunnable(3, this@WorkoutSuitOnlyActivity))
                }
            }, 0, 50)
            presetTimer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread(UiRunnable(1, this@WorkoutSuitOnlyActivity))
                }
            }, 0, 1000)
        }
    }

    fun finishWorkout() {
        BaseWorkoutActivity.finishWorkout(this)
        // Clearing the flag means a later onDestroy does not call stopIfRunning for this workout.
        skipLifecycle = false
        if (isPartyWorkout) {
            // Resets the party socket state only for party workouts, so a solo finish leaves the
            // socket alone.
            partyViewModel?.partyState?.reset()
        }
    }

    /**
     * The impulse values the developer controls set; the reset button (UpdateClickListener) writes
     * the ones that differ into the suit program.
     */
    @JvmField var impulseLength = 0
    @JvmField var impulseWidth = 0
    @JvmField var impulseT1 = 0
    @JvmField var impulseT3 = 0

    /**
     * Null when no program has been built; the refresh methods then compare the defaults against
     * null.
     */
    val programMode: ZProgramMode? get() = zProgramMode

    /** The program's values as ZProgramFactory builds them from the mode's configuration. */
    val defaultImpulseLengthHz: Int? get() = modeConfig?.frequency
    val defaultImpulseWidthUs: Int? get() = modeConfig?.pulseWidth
    /**
     * The configured value is multiplied by 100 to give milliseconds, so a pulsePose of 4 becomes
     * 400 ms.
     */
    val defaultImpulseT1WorkLengthMs: Int? get() = modeConfig?.pulsePose?.times(100)
    val defaultImpulseT3WorkLengthMs: Int? get() = modeConfig?.pulseNege?.times(100)

    /** The countdown shown over the workout before the suit starts. */
    val isOverlayShown: Boolean get() = binding.countdown.root.visibility == View.VISIBLE

    fun dismissOverlay() {
        // Hides the countdown without stopping anything. pauseWorkout and the preset button use
        // this as their whole action while the overlay is up.
        binding.countdown.root.visibility = View.GONE
    }

    /** Shows the preset's intensities and sets up the suit program for the preset's mode. */
    fun initSuitPresets() {
        updateControlViews()
        initData()
    }

    fun enqueueWorkItem(item: WorkItem?, tag: String) = addWorkItem(item, tag)

    /** The binding under the name the merged listeners read it by. */
    val binding3: SuitWorkoutBinding get() = binding

    /** The suit program's state (DeviceModeFinishListener: progress codes, -1 once written). */
    val programState: MutableLiveData<Int> get() = pendingCountData
    /**
     * All four names return the same LiveData, so an observer on any of them sees writes made
     * through the others.
     */
    val adjustValue: MutableLiveData<Int> get() = pendingCountData
    val timerState: MutableLiveData<Int> get() = pendingCountData
    val countdown: MutableLiveData<Int> get() = pendingCountData

    /** impulseLength under the names the impulse length +/- buttons count it by. */
    var counter: Int
        get() = impulseLength
        set(value) { impulseLength = value }
    var t1WorkCount: Int
        get() = impulseLength
        set(value) { impulseLength = value }

    /**
     * Refreshes only the frequency button's tint; the other three buttons keep their current tint.
     */
    fun onCounterChanged() = refreshImpulseLengthHzButton()

    /**
     * pauseWorkout for this screen under the names the party observers pass: the trainer's pause,
     * a lost connection, and the end of the party.
     */
    fun pauseWorkout(
        view: View?,
        userInitiated: Boolean = false,
        isDisconnected: Boolean = false,
        isCompleted: Boolean = false
    ) = WorkoutSuitOnlyActivity.pauseWorkout(
        this, view, isTrainerPause = userInitiated, isSocketError = isDisconnected, isPartyCanceled = isCompleted
    )

    /*
     * The party's workout time (WorkoutCallback kind 2, in ms) and the names that observer reads
     * this screen's state by.
     */
    /** The countdown shown before the suit starts; the party's time is not followed under it. */
    val overlay: View? get() = binding.countdown.root
    /** The furthest party workout time received, in ms. */
    var maxDuration = 0
    /** Set once the suit's impulse cycle has been lined up with the party's time. */
    var isSynced = false
    /**
     * The names the party observer reads map onto this screen's state. Completed means the
     * activity is finishing, and cancelled means the trainer holds the pause.
     */
    val isStarted: Boolean get() = isWorkoutStarted
    val isCompleted: Boolean get() = isFinishing
    val isCancelled: Boolean get() = isPausedByTrainer
    val isLoaded: Boolean get() = hasSuitEnabled()
    val startOffset: Float get() = partyWorkoutOffset

    /**
     * Pulse is reported as the strength mode and wave as the relax mode.
     */
    fun isPulseEnabled(): Boolean = isStrengthMode
    fun isWaveEnabled(): Boolean = isRelaxMode

    /** The party's workout runs with this member in it: the session counts as started. */
    fun onPlaybackReady() {
        // logStartEvent runs on every call, so a second call logs a second start.
        isPlaying = true
        isPartyStarted = true
        logStartEvent()
    }

    /**
     * Moves the program tick's 8400 ms impulse cycle (TickRunnable, counted in elapsedDuration) so
     * that its next cycle starts [delayMs] from now.
     */
    fun scheduleNextPulse(delayMs: Int) {
        // elapsedDuration becomes the part of an 8400 ms cycle already used. With delayMs 2000 it
        // becomes 6400, leaving 2000 ms. With delayMs 10000 the remainder is 1600, so it becomes
        // 6800. With delayMs 0 it becomes 8400, a full cycle.
        elapsedDuration = (8400 - delayMs % 8400).toLong()
    }

    companion object {
        /**
         * Used as the starting idle impulse value and as the fallback party duration, and zero
         * sends the remaining time to its 1500-second default.
         */
        const val DEFAULT_VALUE = 0

        fun pauseWorkout(
            workoutActivity: WorkoutSuitOnlyActivity,
            view: View? = null,
            isTrainerPause: Boolean = false,
            isSocketError: Boolean = false,
            isPartyCanceled: Boolean = false
        ) {
            // A solo workout that is already paused ignores further pause requests. A party
            // workout passes through, so a trainer pause or socket error can still follow a user
            // pause.
            if (!workoutActivity.isPartyWorkout && workoutActivity.isPaused) {
                return
            }
            // With the countdown showing, this call only hides it: no stop, no message and no
            // flags.
            if (workoutActivity.isOverlayShown) {
                workoutActivity.dismissOverlay()
                return
            }
            if (workoutActivity.isPartyWorkout) {
                workoutActivity.partyViewModel?.partyState?.let { socket ->
                    if (socket.party?.isAdmin == true) {
                        socket.emitType(
                            type = "message",
                            value = "pause"
                        )
                    }
                }
                // Only the admin emits "pause", but every party member marks the party as not
                // started.
                workoutActivity.isPartyStarted = false
            }

            workoutActivity.stopWorkout()
            workoutActivity.idleImpulseValue = 168
            workoutActivity.binding.suitControls.intensityIndicator.visibility = View.GONE
            workoutActivity.binding.intensityProgress.progressLow.progress = 0
            workoutActivity.binding.intensityProgress.progressHigh.progress = 0

            // A user pause sets isPaused. A trainer pause, socket error or cancelled party sets
            // isPausedByTrainer instead, and that locks the continue buttons.
            if (!isTrainerPause && !isSocketError && !isPartyCanceled) {
                workoutActivity.isPaused = true
            } else {
                workoutActivity.isPausedByTrainer = true
            }
            // With a null view the suit is stopped and the flags are set, but no dialog appears.
            if (view != null) {
                fadeInDelayed(view)
                if (isPartyCanceled) {
                    DialogHelper.showPartyCanceledDialog(
                        activity = workoutActivity,
                        message = workoutActivity.getString(R.string.party_lobby_canceled_by_trainer)
                    ).apply {
                        // The cancelled-party dialog gets its own dismiss listener and does not go
                        // through createPauseDialog.
                        setOnDismissListener(WorkoutSuitDismissListener(workoutActivity))
                    }
                } else {
                    if (!isTrainerPause && !isSocketError) {
                        // The user pause dialog is stored in alertDialog, not pauseDialog, so the
                        // non-cancelable setting below applies only to the trainer and
                        // socket-error dialogs.
                        workoutActivity.alertDialog = workoutActivity.createPauseDialog(
                            isSocketError = false
                        )
                    } else {
                        workoutActivity.pauseDialog = workoutActivity.createPauseDialog(
                            isSocketError = isSocketError
                        )
                    }
                    if (isTrainerPause || isSocketError) {
                        // Made non-cancelable so a trainer pause or socket error can only be left
                        // through the dialog's own buttons.
                        workoutActivity.pauseDialog?.setCancelable(false)
                    }
                }
            }
        }
    }
}

/** DialogHelper.createDialog under the name and parameter names of the pause dialogs above. */
private fun DialogHelper.showWorkoutDialog(
    context: BaseActivity,
    message: String,
    messageSecondary: String? = null,
    messagePositive: String?,
    messageNegative: String?,
    dismissCallback: DismissCallback,
    cancelable: Boolean,
    image: String
): AlertDialog = createDialog(
    context, message, messageSecondary, messagePositive, messageNegative,
    dismissHandler = dismissCallback, icon = image, cancel = cancelable
)

/** Sends the socket's event type with its value, as PartySocket.emitType does. */
private fun PartySocket.emitType(type: String, value: String) = PartySocket.emitType(this, type, value)
