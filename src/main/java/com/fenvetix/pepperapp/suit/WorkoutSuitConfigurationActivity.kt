/*
 * Suit-only configuration screen built on BaseWorkoutActivity, driving suit output without a
 * video. onCreate sets the suit-only flags, shows or hides the suit controls depending on
 * isPresetVisible(), and wires the clip layer of the load-preset button. onResume restarts output
 * unless paused and schedules two repeating tasks on the inherited intensityTimer: a body view
 * refresh every 50 ms and a preset progress and chart update every second. Close, back and onPause
 * all go through btnPauseClicked, which either cancels a running preset load or stops output and
 * opens a continue/leave dialog guarded by isPaused.
 */
package com.fenvetix.pepperapp.suit

import android.content.res.Resources
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.peppermove.home.ems.training.R
import databinding.VideoSuitControlBinding
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.dialog.fadeInDelayed
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode
import app.suit.config.BaseWorkoutActivity

class WorkoutSuitConfigurationActivity : BaseWorkoutActivity() {
    override val TAG = "WorkoutSuitOnlyActivity"

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        VideoSuitControlBinding.inflate(
            layoutInflater
        )
    }
    /**
     * True from when the pause dialog opens until the user continues. While set, it blocks a
     * second dialog and keeps onResume from restarting output.
     */
    var isPaused = false
    var pausedValue = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.headerBinding.backButton.visibility = View.VISIBLE
        binding.headerBinding.helpButton.visibility = View.VISIBLE

        isSuitOnly = true
        initViews()

        // Set statistics loggers
        videoStatisticsModel.setSuitOnly(true)
        videoStatisticsModel.setSuitMode(suitMode)

        if (isPresetVisible()) {
            binding.bodyBinding.suitControls.visibility = View.VISIBLE
        } else {
            binding.bodyBinding.suitControls.visibility = View.GONE
        }

        // Load tune preset button
        val buttonBackground = findViewById<View>(R.id.tvSuitConfigOnlyLoadPreset).background
        // A cast used as a statement: it throws ClassCastException if the background is not a
        // LayerDrawable, and otherwise smart-casts buttonBackground for the findDrawableByLayerId
        // call below.
        buttonBackground as LayerDrawable
        // The !! throws NullPointerException if the footer layout lacks the included load-preset
        // binding.
        loadPresetView = binding.footerBinding.loadPresetBinding!!.root
        loadClipDrawable = (buttonBackground.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable)

        binding.headerBinding.backButton.visibility = View.VISIBLE
        binding.headerBinding.helpButton.visibility = View.VISIBLE
        binding.headerBinding.menuButton.visibility = View.GONE

        binding.footerBinding.presetGroup.visibility = View.VISIBLE
        binding.headerBinding.titleText.visibility = View.GONE
        binding.headerBinding.subtitleText.visibility = View.GONE

        // Margins are given in dp and converted to px
        (binding.footerBinding.leftButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Multiplying dp by the density gives pixels: 80 dp at density 2.0 is 160 px, and the
            // 100 dp start margin below is 200 px. Assigning layoutParams back makes the button
            // lay out again with the new margin.
            marginEnd = (80 * Resources.getSystem().displayMetrics.density).toInt()
            binding.footerBinding.leftButton.layoutParams = this
        }

        (binding.footerBinding.rightButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = (100 * Resources.getSystem().displayMetrics.density).toInt()
            binding.footerBinding.rightButton.layoutParams = this
        }
    }

    override fun onResume() {
        super.onResume()

        // Resume the suit unless the pause dialog is still showing
        if (!isPaused) {
            // Output stopped by the pause dialog is restarted only by the dialog's continue
            // result.
            resumeSuit()
        }

        // Start timer for suit data
        intensityTimer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    updateBodyViewControl(false)
                }
            }
        }, 0, 50)

        // Start timer for preset progress and chart data
        intensityTimer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    updatePresetProgressViews()
                }
                // Runs on the timer thread, outside the runOnUiThread block, so only the progress
                // views are updated on the main thread.
                addChartViewData()
            }
        }, 0, 1000)

        // Show loadPreset button
        binding.footerBinding.loadPresetBinding!!.root.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        stopOutput()
        cancelTimers()
    }

    override fun btnVideoSuitControlCloseClicked(view: View) {
        // The close button goes through the same pause flow, so leaving always passes through the
        // dialog.
        btnPauseClicked(view)
    }

    override fun onPause() {
        super.onPause()
        // A throwaway View built from baseContext fills the View parameter when no button was
        // tapped.
        btnPauseClicked(View(baseContext))
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly; the screen closes only
        // through the dialog's leave result.
        btnPauseClicked(View(baseContext))
    }

    // utility buttons
    fun btnPauseClicked(view: View) {
        if (isPaused) {
            return
        }

        // Preset load running
        if (isPresetLoaded) {
            resetLoadPreset()
            return
        } else {
            stopOutput()
        }

        pausedValue = 168

        // Both progress bars are set to zero, to match the stopped output.
        binding.bodyBinding.leftProgress.setProgress(0)
        binding.bodyBinding.rightProgress.setProgress(0)

        fadeInDelayed(view)
        isPaused = true

        // dialog message and button texts
        val message = getString(R.string.dialog_workout_paused_continue_workout)
        val positiveBtn = getString(R.string.dialog_continue)
        val negativeBtn = getString(R.string.dialog_leave_configuration)

        alertDialog = DialogHelper.createDialog(
            this,
            message,
            null,
            positiveBtn,
            negativeBtn,
            callback = object : DismissCallback {
                override fun onResult(result: Int) {
                    // Cleared before the branch for every result except leaving, so the closing
                    // screen shows no second pause dialog.
                    isPaused = result == 0
                    when (result) {
                        // Results 1 and 2 both restart output. Result 0 ends the session before
                        // the screen finishes.
                        1, 2 -> {
                            resumeSuit()
                        }

                        0 -> {
                            endSuitSession()
                            finish()
                        }
                    }
                }
            },
            useImage = true,
            type = "info"
        )
    }

    override fun btnUsePresetClicked(view: View) {
        // Preset load running
        if (isPresetLoaded) {
            resetLoadPreset()
            return
        }

        // When every electrode is off, the tap does nothing. Otherwise the parent handles the
        // preset, and the differences are computed only if that leaves presetModel set.
        if (!areAllElectrodesOff()) {
            super.btnUsePresetClicked(view)

            if (presetModel != null) {
                computePresetDiffs()
            }
        }
    }
}
