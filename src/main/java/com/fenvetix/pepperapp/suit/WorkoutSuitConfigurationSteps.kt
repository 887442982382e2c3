package com.fenvetix.pepperapp.suit

import android.graphics.drawable.ClipDrawable
import android.widget.LinearLayout
import app.suit.config.BaseWorkoutActivity
import com.fenvetix.pepperapp.models.statistics.VideoStatisticsSessionModelCamelCase

/*
 * The steps of the suit-only configuration screen under the names it calls them by, over the suit
 * program and preset-load state that SuitControlBaseActivity, SuitConfigActivity and
 * BaseWorkoutActivity keep.
 */

/** The load-preset button whose fill shows a preset load (mCurrentLoadPresetButton). */
var WorkoutSuitConfigurationActivity.loadPresetView: LinearLayout
    get() = mCurrentLoadPresetButton
    set(value) {
        mCurrentLoadPresetButton = value
    }

/** The clip layer of that button's background (mClipDrawable). */
var WorkoutSuitConfigurationActivity.loadClipDrawable: ClipDrawable
    get() = mClipDrawable
    set(value) {
        mClipDrawable = value
    }

/** A preset load is running: its steps are still being applied to the electrodes. */
val WorkoutSuitConfigurationActivity.isPresetLoaded: Boolean
    get() = hasSession

/** The impulse bars belong to the strength program, the one that runs in impulse cycles. */
fun WorkoutSuitConfigurationActivity.isPresetVisible(): Boolean = isStrengthMode

/** The electrode controls for the preset, then the suit program it was opened with. */
fun WorkoutSuitConfigurationActivity.initViews() {
    updateControlViews()
    initData()
}

/** Starts the suit program when the suit is connected and the program isn't running. */
fun WorkoutSuitConfigurationActivity.resumeSuit() {
    if (isConnected() && !running) {
        startWorkout()
    }
}

/** Switches the suit's outputs off and stops the program's countdown and pulse. */
fun WorkoutSuitConfigurationActivity.stopOutput() {
    if (isConnected()) {
        stopWorkout()
    }
}

/**
 * One 50 ms tick of the strength program's impulse cycle, 168 ticks (8400 ms) counted in
 * pausedValue: the program starts at the start of a cycle and stops 4400 ms into it, and the bars
 * show where the cycle is (none for the first 200 ms, then the left bar up to 4400 ms, then the
 * right one). Idle, paused, without a suit or in another program the bars stay empty.
 */
fun WorkoutSuitConfigurationActivity.updateBodyViewControl(idle: Boolean) {
    val bars = binding.bodyBinding
    if (idle || isPaused || !isConnected() || !isStrengthMode) {
        bars.leftProgress.progress = 0
        bars.rightProgress.progress = 0
        return
    }
    if (pausedValue >= 168) {
        pausedValue = 0
    }
    val position = pausedValue * 50
    pausedValue++

    if (position == 0 && !running) {
        startWorkout()
    } else if (position >= 4400 && running) {
        stopWorkout()
    }

    when (position) {
        in 0..200 -> {
            bars.leftProgress.progress = 0
            bars.rightProgress.progress = 0
        }
        in 200..4400 -> {
            bars.leftProgress.progress = (position - 200) / 40
            bars.rightProgress.progress = 0
        }
        else -> {
            bars.leftProgress.progress = 0
            bars.rightProgress.progress = (position - 4400) / 38
        }
    }
}

/** One second of a running preset load: the button's fill and each electrode a step on. */
fun WorkoutSuitConfigurationActivity.updatePresetProgressViews() = advancePresetLoadAnimation()

/** One second of the session's statistics (duration, intensity, heat zone, points). */
fun WorkoutSuitConfigurationActivity.addChartViewData() = refreshOnUiThread()

/** Ends the session: the program stops and the session's summary opens. */
fun WorkoutSuitConfigurationActivity.endSuitSession() {
    stopOutput()
    BaseWorkoutActivity.finishWorkout(this)
}

fun VideoStatisticsSessionModelCamelCase.setSuitOnly(suitOnly: Boolean) {
    isSuitOnly = suitOnly
}

fun VideoStatisticsSessionModelCamelCase.setSuitMode(mode: String) {
    suitMode = mode
}
