/*
 * Plays a workout video full screen on a local ExoPlayer, or on a CastPlayer while a cast session
 * is available, and moves the media item, saved position and play state between the two in
 * setActivePlayer. The player is built in onStart on API levels above 23, or in onResume on older
 * ones or when none exists, and it is released in onDestroy. Until playback begins, a loading
 * overlay shows a creeping percentage and a quote that changes every three seconds. Timer tasks
 * scheduled in onResume and cancelled in onPause drive the suit intensity, workout progress and
 * connection checks, while pause, back and lifecycle events all pass through btnPauseClicked. In
 * party mode, the admin sends start, pause and continue messages over the party socket.
 */
package com.fenvetix.pepperapp.workout

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.extractor.DefaultExtractorsFactory
import network.HeaderInterceptor as ApiInterceptor
import api.ApiService
import app.binding.LiveDataObserver
import app.binding.StateHandler
import app.weeklyplan.NavigationClickListener
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.ExerciseModel
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.gson.Gson
import com.peppermove.home.ems.training.R
import app.binding4.ActivityWorkoutVideoBinding
import app.binding4.*
import app.party.PartySocket
import app.suit.config.WorkoutVideoExitCallback
import app.suit.config.getVideoStatisticsModel
import app.download.DownloadComponents as DownloadUtil
import app.subscription.PlanCallback
import intensity.IntensityTimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import presets.PresetTimerTask
import app.dispatch.WorkoutProgressRunnable
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.dialog.DialogHelper
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInQuick
import app.dialog.formatTimer
import app.binding2.CoachViewModelFactory
import app.suit.config.ActionHandler
import app.suit.config.BaseWorkoutActivity
import app.suit.config.FavoriteVideoCallback
import app.suit.config.PartyViewModel
import app.suit.config.VideoPlayerListener
import app.suit.config.VideoSeekBarListener
import app.suit.config.WorkoutVideoBackCallback
import app.suit.config.WorkoutVideoPartyCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimerTask
import kotlin.math.ln

/**
 * Implements SessionAvailabilityListener so that a cast session starting or ending swaps the
 * active player through setActivePlayer.
 */
class WorkoutVideoActivity : BaseWorkoutActivity(), SessionAvailabilityListener {

    /**
     * Reads logTag each time it is accessed instead of keeping its own copy.
     */
    override val TAG: String
        get() = logTag

    val introStartTime: Int?
        get() {
            // Only a regular workout has an intro time, so other videos yield null.
            if (!isRegularWorkout()) return null
            // Takes the fourth exercise's start and subtracts 4000 in the same unit as starts_at,
            // which calculateExerciseNumber compares with playback positions. For example, a start
            // of 60000 gives 56000.
            return videoModel?.exercises?.get(3)?.let { it.starts_at - 4000 }
        }

