/*
 * Plays the suit-connection video bundled with the app in a VideoView and puts a pause flow around
 * it. onCreate loads the stored user and points the view at the raw resource. Prepared and
 * completion events go to separate listener classes, and each listener gets this activity. While
 * the screen is resumed, a Timer posts the playback position to the UI thread once a second, and
 * onStop and onDestroy cancel it. Back press, the pause button and onPause all lead to one
 * continue/leave dialog, and isPaused limits it to a single instance.
 */
package com.fenvetix.pepperapp.nordenex

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.peppermove.home.ems.training.R
import app.binding4.VideoPlayerBinding
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode
import app.nordenex.listeners.VideoCompletionListener
import app.nordenex.listeners.VideoPreparedListener
import app.nordenex.listeners.VideoProgressUpdater

class ConnectTheSuitVideoActivity : BaseActivity(), NetworkResponseListener {
    /**
     * The views are created on first access without locking. That access is the setContentView
     * call in onCreate on the main thread, so every later use gets the same inflated views.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        VideoPlayerBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var userModel: UserModel
    /**
     * Non-null only between onResume and onStop or onDestroy, and each of those cancels and clears
     * it.
     */
    var timer: Timer? = null
    /**
     * Playback position in milliseconds, captured when the dialog opens and sought back to when
     * the user continues.
     */
    var savedPosition = 0
    var isPaused = false
    @JvmField var isVideoReady = false
    @JvmField var controlsVisible = true
    @JvmField var controlsTimeoutSeconds = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.container)

        userModel = App.application.memory.loadUserFromStore()

        binding.titleText.visibility = View.VISIBLE

        val videoUri =
            Uri.parse("android.resource://" + packageName + "/" + R.raw.connect_your_suit)
        binding.videoView.setVideoURI(videoUri)

        binding.videoView.setOnPreparedListener(VideoPreparedListener(this))
        binding.videoView.setOnCompletionListener(VideoCompletionListener(this))
    }

    override fun onResume() {
        super.onResume()

        // Cancelling any earlier timer first keeps a single ticking task, even if onResume runs
        // twice with no onStop between.
        timer?.cancel()
        timer = Timer()
        // With a delay of 0 and a period of 1000 ms, the first tick fires at once and then every
        // second.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Integer division drops the milliseconds before the cast, so 4500 ms is sent as
                // 4.0 seconds.
                runOnUiThread(
                    VideoProgressUpdater(
                        this@ConnectTheSuitVideoActivity,
                        (binding.videoView.currentPosition / 1000).toFloat()
                    )
                )
            }
        }, 0, 1000)
    }

    override fun onStop() {
        super.onStop()

        //Stops live updates
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops live updates
        timer?.cancel()
        timer = null

        // Runs after the timer is cancelled, so no new tick is scheduled against the stopped
        // player.
        binding.videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen for any reason pauses the video and opens the dialog, and the dialog
        // is still showing on return.
        showPauseDialog()
    }

    private fun showPauseDialog() {
        // Back press, the pause button and onPause all call this, so this keeps it to one dialog.
        if (isPaused) {
            return
        }
        binding.videoView.pause()
        isPaused = true
        // Read after pause(), so the saved value is where the video stopped.
        savedPosition = binding.videoView.currentPosition

        // dialog message and button texts
        val message = getString(R.string.dialog_video_paused_continue_watching)
        val positiveBtn = getString(R.string.dialog_continue)
        val negativeBtn = getString(R.string.dialog_leave_workout)

        // The returned dialog is stored in alertDialog, a member this class inherits because it is
        // not declared here.
        alertDialog = DialogHelper.createDialog(
            this,
            message,
            null,
            positiveBtn,
            negativeBtn,
            callback = object : DismissCallback {
                override fun onResult(result: Int) {
                    when (result) {
                        // Results 1 and 2 both resume from the saved position. Any value other
                        // than 0, 1 or 2 leaves isPaused set, so later pause requests return
                        // early.
                        1, 2 -> {
                            // Continue watching
                            binding.videoView.seekTo(savedPosition)
                            binding.videoView.start()
                            isPaused = false
                        }
                        0 -> {
                            // Leave workout
                            val intent = Intent(
                                this@ConnectTheSuitVideoActivity,
                                IntroConnectTheSuitActivity::class.java
                            )
                            // A new intro screen is started and this one is finished, so back from
                            // the intro does not return to the video.
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            },
            useImage = true,
            type = "pause"
        )
    }

    override fun onBackPressed() {
        // Shows the continue/leave dialog; leaving finishes the activity from there.
        showPauseDialog()
    }

    fun onScreenClicked(view: View) {
        // Tapping the screen shows all three overlay groups again and puts controlsVisible and
        // controlsTimeoutSeconds back to their declared starting values.
        binding.overlay.topControls.visibility = View.VISIBLE
        binding.overlay.bottomControls.visibility = View.VISIBLE
        binding.overlay.centerControl.visibility = View.VISIBLE

        controlsVisible = true
        controlsTimeoutSeconds = 5
    }

    fun btnPauseClicked(view: View) {
        showPauseDialog()
    }

    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        // Only request code 839 is handled, and only by logging the response; any other code is
        // ignored.
        when (requestCode) {
            839 -> {
                run {
                    Log.d("ConnectTheSuitVidAct", "FLOW_CHECKS_ onNetworkResponse(survey) $responseWrapper")
                }
            }
        }
    }

    companion object {
        /** The position (ms) the video starts from when none was saved. */
        const val INITIAL_POSITION = 1
    }
}