    val logTag = "WorkoutVideoActivity"
    /**
     * Inflated on first access without synchronisation; onCreate hands its root to setContentView,
     * so every later view lookup goes through this one instance.
     */
    val binding: ActivityWorkoutVideoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWorkoutVideoBinding.inflate(layoutInflater)
    }
    /**
     * Playback position in ms. updateProgress refreshes it only while the position is above 0, and
     * btnPauseClicked saves it too; setActivePlayer starts any new player at this value.
     */
    @JvmField var lastPosition: Long = 0
    var controlsVisible = false
    /**
     * Seconds left before idle controls hide; onScreenClicked sets it back to 5, and idleSeconds
     * exposes it under another name.
     */
    var controlsHideDelay = 5
    var videoStarted = false
    var isPlaying = false
    var soundMuted = false
    var paused = false
    /**
     * Set by onVideoPaused. While it is true, the one-second timer skips the intensity task.
     */
    var finished2 = false
    var currentExercise: ExerciseModel? = null
    var nextExercise: ExerciseModel? = null
    var exerciseIndex = 0
    var dialogShown = false
    @JvmField var partyJoined = false
    val maxSteps = 8
    /**
     * totalSteps and percentPerStep feed updateLoadingProgress; with 8 steps each step is 12.5
     * percent of the bar.
     */
    var totalSteps = maxSteps
    var percentPerStep = 100.0 / maxSteps
    @JvmField var progressSteps = 0
    var hasPreset = false
    var isLoading = false
    /**
     * Ticks gathered since the loading percentage last moved; updateLoadingProgress resets it to 0
     * each time the value advances.
     */
    var progressTicks = 0
    @JvmField var loadingPercent = 0
    /**
     * One listener instance is registered on both the ExoPlayer and the CastPlayer, so events from
     * either are handled the same way.
     */
    val playerListener = VideoPlayerListener(this)
    @JvmField var isCasting = false
    /**
     * Assigned in onCreate; quoteRotator and onResume use it, so neither may run before onCreate.
     */
    lateinit var mainHandler: Handler
    var castContext: CastContext? = null
    var player: ExoPlayer? = null
    var castPlayer: CastPlayer? = null
    @JvmField var currentPlayer: Player? = null
    var mediaItem: MediaItem? = null
    @JvmField var isPartyMode = false
    var pauseDialog: AlertDialog? = null
    var hasSocketError = false
    var rewardRequested = false
    @JvmField var partyViewModel: PartyViewModel? = null
    /**
     * Re-posts itself every 3000 ms until something removes it from mainHandler.
     * hideLoadingProgressWrapper and onPause remove it, and onResume posts it again while the
     * video is not playing.
     */
    val quoteRotator: Runnable = object : Runnable {
        override fun run() {
            showRandomQuote()
            mainHandler.postDelayed(this, 3000L)
        }
    }
    @JvmField var continueDialog: AlertDialog? = null
    /**
     * Guards checkBleConnection so that the lost-connection dialog appears only once, even though
     * the timer checks the connection every second.
     */
    var hasCompleted = false
    /** Set by nothing yet: a playback error leaves the workout only when it is. */
    var exitRequested = false
    var currentExerciseNumber = 0
    /** Where in its 8400 ms impulse cycle the last program tick found the video. */
    var mLastFullImpulsePositionMs = 0L
    /** The count shown in the controls' counter (DispatchRunnable's case 4). */
    @JvmField var currentCount = 0
    /**
     * The scheduled tasks are kept so onPause can cancel them while leaving their Timers usable;
     * onResume then schedules fresh tasks on the same Timers.
     */
    private var presetTask: TimerTask? = null
    private var intensityTask: TimerTask? = null

    /** The binding under the name the player listener and the Java callbacks read it by. */
    val binding4: ActivityWorkoutVideoBinding
        get() = binding

    /** The seconds left before idle controls hide (onScreenClicked restarts them at 5). */
    var idleSeconds: Int
        get() = controlsHideDelay
        set(value) { controlsHideDelay = value }

    /**
     * Both exit handlers end the workout the same way, through leaveWorkout.
     */
    fun handlePartyExit() = leaveWorkout()

    fun handleExit() = leaveWorkout()

    /** The number of exercises that have started by the current playback position. */
    fun calculateExerciseNumber(): Int {
        // Falls back to the saved position when there is no active player.
        val position = currentPlayer?.currentPosition ?: lastPosition
        // Counts every exercise whose start is at or before the position, without assuming the
        // list is sorted. For example, with starts 0, 30000 and 60000, a position of 45000 gives
        // 2; a missing model gives 0.
        return videoModel?.exercises?.count { it.starts_at <= position } ?: 0
    }

    /** Where a re-created player picks the video up again: the last position saved, if any. */
    fun resumePosition(): Long? = lastPosition.takeIf { it > 0 }

    /**
     * A saved position of 0 counts as no resume.
     */
    fun isResumingWorkout(): Boolean = resumePosition() != null

    /** The buffer is ready: the video plays and the session starts. */
    fun startPlayback() {
        // onVideoStarted resets isPlaying to false, so the flag must be set to true after it and
        // after play(); reversing the order would leave the video marked as not playing.
        onVideoStarted()
        currentPlayer?.play()
        isPlaying = true
        logStartEvent()
    }

    fun hideLoading() = hideLoadingProgressWrapper()

    /** The heat-zone indicators and average intensity, once per progress tick. */
    fun updateUiState() = updateHeatIndicators()

    /**
     * The exercise counter is shown only when a suit is in use and the video has at least one
     * exercise.
     */
    fun hasExerciseCounter(): Boolean = !noSuitMode && !videoModel?.exercises.isNullOrEmpty()

    /** The suit is not connected any more: pause, and offer to leave once. */
    fun checkBleConnection() {
        // Goes through the same path as the pause button, so that method's early returns apply:
        // with the suit on, this only refreshes the UI.
        btnPauseClicked(View(baseContext))
        // The one-second timer calls this for as long as the device reports disconnected, so the
        // flag limits it to one dialog.
        if (!hasCompleted) {
            continueDialog = DialogHelper.showBatteryConnectionLostDialog(this, WorkoutVideoExitCallback(this))
            hasCompleted = true
        }
    }

    /**
     * A regular workout has more than three exercises and is not the one video with this exact
     * name.
     */
    fun isRegularWorkout(): Boolean =
        videoModel?.exercises?.size?.let { it > 3 } == true && videoModel?.name != "HOW TO PEPPER TEST WORKOUT"

    // Advances the loading percentage towards the target, slowing down as it gets close.
    fun updateLoadingProgress(progress: Int? = null, step: Int = 0) {
        // When totalSteps equals maxSteps and progressSteps is at most 8, steps stays equal to
        // progressSteps. Above 8, steps is rebuilt from the remaining count.
        val remainingSteps = totalSteps - progressSteps
        var steps = progressSteps
        if (steps > maxSteps) {
            steps = maxSteps - remainingSteps + maxSteps
        }
        // An explicit progress value overrides the step-based target. For example, 4 steps give 4
        // × 12.5 = 50.
        val percent: Number = progress ?: (steps * percentPerStep)
        // Below 100, the threshold sits 20 points under the target; for a target of 50 it is 30.
        val threshold = if (percent.toInt() < 100) percent.toInt() - 20 else percent.toInt()
        // Far from the target the value moves every 50 ticks, and close to it every 100 ticks, so
        // the bar slows as it nears the target.
        val interval = if (loadingPercent < threshold) 50 else 100
        progressTicks += step
        // The value moves only while it is below the truncated target; for example, 12.5 truncates
        // to 12. A call with step 0 while the tick count is 0 also moves it, because 0 % interval
        // is 0.
        if (progressTicks % interval == 0 && loadingPercent < percent.toInt()) {
            // Once the target reaches 100, the value climbs by 2 instead of 1.
            loadingPercent = if (percent.toInt() >= 100) loadingPercent + 2 else loadingPercent + 1
            progressTicks = 0
        }
        // The label and bar stop updating past 100, although loadingPercent itself can go above
        // 100 when it climbs by 2.
        if (loadingPercent <= 100) {
            binding.tvLoadingVideo.text = getString(R.string.loading_video) + " " + loadingPercent + "%"
            binding.loadingProgressBar.setProgress(loadingPercent, true)
        }
    }

    fun leaveWorkout() {
        // The workout is finished first; only in party mode is the socket then disconnected.
        finishWorkout(this)
        if (isPartyMode) {
            partyViewModel?.partySocket?.socket?.disconnect()
        }
    }

    fun hideLoadingProgressWrapper() {
        binding.loadingProgressWrapper.visibility = View.GONE
        // Stops the quote rotation once the overlay is hidden.
        mainHandler.removeCallbacks(quoteRotator)

        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L)
        }
    }

    /**
     * setProgress with an animate flag requires API 24, hence the suppressed lint check.
     */
    @SuppressLint("NewApi")
    fun updateProgressBars(position: Long) {
        // Positions from 0 to 200 fall into the first branch, including 200 itself, because the
        // first matching range wins.
        when (position) {
            in 0..200 -> {
                binding.intensityProgress.warmupProgress.visibility = View.GONE
                binding.intensityProgress.warmupProgress.setProgress(0, true)
                binding.intensityProgress.workoutProgress.visibility = View.GONE
                binding.intensityProgress.workoutProgress.setProgress(0, true)
            }
            in 200..4400 -> {
                // Over 200–4400, each 40 units is one percent of warm-up. For example, 2200 gives
                // (2200 - 200) / 40 = 50.
                val step = (position - 200) / 40L
                binding.intensityProgress.warmupProgress.visibility = View.VISIBLE
                binding.intensityProgress.warmupProgress.setProgress(step.toInt(), true)
                binding.intensityProgress.workoutProgress.visibility = View.GONE
                binding.intensityProgress.workoutProgress.setProgress(0)
            }
            else -> {
                binding.intensityProgress.warmupProgress.visibility = View.GONE
                binding.intensityProgress.warmupProgress.setProgress(0)
                // Past 4400, each 38 units is one percent of workout. For example, 8200 gives
                // (8200 - 4400) / 38 = 100.
                val step = (position - 4400) / 38L
                binding.intensityProgress.workoutProgress.visibility = View.VISIBLE
                binding.intensityProgress.workoutProgress.setProgress(step.toInt(),true)
            }
        }
    }

    fun hideControls() {
        binding.controls.tvRemainingTime.visibility = View.INVISIBLE
        binding.controls.btnPause.visibility = View.INVISIBLE
        binding.controls.btnSoundControl.visibility = View.INVISIBLE
        binding.controls.btnSuitControl.visibility = View.INVISIBLE
        binding.controls.castButtonContainer.visibility = View.INVISIBLE
        // With no suit, the seeker stays INVISIBLE and keeps its layout space; otherwise it is
        // GONE.
        binding.controls.seekerContainer.visibility = if (noSuitMode) View.INVISIBLE else View.GONE
    }

    fun initializePlayer() {
        // Allocates in chunks of 20 MiB (20 × 1024 × 1024 bytes) and starts with 2 chunks.
        val allocator = DefaultAllocator(true, 20971520, 2)
        val videoCallbackUri = Uri.parse(videoModel?.video_link)
        mediaItem = MediaItem.Builder()
            .setUri(videoCallbackUri)
            .setMimeType("video/mp4")
            .build()
        // Keeps up to an hour of back buffer, retained from keyframes. It buffers 30 minutes ahead
        // as both minimum and maximum, starts after 500 ms of buffered media, resumes after 1500
        // ms following a rebuffer, and lets the time targets override size limits.
        val loadControl: DefaultLoadControl = DefaultLoadControl.Builder()
            .setAllocator(allocator)
            .setBackBuffer(3600000, true)
            .setBufferDurationsMs(1800000, 1800000, 500, 1500)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        // The download tracker is keyed by URI; an entry that is not in the failed state provides
        // the request used to play from downloaded data.
        val download = mediaItem?.localConfiguration?.uri?.let {
            DownloadUtil.getDownloadTracker(this).downloads[it]
        }
        val downloadRequest = if (download != null && download.state != Download.STATE_FAILED) download.request else null
        videoModel?.let { video ->
            val tracker = DownloadUtil.getDownloadTracker(this)
            // The video counts as offline only when its download has completed; any other state,
            // or no entry at all, makes it online.
            video.isOffline = mediaItem!!.localConfiguration?.uri?.let {
                tracker.downloads[it]
            }?.state == Download.STATE_COMPLETED
        }

        // For online videos, downloadRemote runs on an IO coroutine that is tied to no lifecycle,
        // so it is not cancelled with the activity.
        if (videoModel?.isOffline == false) {
            val videoUri = mediaItem?.localConfiguration?.uri ?: videoCallbackUri
            CoroutineScope(Dispatchers.IO).launch {
                downloadRemote(videoUri, this@WorkoutVideoActivity)
            }
        }

        val exoPlayerBuilder = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)

        // Shared cache-backed data source, created once and reused for every player.
        val dataSourceFactory = synchronized(DownloadUtil) {
            if (DownloadUtil.dataSourceFactory == null) {
                val context = applicationContext
                val upstreamFactory = DefaultDataSource.Factory(context, DownloadUtil.getHttpDataSourceFactory(context))
                // With no cache write sink, the factory reads cached data when it is present and
                // otherwise streams from upstream without writing to the cache. After a cache read
                // error, the cache is bypassed.
                DownloadUtil.dataSourceFactory = CacheDataSource.Factory()
                    .setCache(DownloadUtil.getDownloadCache(context))
                    .setUpstreamDataSourceFactory(upstreamFactory)
                    .setCacheWriteDataSinkFactory(null)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            }
            DownloadUtil.dataSourceFactory!!
        }

        exoPlayerBuilder
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory()))
            .build().apply {
                var playerMediaItem = mediaItem!!
                if (downloadRequest != null) {
                    // Playback uses the download's id, URI, cache key, MIME type and stream keys,
                    // so the cache entries written by the download match.
                    playerMediaItem = playerMediaItem.buildUpon()
                        .setMediaId(downloadRequest.id)
                        .setUri(downloadRequest.uri)
                        .setCustomCacheKey(downloadRequest.customCacheKey)
                        .setMimeType(downloadRequest.mimeType)
                        .setStreamKeys(downloadRequest.streamKeys)
                        .build()
                }
                setMediaItem(playerMediaItem)
                addListener(playerListener)

                // The seek bar is interactive only without a suit, or when the developer option is
                // set in memory.
                if (noSuitMode || App.application.memory.getBoolean("dev_options_video_seeker_enabled", false)) {
                    binding.controls.seekBar.setOnSeekBarChangeListener(VideoSeekBarListener(this@WorkoutVideoActivity))
                }
                // An offline video skips the loading overlay and is marked started at once.
                if (videoModel?.isOffline == true) {
                    hideLoadingProgressWrapper()
                    onVideoStarted()
                }
                player = this
            }

        // castContext is null when CastContext lookup failed in onCreate, in which case no
        // CastPlayer exists and the ExoPlayer is used.
        if (castContext != null) castPlayer = CastPlayer(castContext!!)

        castPlayer?.run {
            addListener(playerListener)
            setSessionAvailabilityListener(this@WorkoutVideoActivity)
        }

        // An existing cast session wins over local playback from the start.
        setActivePlayer(if (castPlayer?.isCastSessionAvailable == true) castPlayer else player)
    }

    fun logPlaybackState(state: String) {
        Log.d(logTag, "Playback state: $state")
    }

    fun onVideoPaused() {
        // Counts the exercises started by the current position and shows that count in the
        // counter.
        currentExerciseNumber = calculateExerciseNumber()
        // Setting this stops the one-second timer from running the intensity task.
        finished2 = true
        binding.exerciseCounter.counterText.text = currentExerciseNumber.toString()

        if (hasExerciseCounter()) {
            binding.exerciseCounter.counterContainer.visibility = View.VISIBLE
        }

        if (isPartyMode) {
            partyViewModel?.partySocket?.let { socket ->
                socket.party?.isAdmin?.let { isAdmin ->
                    if (isAdmin) {
                        // Only the party admin tells the other members to continue.
                        PartySocket.emitType(socket, "message", "continue")
                    }
                }
            }
        }
    }

    fun onVideoStarted() {
        // Left false here; startPlayback sets it to true once play() has been called.
        isPlaying = false
        videoStarted = true

        if (isPartyMode) {
            partyViewModel?.partySocket?.let { socket ->
                socket.party?.isAdmin?.let { isAdmin ->
                    if (isAdmin) {
                        // Only the party admin broadcasts the start to the other members.
                        PartySocket.emitType(socket, "message", "start")
                    }
                }
            }
        }

        if (hasExerciseCounter()) {
            binding.exerciseCounter.counterContainer.visibility = View.VISIBLE
        }

        binding.controls.exerciseInfo.visibility = View.VISIBLE
        binding.castOverlay.visibility = View.GONE

        // Called on every start, including offline starts from initializePlayer.
        showLoadingViews()
    }

    fun setActivePlayer(newPlayer: Player?) {
        // Setting the same player again does nothing, so repeated cast callbacks cause no restart.
        if (currentPlayer == newPlayer) return

        binding.playerView.useController = false
        binding.playerView.player = newPlayer

        if (newPlayer == castPlayer) {
            binding.castOverlay.visibility = View.VISIBLE
            // On casting, the suit control button handler runs with a fresh view, and the player
            // controller stays off with a timeout of 0.
            btnSuitControlClicked(View(baseContext))
            binding.playerView.controllerShowTimeoutMs = 0
            binding.playerView.useController = false
        } else {
            binding.castOverlay.visibility = View.GONE
            binding.playerView.defaultArtwork = null
        }

        // Carry the play/pause state over from the previous player unless it had finished.
        var playbackState = false
        currentPlayer?.let { player ->
            if (player.playbackState != Player.STATE_ENDED) {
                // A player that had ended does not pass on its play state, so the new player stays
                // paused.
                playbackState = player.playWhenReady
            }
            // The old player is stopped and emptied so that only one of the two players holds the
            // media.
            player.stop()
            player.clearMediaItems()
        }

        // currentPlayer is switched before the media check, so a null mediaItem leaves the new
        // player current but never prepared, because the return exits the whole method.
        currentPlayer = newPlayer

        currentPlayer?.run {
            mediaItem?.let { media ->
                setMediaItem(media, lastPosition)
            } ?: return
            playWhenReady = playbackState
            addListener(playerListener)
            prepare()
        }
    }

    fun updateProgress(duration: Long) {
        // Converts the video length to whole seconds, which become the seek bar maximum. For
        // example, a length of 600000 gives 600. videoModel must not be null here.
        val isRemoteVideo = videoModel!!.length / 1000
        // Percent per second; for 600 seconds this is about 0.1667, so 480 seconds gives 80.
        val percentage = 100.0f / isRemoteVideo

        binding.controls.seekBar.max = isRemoteVideo.toInt()
        val videoSeconds = ((currentPlayer?.currentPosition ?: 0L) / 1000).toFloat()
        binding.controls.seekBar.progress = videoSeconds.toInt()
        val videoProgress = percentage * videoSeconds
        videoModel?.watchedVideoProgress = videoProgress

        // The request fires once per screen, after 80 percent of a not-yet-viewed video in parent
        // category 1; rewardRequested blocks the calls that would follow on later ticks.
        if (videoProgress >= 80.0f && videoModel?.is_viewed == false && videoModel?.parentCategoryId == 1 && !rewardRequested) {
            val client = OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build()
            // The Retrofit service is built only when no shared instance exists yet, and it is
            // stored for reuse.
            if (ApiService.instance == null) {
                ApiService.instance = Retrofit.Builder()
                    .baseUrl(ApiService.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                    .create(ApiService::class.java)
            }
            val api = ApiService.instance
            videoModel?.let { video ->
                val call = api?.favorite(ApiService.getToken(), video.video_id)
                // The flag is set before the call is enqueued, so a slow response cannot cause a
                // second request.
                rewardRequested = true
                call?.enqueue(FavoriteVideoCallback(this))
            }
        }

        // A position of 0 never overwrites the saved position, which keeps the resume point intact
        // while a new player is loading.
        if ((currentPlayer?.currentPosition ?: 0L) > 0L) {
            lastPosition = currentPlayer?.currentPosition ?: 0L
        }

        binding.debugInfo.debugText.text = "vid sec: $videoSeconds , video progress: $videoProgress %"

        // The remaining time is shown only once the player knows its duration; the text is the
        // player duration minus the argument.
        if ((currentPlayer?.duration ?: 0L) > 0) {
            val remainingTimeView = binding.controls.tvRemainingTime
            currentPlayer?.let { activePlayer ->
                remainingTimeView.text = formatTimer(activePlayer.duration - duration).toString()
                // While playing in party mode, the current position in ms is sent to the party on
                // each progress tick.
                if (isPartyMode && isPlaying) {
                    partyViewModel?.sendWorkoutTime(currentPlayer?.currentPosition?.toInt() ?: 0)
                }
            }
        }
    }

    // Maps a 0..100 volume to a logarithmic player volume.
    fun setVolume(volume: Int) {
        // Inverting and taking the logarithm makes the scale logarithmic. For example, 0 gives 1 -
        // ln100/ln100 = 0, 50 gives about 1 - 0.849 = 0.151, and both 99 and 100 give 1.0.
        val inverted = 100 - volume
        val calculated = (if (inverted > 0) ln(inverted.toDouble()) else 0.0) / ln(100.0)
        val realVolume = (1 - calculated).toFloat()

        currentPlayer?.let { it.volume = realVolume }
    }

    fun createPauseDialog(isError: Boolean): AlertDialog =
        if (isError) {
            DialogHelper.createDialog(
                this,
                getString(R.string.party_lobby_socket_error_title),
                getString(R.string.party_lobby_socket_error_message),
                getString(R.string.party_join_retry),
                getString(R.string.dialog_leave_workout),
                WorkoutVideoPartyCallback(this),
                true,
                iconName = "exclamationMark"
            )
        } else {
            // The normal pause dialog cannot be dismissed by touching outside it, so continue or
            // leave must be chosen.
            DialogHelper.createDialog(
                this,
                getString(R.string.dialog_video_paused_continue_watching),
                null,
                getString(R.string.dialog_continue),
                getString(R.string.dialog_leave_workout),
                WorkoutVideoBackCallback(this),
                true,
                iconName = "pause",
                dismissOnTouchOutside = false
            )
        }

    fun showRandomQuote() {
        binding.tvLoadingQuote.text = resources
            .getStringArray(R.array.video_loading_quotes)
            .random()
    }

    /**
     * Shows the controls and resets the hide countdown to 5 seconds.
     */
    fun onScreenClicked(view: View) {
        binding.controls.tvRemainingTime.visibility = View.VISIBLE
        binding.controls.btnPause.visibility = View.VISIBLE
        binding.controls.btnSoundControl.visibility = View.VISIBLE
        binding.controls.btnSuitControl.visibility = View.VISIBLE
        binding.controls.castButtonContainer.visibility = View.VISIBLE

        if (noSuitMode || App.application.memory.getBoolean("dev_options_video_seeker_enabled", false)) {
            binding.controls.seekerContainer.visibility = View.VISIBLE
        }

        controlsVisible = true
        controlsHideDelay = 5
    }

    fun btnPauseClicked(view: View) {
        // A second press while paused does nothing, unless a socket error calls for the error
        // dialog.
        if (paused && !hasSocketError) return

        // With the suit enabled, the press only refreshes the UI, and the video keeps playing.
        if (hasSuitEnabled()) {
            refreshOnUiThread()
            return
        }

        // stopWorkout and the party pause message run even when the video is not playing.
        stopWorkout()
        if (isPartyMode) {
            partyViewModel?.partySocket?.let { socket ->
                socket.party?.isAdmin?.let { isAdmin ->
                    if (isAdmin) {
                        PartySocket.emitType(socket, "message", "pause")
                    }
                }
            }
        }
        binding.intensityProgress.warmupProgress.setProgress(0)
        binding.intensityProgress.workoutProgress.setProgress(0)

        // Only a playing video saves its position, pauses and gets a dialog.
        if (isPlaying) {
            paused = true
            lastPosition = currentPlayer?.currentPosition ?: 0L
            fadeInQuick(view)
            currentPlayer?.pause()

            // On a socket error, the dialog is kept in pauseDialog and made non-cancelable;
            // otherwise it is passed to setAlertDialog.
            if (hasSocketError) {
                pauseDialog = createPauseDialog(true)
            } else {
                setAlertDialog(createPauseDialog(false))
            }

            if (hasSocketError) {
                pauseDialog?.setCancelable(false)
            }
        }
    }

    fun btnSoundControlClicked(view: View) {
        fadeInQuick(view)

        // Does nothing without an active player, so the mute state and the icon cannot drift
        // apart.
        currentPlayer?.let {
            if (!soundMuted) {
                // Muting uses volume 0 and unmuting uses full volume; the icon follows the new
                // state.
                setVolume(0)
                binding.controls.btnSoundControl.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.sound_control_muted
                    )
                )
            } else {
                setVolume(100)
                binding.controls.btnSoundControl.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.sound_control_video
                    )
                )
            }
            soundMuted = !soundMuted
        }
    }

    override fun btnUsePresetClicked(view: View) {
        // The preset must be valid, and with the suit enabled the press only refreshes the UI.
        if (!validatePreset()) return
        if (hasSuitEnabled()) {
            refreshOnUiThread()
            return
        }
        // The base handler runs only while at least one electrode is on.
        if (!areAllElectrodesOff()) {
            super.btnUsePresetClicked(view)
            presetModel?.let {
                // The load button gets a new background, so both clip drawables are looked up
                // again by layer id; the old references would point at drawables that are no
                // longer shown.
                resetLoadPreset()
                findViewById<LinearLayout>(R.id.tvActSuitConfigLoadPreset).background = ContextCompat.getDrawable(
                    this, R.drawable.load_preset_fill_animation_background_selected
                )
                mClipDrawable = (findViewById<LinearLayout>(R.id.tvSuitConfigOnlyLoadPreset)
                    .background as LayerDrawable).findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
                fallbackClipDrawable = (findViewById<LinearLayout>(R.id.tvActSuitConfigLoadPreset)
                    .background as LayerDrawable).findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable

            }
        }
    }

    /**
     * A session becoming available moves playback to the cast device, and losing it moves playback
     * back to the local ExoPlayer.
     */
    override fun onCastSessionAvailable() = setActivePlayer(castPlayer)
    override fun onCastSessionUnavailable() = setActivePlayer(player)

    override fun onBackPressed() {
        // The panel closes if it is open; otherwise the video pauses. With the suit on, or before
        // the video plays, the pause shows no dialog, so back leaves the screen.

        when (binding.suitControl.suitControlPanel.visibility == View.VISIBLE) {
            true -> binding.suitControl.let {
                // Only the suit control panel is closed; playback is left untouched.
                btnVideoSuitControlCloseClicked(View(baseContext))
            }
            else -> if (hasSuitEnabled() || !isPlaying) super.onBackPressed() else btnPauseClicked(View(baseContext))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Keeps the screen on for the whole workout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mainHandler = Handler(Looper.getMainLooper())
        // Party mode comes from an intent extra that defaults to false.
        isPartyMode = intent.getBooleanExtra("party_select_video", false)

        if (isPartyMode) {
            getVideoStatisticsModel().apply {
                // The party session's start time is recorded in the device's default time zone.
                startedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ").format(Date())
            }
            // The party view model is created only in party mode, so partyViewModel stays null
            // otherwise.
            partyViewModel = ViewModelProvider(
                this,
                CoachViewModelFactory()
            )[PartyViewModel::class.java]

            binding.controls.partyUsers.visibility = View.VISIBLE
            binding.controls.partyIndicator.visibility = View.VISIBLE

            partyViewModel?.let {
                // Users, connection state, messages and workout time are observed only while the
                // activity's lifecycle allows, and each feeds its own handler.
                it.users?.observe(this, Observer { users -> StateHandler(1, this).invoke(users) })
                it.connectionState?.observe(this, Observer(ActionHandler(this, 1)))
                it.message?.observe(this, Observer(LiveDataObserver(4, this)))
                it.workoutTime?.observe(this, Observer(PlanCallback(2, this)))
            }

            getVideoStatisticsModel().isPartyTraining = isPartyMode
            getVideoStatisticsModel().noSuitMode = noSuitMode
        }

        // If the shared CastContext cannot be obtained, the exception is printed and castContext
        // stays null.
        try { castContext = CastContext.getSharedInstance(applicationContext) } catch (e: RuntimeException) { e.printStackTrace() }

        CastButtonFactory.setUpMediaRouteButton(applicationContext, binding.controls.mediaRouteButton)

        binding.debugInfo.debugContainer.visibility = View.GONE
        val startPanelParams = binding.suitControl.startPanel.layoutParams as ViewGroup.MarginLayoutParams
        // Panel margins are converted from 80 dp and 100 dp using the system display density.
        startPanelParams.marginEnd = (80 * Resources.getSystem().displayMetrics.density).toInt()
        binding.suitControl.startPanel.layoutParams = startPanelParams
        val endPanelParams = binding.suitControl.endPanel.layoutParams as ViewGroup.MarginLayoutParams
        endPanelParams.marginStart = (100 * Resources.getSystem().displayMetrics.density).toInt()
        binding.suitControl.endPanel.layoutParams = endPanelParams

        // The controls start hidden; a tap on the screen shows them.
        hideControls()

        if (noSuitMode) {
            binding.controls.btnSuitControl.visibility = View.INVISIBLE
        }

        val loadPresetBackground = findViewById<View>(R.id.tvActSuitConfigLoadPreset).background as LayerDrawable
        mCurrentLoadPresetButton = binding.suitConfig.presetConfig.loadPresetButton as LinearLayout
        // The clip layers inside the two load-preset backgrounds are resolved here; the casts fail
        // if those backgrounds are not layer lists holding a clip layer.
        fallbackClipDrawable = loadPresetBackground.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
        val suitOnlyBackground = findViewById<View>(R.id.tvSuitConfigOnlyLoadPreset).background as LayerDrawable
        mClipDrawable = suitOnlyBackground.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable

        binding.intensityProgress.suitOnlyIndicator.visibility = if (isSuitOnly) View.VISIBLE else View.GONE

        showRandomQuote()
        updateControlViews()
        initData()

        // An invalid preset is recorded in the statistics as a maximum intensity of 0.
        if (!validatePreset())  getVideoStatisticsModel().maxIntensity = 0

        binding.controls.btnBack.setOnClickListener(NavigationClickListener(this, 1))

        // Offline videos offer no cast button.
        if (videoModel?.isOffline == true) {
            binding.controls.mediaRouteButton.visibility = View.GONE
            binding.controls.castButtonContainer.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        binding.intensityProgress.warmupProgress.setProgress(0)
        binding.intensityProgress.workoutProgress.setProgress(0)

        // Closes the suit control panel and logs the workout duration before the players are
        // released.
        btnVideoSuitControlCloseClicked(View(baseContext))
        logFinishEvent(getVideoStatisticsModel().duration)
        // The ExoPlayer and the CastPlayer are released only when an active player exists.
        currentPlayer?.let { player ->
            player.playWhenReady
            currentPlayer?.removeListener(playerListener)
            this.player?.release()
            castPlayer?.setSessionAvailabilityListener(null)
            castPlayer?.release()
        }
        currentPlayer = null
        // Both timers are cancelled and set to null, so a later onResume schedules nothing on
        // them.
        intensityTimer?.cancel()
        intensityTimer = null
        presetTimer?.cancel()
        presetTimer = null
        // A shared progress dialog left open is dismissed and cleared, so it does not outlive this
        // activity.
        ProgressDialogHelper.progressDialog?.let {
            it.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen while the video plays goes through the pause button path, with its
        // dialog.
        currentPlayer?.let {
            if (currentPlayer?.isPlaying == true) {
                btnPauseClicked(View(baseContext))
            }
        }

        mainHandler.removeCallbacks(quoteRotator)
        // Only the tasks are cancelled here; the timers survive so onResume can schedule on them
        // again.
        presetTask?.cancel()
        intensityTask?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Draws behind the system bars and hides them; a swipe shows them briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.playerView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // Up to API 23 the player is created here; on later versions onStart does it, and this
        // also catches a missing player.
        if (Util.SDK_INT <= 23 || currentPlayer == null) {
            initializePlayer()
        }

        // Runs the preset task on the UI thread every 50 ms; a null timer means nothing is
        // scheduled.
        presetTimer?.schedule(object : TimerTask() {
            override fun run() = runOnUiThread(PresetTimerTask(1, this@WorkoutVideoActivity))
        }.also { presetTask = it }, 0L, 50L)

        intensityTimer?.schedule(object : TimerTask() {
            override fun run() {

                // Intensity is sent only with a valid preset while the video plays and is neither
                // paused nor marked finished.
                if (validatePreset() && isPlaying && !finished2 && !paused) this@WorkoutVideoActivity.runOnUiThread(IntensityTimerTask(3, this@WorkoutVideoActivity))

                // Workout progress and the UI refresh run on every one-second tick, whatever the
                // playback state.
                this@WorkoutVideoActivity.runOnUiThread(WorkoutProgressRunnable(1, this@WorkoutVideoActivity))
                refreshOnUiThread()

                // With a suit, a disconnected device triggers checkBleConnection on the main
                // thread.
                if (!noSuitMode && bleDevice?.isConnected == false)
                    lifecycleScope.launch(Dispatchers.Main) {
                        checkBleConnection()
                    }
            }
        }.also { intensityTask = it }, 0L, 1000L)

        // The suit button is hidden without a suit, or when no device exists and no user is logged
        // in.
        if ((bleDevice == null && !App.application.memory.isLoggedIn()) || noSuitMode) {
            binding.controls.btnSuitControl.visibility = View.INVISIBLE
        }
        if (videoModel?.isOffline == true && !noSuitMode) {
            showLoadingViews()
        }
        // The quotes rotate only while the video is not playing; onPause removes the runnable, so
        // each resume posts a single copy.
        if (!isPlaying) mainHandler.post(quoteRotator)
    }

    override fun onStart() {
        super.onStart()
        // From API 24 on, the player is created in onStart instead of onResume.
        if (Util.SDK_INT > 23 && currentPlayer == null) {
            initializePlayer()
        }
    }


    companion object {
        const val ZERO_CODE = 0

        /**
         * JvmStatic makes this callable from Java as a static method that ends the given
         * activity's workout.
         */
        @JvmStatic
        fun handlePartyExit(activity: WorkoutVideoActivity) = activity.leaveWorkout()
    }

}
