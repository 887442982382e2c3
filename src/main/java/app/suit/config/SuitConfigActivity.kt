/*
 * Drives a screen for adjusting the eight electrode channels of a connected suit and saving the
 * result as a preset. Button handlers change a per-muscle raw step count from 0 to 100 and map it
 * through a mode-specific table to the value kept on the electrode model. Each change becomes a
 * work item that is either sent at once or held in a per-electrode queue while output is off.
 * Adjust-all presses update every electrode without sending and let a delayed task send the batch.
 * Raising a muscle past the lowest steps also re-sends a program-mode update with higher impulse
 * settings for its channel, and saving posts the preset and stores it locally once the server
 * answers.
 */
package app.suit.config

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding4.DebugSuitBinding
import app.binding4.SecondSuitControlsBinding
import app.binding4.SuitConfigurationAllBinding
import app.dialog.DismissCallback
import app.dialog.DialogHelper.createDialog
import app.dialog.fadeInQuick
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.CH
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.CommandWorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.SetENWorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.SetImpulseIntensityPercentWorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program.ZProgramModeUpdate
import com.fenvetix.pepperapp.models.CommandQueueModel
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.preset.SuitElectrodeModel
import com.fenvetix.pepperapp.models.preset.SuitElectrodesModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.fenvetix.pepperapp.models.preset.camelcase.SuitPresetModelCamelCase
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.getDefaultGson
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.workout.SuitControlBaseActivity
import com.peppermove.home.ems.training.R
import org.json.JSONObject

/**
 * Also receives the preset-save reply through NetworkResponseListener. Every control handler needs
 * userModel.suitPresetModel and its eight electrodes, which onCreate creates; the !! dereferences
 * throughout rely on that.
 */
open class SuitConfigActivity : SuitControlBaseActivity(), NetworkResponseListener {

    //ui
    private val presetListBinding: DebugSuitBinding by lazy(LazyThreadSafetyMode.NONE) { binding<DebugSuitBinding>() }
    /**
     * Both control bars are looked up lazily and without locking (LazyThreadSafetyMode.NONE), so
     * they must first be read on one thread; updateControlViews reads them on every redraw.
     */
    val suitControlsBinding: SuitConfigurationAllBinding by lazy(LazyThreadSafetyMode.NONE) { binding<SuitConfigurationAllBinding>() }
    val secondSuitControlsBinding: SecondSuitControlsBinding by lazy(LazyThreadSafetyMode.NONE) { binding<SecondSuitControlsBinding>() }

    // Sends the collected "all electrodes" changes in one go after the adjust-all delay
    val refreshTask = Runnable {
        // For each electrode still switched on, sends the change from the snapshot taken at the
        // start of the latest increaseAll or decreaseAll to the electrode's current mapped value;
        // switched-off electrodes get nothing. Each press overwrites the snapshot, so after two
        // quick presses the old value is the one from before the second press.
        val electrodes = userModel.suitPresetModel!!.electrodes!!
        if (electrodes.electrode_1!!.status) sendIntensityCommand(electrode1Value, electrodes.electrode_1!!.value, chestId)
        if (electrodes.electrode_3!!.status) sendIntensityCommand(electrode3Value, electrodes.electrode_3!!.value, armsId)
        if (electrodes.electrode_5!!.status) sendIntensityCommand(electrode5Value, electrodes.electrode_5!!.value, absId)
        if (electrodes.electrode_7!!.status) sendIntensityCommand(electrode7Value, electrodes.electrode_7!!.value, legsId)
        if (electrodes.electrode_2!!.status) sendIntensityCommand(electrode2Value, electrodes.electrode_2!!.value, shouldersId)
        if (electrodes.electrode_4!!.status) sendIntensityCommand(electrode4Value, electrodes.electrode_4!!.value, upperBackId)
        // electrode_6 pairs with lowerBackId (8) and electrode_8 with glutesId (6); for every
        // other electrode the number equals the muscle id.
        if (electrodes.electrode_6!!.status) sendIntensityCommand(electrode6Value, electrodes.electrode_6!!.value, lowerBackId)
        if (electrodes.electrode_8!!.status) sendIntensityCommand(electrode8Value, electrodes.electrode_8!!.value, glutesId)
    }

    /**
     * Open so subclasses can log under their own tag.
     */
    open val TAG: String = "BaseWorkoutSuitConfigAct"

    /**
     * Read once when the activity object is created, so changing the stored flag takes effect only
     * on a new instance. When true, adjust-all always steps by 1, and the 99 cap and the 0 floor
     * in increaseIntensity and decreaseIntensity are skipped.
     */
    val isCustomIntensityEnabled: Boolean =
        ServiceProvider.provideUserStorage().getBoolean("dev_options_custom_intensity", false)

    /**
     * Switches one muscle's channel on or off without touching its intensity. It calls CH.On or
     * CH.Off for the muscle's CH value, then wraps CH.getStatus(bleDevice) in a SetENWorkItem, so
     * the item carries whatever that returns after the call. The muscle id doubles as the queue
     * tag, so while output is off this replaces any pending intensity command for the same muscle.
     */
    fun setChannelEnabled(muscleId: Int, enabled: Boolean) {
        val channel = channelCommandFor(muscleId)
        val channelEnum = channelFor(muscleId)
        val command: CommandWorkItem
        val operation: String

        if (enabled) {
            CH.On(bleDevice, channel)
            command = SetENWorkItem(bleDevice, CH.getStatus(bleDevice))
            operation = "ON"
        } else {
            CH.Off(bleDevice, channel)
            command = SetENWorkItem(bleDevice, CH.getStatus(bleDevice))
            operation = "OFF"
        }

        enqueueCommand(
            command,
            "operation: $operation on: ${enabled} , tag: ${muscleNameFor(muscleId)}",
            muscleId
        )
    }

    /**
     * Baseline impulse width for the current mode: pausePhaseDefault in relax mode,
     * pulseTimeDefault otherwise. updateProgramMode compares a channel's width against this to
     * tell whether the raised or the base setting is active.
     */
    fun getImpulseWidth(): Int {
        return if (isRelaxMode) {
            pausePhaseDefault
        } else {
            pulseTimeDefault
        }
    }

    /**
     * Turns a raw step into the value stored on the electrode and sent to the device. -1 maps to
     * 0. Otherwise the first true flag among strength, cardio and relax picks table C, A or B, and
     * with no mode set the step passes through. Example: step 20 gives 19 in strength, 30 in
     * cardio and 25 in relax. The tables have 101 entries, so with a mode set any step outside
     * 0..100 other than -1 throws ArrayIndexOutOfBoundsException.
     */
    fun mapIntensity(intensity: Int): Int {
        return when {
            intensity == -1 -> 0
            isStrengthMode -> intensityTableC[intensity]
            isCardioMode -> intensityTableA[intensity]
            isRelaxMode -> intensityTableB[intensity]
            else -> intensity
        }
    }

    /**
     * Chooses the command from the old and new stored values. An old value of 0 is treated as off,
     * so only an ON item is built and newValue is not carried in it. A new value of 0 after a
     * nonzero old value builds an OFF item. Otherwise a SetImpulseIntensityPercentWorkItem carries
     * newValue for the muscle's Channel. Example in strength mode: step 0 to 1 stores 1 and sends
     * ON; step 1 to 2 still stores 1 and sends VALUE 1. The result always goes through
     * enqueueCommand.
     */
    fun sendIntensityCommand(oldValue: Int, newValue: Int, muscleId: Int) {
        val channel = channelCommandFor(muscleId)
        val channelEnum = channelFor(muscleId)
        val command: CommandWorkItem
        val operation: String
        if (oldValue == 0) {
            CH.On(bleDevice, channel)
            command = SetENWorkItem(bleDevice, CH.getStatus(bleDevice))
            operation = "ON"
        } else {
            if (newValue == 0) {
                CH.Off(bleDevice, channel)
                command = SetENWorkItem(bleDevice, CH.getStatus(bleDevice))
                operation = "OFF"
            } else {
                command = SetImpulseIntensityPercentWorkItem(
                    bleDevice,
                    channelEnum,
                    newValue
                )
                operation = "VALUE"
            }
        }
        enqueueCommand(
            command,
            "operation: $operation oldV: $oldValue newV: $newValue , tag: ${muscleNameFor(muscleId)}",
            muscleId
        )
    }

    /**
     * Maps a muscle id to its CH value and must stay in step with channelFor, which uses the same
     * channel numbers (chest 5, shoulders 3, arms 6, upper back 4, abs 8, glutes 2, legs 7, lower
     * back 1). Unknown ids give null.
     */
    fun channelCommandFor(muscleId: Int): CH? {
        return when (muscleId) {
            chestId -> CH.C5
            shouldersId -> CH.C3
            armsId -> CH.C6
            upperBackId -> CH.C4
            absId -> CH.C8
            glutesId -> CH.C2
            legsId -> CH.C7
            lowerBackId -> CH.C1
            else -> null
        }
    }

    /**
     * Same mapping as channelCommandFor, but to the Channel enum used by intensity and
     * program-mode items. A null result makes the impulse setters and the low branch of
     * updateProgramMode leave the channel alone. In the high branch it leaves currentWidth null,
     * so nothing is sent.
     */
    fun channelFor(muscleId: Int): Channel? {
        return when (muscleId) {
            //E1
            chestId -> Channel.CHANNEL5
            //E2
            shouldersId -> Channel.CHANNEL3
            //E3
            armsId -> Channel.CHANNEL6
            //E4
            upperBackId -> Channel.CHANNEL4
            //E5
            absId -> Channel.CHANNEL8
            //E6
            glutesId -> Channel.CHANNEL2
            //E7
            legsId -> Channel.CHANNEL7
            //E8
            lowerBackId -> Channel.CHANNEL1
            else -> null
        }
    }

    /**
     * Label used only in queue and command log messages.
     */
    fun muscleNameFor(muscleId: Int): String {
        return when (muscleId) {
            chestId -> "CHEST"
            shouldersId -> "SHOULDERS"
            armsId -> "ARM~S"
            upperBackId -> "UPPER_BACK"
            absId -> "ABS"
            glutesId -> "GLUTES"
            legsId -> "LEGS"
            lowerBackId -> "LOWER_BACK"
            else -> "UNKNOWN"
        }
    }

    /**
     * Muscle ids used as keys across the screen: they select the counter, channel and label, and
     * they tag queued commands.
     */
    val chestId = 1
    val shouldersId = 2
    val armsId = 3
    val upperBackId = 4

    val absId = 5
    /**
     * lowerBackId is 8 and glutesId is 6, which is why electrode_6 is driven with lowerBackId and
     * electrode_8 with glutesId.
     */
    val lowerBackId = 8
    val glutesId = 6
    val legsId = 7


    /**
     * When true, isReady returns false, so every handler here returns without acting and the
     * controls are drawn in their off state.
     */
    var isBusy = false


    /**
     * Set in onCreate from stored memory; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userModel: UserModel

    /**
     * Reset to 0 together with the load session and copied to fallbackClipDrawable's level.
     */
    var loadProgress = 0

    /**
     * Must be set before resetLoadPreset runs while isSuitOnly is false, because that path hides
     * it.
     */
    lateinit var mCurrentLoadPresetButton: LinearLayout

    /**
     * Clip layer of the load-preset button background. resetLoadPreset replaces it with the layer
     * of a fresh drawable, so any older reference no longer affects the visible one.
     */
    lateinit var mClipDrawable: ClipDrawable
    /**
     * Optional second progress drawable, reset only when present.
     */
    var fallbackClipDrawable: ClipDrawable? = null

    /**
     * Comes from the suit-only intent extra; when true, resetLoadPreset leaves the load button's
     * visibility as it is.
     */
    var isSuitOnly = false

    /**
     * Raw step counters per muscle, kept within 0..100. The sensor labels show them and a saved
     * preset stores them, while electrode.value holds the mapped value. All start at 0 on each new
     * activity.
     */
    var chestIntensity = 0
    var shouldersIntensity = 0
    var armsIntensity = 0
    var upperBackIntensity = 0
    var absIntensity = 0
    var lowerBackIntensity = 0
    var legsIntensity = 0
    var glutesIntensity = 0

    /**
     * Plus on the left 1 row: electrode_1, chest, channel 5. Like every sensor handler it does
     * nothing unless isReady. While a preset load session is active, the press only cancels the
     * session through resetLoadPreset and leaves the electrode unchanged. increaseIntensity sends
     * or queues the command before updateControlViews redraws.
     */
    fun btnLeft1OptionPlusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft1OptionPlusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }

        view.fadeInQuick()
        increaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_1!!,
            chestId
        )

        updateControlViews()


    }

    /**
     * Chest minus. decreaseIntensity stops at step 0, and with custom intensity off a press from
     * step 1 down to 0 sends OFF.
     */
    fun btnLeft1OptionMinusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft1OptionMinusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }

        view.fadeInQuick()
        decreaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_1!!,
            chestId
        )
        updateControlViews()
    }

    /**
     * The sensor button flips electrode_1.status and sends the matching channel ON or OFF. The
     * step counter is kept, so switching back on shows the previous step.
     */
    fun btnLeft1OptionSensorClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft1OptionSensorClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        toggleElectrode(
            userModel.suitPresetModel!!.electrodes!!.electrode_1!!,
            chestId
        )
        view.fadeInQuick()
        updateControlViews()
    }

    /**
     * Left 3 row: electrode_3, arms, channel 6. While electrode_3 is switched off, plus and minus
     * are ignored inside increaseIntensity and decreaseIntensity, though updateControlViews still
     * redraws.
     */
    fun btnLeft3OptionPlusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft3OptionPlusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        increaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_3!!,
            armsId
        )
        updateControlViews()
    }

    fun btnLeft3OptionMinusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft3OptionMinusClicked")
        if (hasSession) {
            resetLoadPreset()

            return
        }


        view.fadeInQuick()
        decreaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_3!!,
            armsId
        )
        updateControlViews()
    }

    fun btnLeft3OptionSensorClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft3OptionSensorClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        toggleElectrode(
            userModel.suitPresetModel!!.electrodes!!.electrode_3!!,
            armsId
        )
        view.fadeInQuick()
        updateControlViews()

    }

    /**
     * Left 5 row: electrode_5, abs, channel 8.
     */
    fun btnLeft5OptionPlusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft5OptionPlusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        increaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_5!!,
            absId,
        )
        updateControlViews()
    }

    fun btnLeft5OptionMinusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft5OptionMinusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        decreaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_5!!,
            absId,
        )
        updateControlViews()
    }

    fun btnLeft5OptionSensorClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft5OptionSensorClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        toggleElectrode(
            userModel.suitPresetModel!!.electrodes!!.electrode_5!!,
            absId,
        )
        view.fadeInQuick()
        updateControlViews()
    }

    /**
     * Left 7 row: electrode_7, legs, channel 7.
     */
    fun btnLeft7OptionPlusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft7OptionPlusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        increaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_7!!,
            legsId
        )
        updateControlViews()
    }

    fun btnLeft7OptionMinusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft7OptionMinusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        decreaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_7!!,
            legsId
        )
        updateControlViews()
    }

    fun btnLeft7OptionSensorClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnLeft7OptionSensorClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        toggleElectrode(
            userModel.suitPresetModel!!.electrodes!!.electrode_7!!,
            legsId
        )
        view.fadeInQuick()
        updateControlViews()
    }

    /**
     * Right 2 row: electrode_2, shoulders, channel 3.
     */
    fun btnRight2OptionPlusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight2OptionPlusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        increaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_2!!,
            shouldersId
        )
        updateControlViews()
    }

    fun btnRight2OptionMinusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight2OptionMinusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        decreaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_2!!,
            shouldersId
        )
        updateControlViews()
    }

    fun btnRight2OptionSensorClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight2OptionSensorClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        toggleElectrode(
            userModel.suitPresetModel!!.electrodes!!.electrode_2!!,
            shouldersId
        )
        view.fadeInQuick()
        updateControlViews()
    }

    /**
     * Right 4 row: electrode_4, upper back, channel 4.
     */
    fun btnRight4OptionPlusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight4OptionPlusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        increaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_4!!,
            upperBackId
        )
        updateControlViews()
    }

    fun btnRight4OptionMinusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight4OptionMinusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }

        view.fadeInQuick()
        decreaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_4!!,
            upperBackId
        )
        updateControlViews()
    }

    fun btnRight4OptionSensorClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight4OptionSensorClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        toggleElectrode(
            userModel.suitPresetModel!!.electrodes!!.electrode_4!!,
            upperBackId
        )
        view.fadeInQuick()
        updateControlViews()
    }

    /**
     * Right 6 row: electrode_6 paired with lowerBackId (8), channel 1; the counter moved is
     * lowerBackIntensity.
     */
    fun btnRight6OptionPlusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight6OptionPlusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        increaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_6!!,
            lowerBackId
        )
        updateControlViews()
    }

    fun btnRight6OptionMinusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight6OptionMinusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        view.fadeInQuick()
        decreaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_6!!,
            lowerBackId
        )
        updateControlViews()
    }

    fun btnRight6OptionSensorClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight6OptionSensorClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        toggleElectrode(
            userModel.suitPresetModel!!.electrodes!!.electrode_6!!,
            lowerBackId
        )
        view.fadeInQuick()
        updateControlViews()
    }

    /**
     * Right 8 row: electrode_8 paired with glutesId (6), channel 2; the counter moved is
     * glutesIntensity.
     */
    fun btnRight8OptionPlusClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight8OptionPlusClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }



        view.fadeInQuick()
        increaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_8!!,
            glutesId
        )
        updateControlViews()
    }

    fun btnRight8OptionMinusClicked(view: View) {
        if (!isReady()) {
            return
        }
        if (hasSession) {
            resetLoadPreset()
            return
        }


        // Logged only after the session check, so unlike the other handlers, a press that just
        // cancels a load session leaves no log line here.
        Log.d(TAG, "FLOW_EL_ btnRight8OptionMinusClicked")
        view.fadeInQuick()
        decreaseIntensity(
            userModel.suitPresetModel!!.electrodes!!.electrode_8!!,
            glutesId
        )
        updateControlViews()
    }

    fun btnRight8OptionSensorClicked(view: View) {
        if (!isReady()) {
            return
        }
        Log.d(TAG, "FLOW_EL_ btnRight8OptionSensorClicked")
        if (hasSession) {
            resetLoadPreset()
            return
        }


        toggleElectrode(
            userModel.suitPresetModel!!.electrodes!!.electrode_8!!,
            glutesId
        )
        view.fadeInQuick()
        updateControlViews()
    }

    /**
     * Per-electrode snapshot of electrode.value, taken by increaseAll and decreaseAll before they
     * step; refreshTask uses these as the old values. A snapshot of 0 makes refreshTask send ON
     * rather than a value, and a missing electrode is recorded as 0.
     */
    var electrode1Value = 0
    var electrode2Value = 0
    var electrode3Value = 0
    var electrode4Value = 0
    var electrode5Value = 0
    var electrode6Value = 0
    var electrode7Value = 0
    var electrode8Value = 0
    var pendingAdjustC: Int = 0
    var pendingAdjustD: Int = 0

    /**
     * Cancels a preset load in progress and returns the load button to its empty state. It clears
     * hasSession, loadProgress, both clip levels, the loaded electrodesModel, intensityFactor and
     * pendingCount, so a later load starts from nothing. mClipDrawable, and
     * mCurrentLoadPresetButton unless isSuitOnly, must already be set. Every handler calls this
     * instead of acting when hasSession is true.
     */
    fun resetLoadPreset() {
        if (!isSuitOnly) {
            mCurrentLoadPresetButton.visibility = View.GONE
        }

        hasSession = false
        loadProgress = 0
        mClipDrawable.level = 0
        fallbackClipDrawable?.level = loadProgress


        electrodesModel = null
        intensityFactor = 0f
        pendingCount = 0


        // Inflates a fresh background and then re-reads mClipDrawable from it, so later progress
        // updates reach the drawable actually shown; the level reset above applied to the replaced
        // one.
        findViewById<LinearLayout>(R.id.tvSuitConfigOnlyLoadPreset).background =
            ContextCompat.getDrawable(this, R.drawable.load_preset_fill_animation_background)
        mClipDrawable =
            (findViewById<View>(R.id.tvSuitConfigOnlyLoadPreset).background as LayerDrawable).findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable

    }

    var pendingAdjustE: Int = 0
    var pendingAdjustF: Int = 0

    /**
     * Re-sends the program for one channel when its raw step (level, not the mapped value) crosses
     * between 1 and 2. At step 2 or more, if the stored width still equals getImpulseWidth(), a
     * new update gets the raised width (and in cardio the raised length). The same fields are
     * written into zProgramModeUpdate, and the update is queued. At step 0 or 1, a width above the
     * baseline is lowered back the same way. In every other case nothing is sent.
     */
    fun updateProgramMode(level: Int, muscleId: Int) {
        // Constructor values shared by both branches: impulseLength is the base length, and the
        // width passed is the raised width for the mode, matching what setHighImpulseWidth writes.
        // The per-channel setters then set the selected channel.
        val impulseLength = posePhaseDefault
        val impulseWidth = circleDegrees
        val relaxImpulseWidth = gaugeLimit

        if (level > 1) {
            // The program is only re-sent while the channel still runs on the base impulse width
            val currentWidth = when (channelFor(muscleId)) {
                Channel.CHANNEL1 -> zProgramModeUpdate?.impulseWidthUsChannel1
                Channel.CHANNEL2 -> zProgramModeUpdate?.impulseWidthUsChannel2
                Channel.CHANNEL3 -> zProgramModeUpdate?.impulseWidthUsChannel3
                Channel.CHANNEL4 -> zProgramModeUpdate?.impulseWidthUsChannel4
                Channel.CHANNEL5 -> zProgramModeUpdate?.impulseWidthUsChannel5
                Channel.CHANNEL6 -> zProgramModeUpdate?.impulseWidthUsChannel6
                Channel.CHANNEL7 -> zProgramModeUpdate?.impulseWidthUsChannel7
                Channel.CHANNEL8 -> zProgramModeUpdate?.impulseWidthUsChannel8
                else -> null
            }
            // Example: if the channel still runs at the baseline when the step goes from 1 to 2,
            // this sends once. At step 3 the stored width already holds the raised value, so as
            // long as that differs from the baseline the check fails and nothing more is sent.
            if (currentWidth != null && currentWidth == getImpulseWidth()) {
                val request = ZProgramModeUpdate(
                    bleDevice,
                    isCardioMode,
                    if (isRelaxMode) relaxImpulseWidth else impulseWidth,
                    impulseLength
                )
                request.selectedChannel = channelFor(muscleId)
                setHighImpulseWidth(request, muscleId)
                // The stored update is changed to match the request, so the next call compares
                // against what was just sent.
                val current = zProgramModeUpdate ?: return
                setHighImpulseWidth(current, muscleId)
                if (isCardioMode) {
                    setHighImpulseLength(request, muscleId)
                    val latest = zProgramModeUpdate ?: return
                    setHighImpulseLength(latest, muscleId)
                }
                addWorkItem(request, "zProgramMode")
                return
            }
        }
        // A missing stored update falls back to the baseline, which the check below treats as
        // already low.
        if (level < 2) {
            val currentWidth = when (channelFor(muscleId)) {
                Channel.CHANNEL1 -> zProgramModeUpdate?.impulseWidthUsChannel1 ?: getImpulseWidth()
                Channel.CHANNEL2 -> zProgramModeUpdate?.impulseWidthUsChannel2 ?: getImpulseWidth()
                Channel.CHANNEL3 -> zProgramModeUpdate?.impulseWidthUsChannel3 ?: getImpulseWidth()
                Channel.CHANNEL4 -> zProgramModeUpdate?.impulseWidthUsChannel4 ?: getImpulseWidth()
                Channel.CHANNEL5 -> zProgramModeUpdate?.impulseWidthUsChannel5 ?: getImpulseWidth()
                Channel.CHANNEL6 -> zProgramModeUpdate?.impulseWidthUsChannel6 ?: getImpulseWidth()
                Channel.CHANNEL7 -> zProgramModeUpdate?.impulseWidthUsChannel7 ?: getImpulseWidth()
                Channel.CHANNEL8 -> zProgramModeUpdate?.impulseWidthUsChannel8 ?: getImpulseWidth()
                else -> return
            }
            // Lowers only when the channel currently runs above the baseline; an equal or smaller
            // width means nothing was raised.
            if (currentWidth <= getImpulseWidth()) {
                return
            }
            val request = ZProgramModeUpdate(
                bleDevice,
                isCardioMode,
                if (isRelaxMode) relaxImpulseWidth else impulseWidth,
                impulseLength
            )
            request.selectedChannel = channelFor(muscleId)
            setLowImpulseWidth(request, muscleId)
            val current = zProgramModeUpdate
            if (current != null) {
                setLowImpulseWidth(current, muscleId)
                if (isCardioMode) {
                    setLowImpulseLength(request, muscleId)
                    val latest = zProgramModeUpdate ?: return
                    setLowImpulseLength(latest, muscleId)
                }
                addWorkItem(request, "zProgramMode")
            }
        }
    }

    /**
     * Writes the raised length negativePhaseDefault into the length field of the muscle's channel
     * only; other channels and unknown muscles leave update unchanged. Called here only in cardio
     * mode.
     */
    fun setHighImpulseLength(update: ZProgramModeUpdate, muscleId: Int) {
        val channel = channelFor(muscleId)
        val length = negativePhaseDefault
        when (channel) {
            Channel.CHANNEL1 -> update.impulseLengthHzChannel1 = length
            Channel.CHANNEL2 -> update.impulseLengthHzChannel2 = length
            Channel.CHANNEL3 -> update.impulseLengthHzChannel3 = length
            Channel.CHANNEL4 -> update.impulseLengthHzChannel4 = length
            Channel.CHANNEL5 -> update.impulseLengthHzChannel5 = length
            Channel.CHANNEL6 -> update.impulseLengthHzChannel6 = length
            Channel.CHANNEL7 -> update.impulseLengthHzChannel7 = length
            Channel.CHANNEL8 -> update.impulseLengthHzChannel8 = length
            else -> return
        }
    }

    /**
     * Writes the raised width for the current mode (gaugeLimit in relax, circleDegrees otherwise)
     * into the muscle's channel; updateProgramMode passes the same value to the constructor.
     */
    fun setHighImpulseWidth(update: ZProgramModeUpdate, muscleId: Int) {
        val width = if (isRelaxMode) gaugeLimit else circleDegrees
        when (channelFor(muscleId)) {
            Channel.CHANNEL1 -> update.impulseWidthUsChannel1 = width
            Channel.CHANNEL2 -> update.impulseWidthUsChannel2 = width
            Channel.CHANNEL3 -> update.impulseWidthUsChannel3 = width
            Channel.CHANNEL4 -> update.impulseWidthUsChannel4 = width
            Channel.CHANNEL5 -> update.impulseWidthUsChannel5 = width
            Channel.CHANNEL6 -> update.impulseWidthUsChannel6 = width
            Channel.CHANNEL7 -> update.impulseWidthUsChannel7 = width
            Channel.CHANNEL8 -> update.impulseWidthUsChannel8 = width
            else -> return
        }
    }

    /**
     * Puts the channel's length back to posePhaseDefault, the base length that is also passed to
     * the constructor.
     */
    fun setLowImpulseLength(update: ZProgramModeUpdate, muscleId: Int) {
        val channel = channelFor(muscleId)
        val length = posePhaseDefault
        when (channel) {
            Channel.CHANNEL1 -> update.impulseLengthHzChannel1 = length
            Channel.CHANNEL2 -> update.impulseLengthHzChannel2 = length
            Channel.CHANNEL3 -> update.impulseLengthHzChannel3 = length
            Channel.CHANNEL4 -> update.impulseLengthHzChannel4 = length
            Channel.CHANNEL5 -> update.impulseLengthHzChannel5 = length
            Channel.CHANNEL6 -> update.impulseLengthHzChannel6 = length
            Channel.CHANNEL7 -> update.impulseLengthHzChannel7 = length
            Channel.CHANNEL8 -> update.impulseLengthHzChannel8 = length
            else -> return
        }
    }

    /**
     * Puts the channel's width back to the low value: pausePhaseDefault in relax, which is also
     * getImpulseWidth() there, and lowPulseTimeDefault otherwise.
     */
    fun setLowImpulseWidth(update: ZProgramModeUpdate, muscleId: Int) {
        val width = if (isRelaxMode) pausePhaseDefault else lowPulseTimeDefault
        when (channelFor(muscleId)) {
            Channel.CHANNEL1 -> update.impulseWidthUsChannel1 = width
            Channel.CHANNEL2 -> update.impulseWidthUsChannel2 = width
            Channel.CHANNEL3 -> update.impulseWidthUsChannel3 = width
            Channel.CHANNEL4 -> update.impulseWidthUsChannel4 = width
            Channel.CHANNEL5 -> update.impulseWidthUsChannel5 = width
            Channel.CHANNEL6 -> update.impulseWidthUsChannel6 = width
            Channel.CHANNEL7 -> update.impulseWidthUsChannel7 = width
            Channel.CHANNEL8 -> update.impulseWidthUsChannel8 = width
            else -> return
        }
    }

    /**
     * Debounces adjust-all sends. Each call cancels the pending refreshTask and, unless every
     * electrode is off, posts it again 300 ms later on the main looper. Example: three plus-all
     * presses 100 ms apart give a single send 300 ms after the third. The handler is created on
     * first use, and from then on adjust-all steps skip their own immediate sends.
     */
    fun scheduleRefresh() {
        delayHandler?.removeCallbacks(refreshTask)
        if (areAllElectrodesOff()) {
            return
        } else {

            if (delayHandler == null) {
                delayHandler = Handler(Looper.getMainLooper())
            }
            delayHandler?.postDelayed(refreshTask, 300L)
        }
    }

    /**
     * Null until the first scheduleRefresh; while it is null, adjust-all steps send their commands
     * one by one.
     */
    var delayHandler: Handler? = null
    /**
     * Routes a command by output state. With output enabled it goes straight to addWorkItem.
     * Otherwise it is held in commandQueue, tagged with the muscle id, and replaces anything
     * already pending for that muscle, so only the last change per muscle remains. Example: with
     * output off, chest ON followed by two chest VALUE changes leaves one entry, the last VALUE
     * item.
     */
    fun enqueueCommand(
        command: CommandWorkItem,
        commandTag: String,
        electrodeNumber: Int
    ) {
        if (outputEnabled) {
            Log.d(TAG, "FLOW_COMM_: EXECUTE COMMAND")
            Log.d(TAG, "FLOW_COMM_: $commandTag")
            addWorkItem(command, commandTag)
            return
        }

        Log.d(TAG, "FLOW_COMM_: ADD TO QUEUE")
        Log.d(TAG, "FLOW_COMM_: $commandTag")

        val queue = commandQueue

        // Only the latest pending command per electrode is kept
        queue.removeAll { it.electrodeTag == electrodeNumber }


        val entry = CommandQueueModel()
        entry.electrodeTag = electrodeNumber
        entry.commandWorkItem = command

        queue.add(entry)
    }

    /**
     * Flips the model status first, so setChannelEnabled receives the new state.
     */
    fun toggleElectrode(electrode: SuitElectrodeModel, muscleId: Int) {
        electrode.status = !electrode.status
        setChannelEnabled(muscleId = muscleId, enabled = electrode.status)
    }

    /**
     * Steps one muscle up. It returns early when the device is not ready or the electrode is
     * switched off, so a disabled electrode keeps its counter. The raw counter rises by amount,
     * capped at 100, and mapIntensity gives the stored value; an unknown muscle id uses step 0.
     * Example: in cardio, arms at step 19 with amount 5 becomes step 24 and stored value
     * intensityTableA[24] = 32.
     */
    fun increaseIntensity(
        electrode: SuitElectrodeModel,
        muscleId: Int,
        amount: Int = 1,
        isAdjustAll: Boolean = false
    ) {

        if (!isReady()) {
            return
        }

        if (!electrode.status) {
            return
        }

        val newValue = when (muscleId) {
            chestId -> {
                chestIntensity += amount
                if (chestIntensity > 100) {
                    chestIntensity = 100
                }
                chestIntensity
            }

            shouldersId -> {
                shouldersIntensity += amount
                if (shouldersIntensity > 100) {
                    shouldersIntensity = 100
                }
                shouldersIntensity
            }

            armsId -> {
                armsIntensity += amount
                if (armsIntensity > 100) {
                    armsIntensity = 100
                }
                armsIntensity
            }

            upperBackId -> {
                upperBackIntensity += amount
                if (upperBackIntensity > 100) {
                    upperBackIntensity = 100
                }
                upperBackIntensity
            }

            absId -> {
                absIntensity += amount
                if (absIntensity > 100) {
                    absIntensity = 100
                }
                absIntensity
            }

            lowerBackId -> {
                lowerBackIntensity += amount
                if (lowerBackIntensity > 100) {
                    lowerBackIntensity = 100
                }
                lowerBackIntensity
            }

            legsId -> {
                legsIntensity += amount
                if (legsIntensity > 100) {
                    legsIntensity = 100
                }
                legsIntensity
            }

            glutesId -> {
                glutesIntensity += amount
                if (glutesIntensity > 100) {
                    glutesIntensity = 100
                }
                glutesIntensity
            }

            else -> {
                0
            }
        }
        val finalValue = mapIntensity(newValue)


        // Without custom intensity, a stored value of 100 or more is first lowered to 99, so that
        // is what oldValue records.
        if (!isCustomIntensityEnabled) {
            if (electrode.value >= 100) {
                electrode.value = 99
            }
        }
        val oldValue = electrode.value
        electrode.value = finalValue
        if (electrode.value > 255) {
            electrode.value = 255
        }
        // Program mode is judged on the raw step, before any send.
        updateProgramMode(newValue, muscleId)

        // During adjust-all, once the debounce handler exists and output is on, the send is left
        // to refreshTask; otherwise the command goes out now.
        if (isAdjustAll && delayHandler != null && outputEnabled) return

        sendIntensityCommand(
            oldValue = oldValue,
            newValue = electrode.value,
            muscleId = muscleId
        )

    }

    /**
     * Mirror of increaseIntensity: the raw counter falls by amount, floored at 0, and is mapped
     * the same way. Example: in strength mode, chest at step 12 with amount 5 becomes step 7 and
     * stored value intensityTableC[7] = 3.
     */
    fun decreaseIntensity(
        electrode: SuitElectrodeModel,
        muscleId: Int,
        amount: Int = 1,
        isAdjustAll: Boolean = false
    ) {

        if (!isReady()) {
            return
        }

        if (!electrode.status) {
            return
        }

        val newValue = when (muscleId) {
            chestId -> {
                chestIntensity -= amount
                if (chestIntensity < 0) {
                    chestIntensity = 0
                }
                chestIntensity
            }

            shouldersId -> {
                shouldersIntensity -= amount
                if (shouldersIntensity < 0) {
                    shouldersIntensity = 0
                }
                shouldersIntensity
            }

            armsId -> {
                armsIntensity -= amount
                if (armsIntensity < 0) {
                    armsIntensity = 0
                }
                armsIntensity
            }

            upperBackId -> {
                upperBackIntensity -= amount
                if (upperBackIntensity < 0) {
                    upperBackIntensity = 0
                }
                upperBackIntensity
            }

            absId -> {
                absIntensity -= amount
                if (absIntensity < 0) {
                    absIntensity = 0
                }
                absIntensity
            }

            lowerBackId -> {
                lowerBackIntensity -= amount
                if (lowerBackIntensity < 0) {
                    lowerBackIntensity = 0
                }
                lowerBackIntensity
            }

            legsId -> {
                legsIntensity -= amount
                if (legsIntensity < 0) {
                    legsIntensity = 0
                }
                legsIntensity
            }

            glutesId -> {
                glutesIntensity -= amount
                if (glutesIntensity < 0) {
                    glutesIntensity = 0
                }
                glutesIntensity
            }

            else -> {
                0
            }
        }
        val finalValue = mapIntensity(newValue)
        // Without custom intensity, a stored 0 is read as 1, so a minus press at the bottom
        // produces OFF in sendIntensityCommand instead of the ON that an old value of 0 would
        // select.
        if (!isCustomIntensityEnabled) {
            if (electrode.value <= 0) {
                electrode.value = 1
            }
        }
        val oldValue = electrode.value
        electrode.value = finalValue
        // Keeps the stored value non-negative when custom intensity is off; the -128 floor below
        // applies in either case.
        if (!isCustomIntensityEnabled) {
            if (electrode.value <= 0) {
                electrode.value = 0
            }
        }
        if (electrode.value < -128) {
            electrode.value = -128
        }
        updateProgramMode(newValue, muscleId)
        Log.d(TAG, "FLOW_EL_ decrease after: ${electrode.value}")
        // Same deferral rule as in increaseIntensity.
        if (isAdjustAll && delayHandler != null && outputEnabled) return

        sendIntensityCommand(
            oldValue = oldValue,
            newValue = electrode.value,
            muscleId = muscleId
        )
    }

    /**
     * Master on/off. If every electrode is off it switches all eight on; otherwise it switches all
     * eight off, including those already off, so every muscle gets an OFF command. Step counters
     * and stored values are untouched. The guards and session cancel match the sensor handlers.
     */
    fun btnToggleAllClicked(view: View) {

        if (!isReady()) {
            return
        }
        Log.d("BaseWorSuitConfAct", "FLOW_E_ALL_ btnToggleAllClicked: isAllOff: ${areAllElectrodesOff()}")
        if (hasSession) {
            resetLoadPreset()
            return
        }
        view.fadeInQuick()
        val preset = userModel.suitPresetModel!!
        val electrodes = preset.electrodes!!
        if (areAllElectrodesOff()) {
            electrodes.electrode_1!!.status = true
            setChannelEnabled(muscleId = chestId, enabled = true)

            electrodes.electrode_3!!.status = true
            setChannelEnabled(muscleId = armsId, enabled = true)

            electrodes.electrode_5!!.status = true
            setChannelEnabled(muscleId = absId, enabled = true)


            electrodes.electrode_7!!.status = true
            setChannelEnabled(muscleId = legsId, enabled = true)

            electrodes.electrode_2!!.status = true
            setChannelEnabled(muscleId = shouldersId, enabled = true)


            electrodes.electrode_4!!.status = true
            setChannelEnabled(muscleId = upperBackId, enabled = true)

            electrodes.electrode_6!!.status = true
            setChannelEnabled(muscleId = lowerBackId, enabled = true)

            electrodes.electrode_8!!.status = true
            setChannelEnabled(muscleId = glutesId, enabled = true)
        } else {
            // Drops any pending adjust-all send before the channels go off.
            delayHandler?.removeCallbacks(refreshTask)

            electrodes.electrode_1!!.status = false
            setChannelEnabled(muscleId = chestId, enabled = false)

            electrodes.electrode_3!!.status = false
            setChannelEnabled(muscleId = armsId, enabled = false)

            electrodes.electrode_5!!.status = false
            setChannelEnabled(muscleId = absId, enabled = false)


            electrodes.electrode_7!!.status = false
            setChannelEnabled(muscleId = legsId, enabled = false)

            electrodes.electrode_2!!.status = false
            setChannelEnabled(muscleId = shouldersId, enabled = false)


            electrodes.electrode_4!!.status = false
            setChannelEnabled(muscleId = upperBackId, enabled = false)

            electrodes.electrode_6!!.status = false
            setChannelEnabled(muscleId = lowerBackId, enabled = false)

            electrodes.electrode_8!!.status = false
            setChannelEnabled(muscleId = glutesId, enabled = false)

        }
        updateControlViews()
    }

    /**
     * True only when all eight electrodes are switched off; values are ignored. It drives the
     * master toggle, the active look of the controls, whether adjust-all schedules a send and
     * whether saving is offered.
     */
    fun areAllElectrodesOff(): Boolean {
        val preset = userModel.suitPresetModel!!
        val electrodes = preset.electrodes!!
        return !electrodes.electrode_1!!.status
                && !electrodes.electrode_3!!.status
                && !electrodes.electrode_5!!.status
                && !electrodes.electrode_7!!.status
                && !electrodes.electrode_2!!.status
                && !electrodes.electrode_4!!.status
                && !electrodes.electrode_6!!.status
                && !electrodes.electrode_8!!.status
    }

    /**
     * Steps every switched-on electrode up together. The step is 5 while every stored value is
     * below 30 and custom intensity is off, else 1; isAnyElectrodeHigh repeats the same below-30
     * test. Values are saved to the snapshot first for refreshTask. Each electrode is then stepped
     * with isAdjustAll so sends are deferred when possible, and the batch is scheduled only when
     * output is on. Example: all values under 30 and chest at step 10 in strength mode give step
     * 15, stored as intensityTableC[15] = 14.
     */
    fun increaseAll() {
        val preset = userModel.suitPresetModel!!
        val electrodes = preset.electrodes!!
        // Big steps only while every electrode is still low
        val amount =
            if (!isAnyElectrodeHigh(this)
                && electrodes.electrode_1!!.value < 30
                && electrodes.electrode_3!!.value < 30
                && electrodes.electrode_5!!.value < 30
                && electrodes.electrode_7!!.value < 30
                && electrodes.electrode_2!!.value < 30
                && electrodes.electrode_4!!.value < 30
                && electrodes.electrode_6!!.value < 30
                && electrodes.electrode_8!!.value < 30
                && !isCustomIntensityEnabled
            ) {
                5
            } else {
                1
            }
        // The snapshot must be taken before stepping, because refreshTask compares it with the
        // stepped values.
        electrode1Value = electrodes.electrode_1?.value ?: 0
        electrode2Value = electrodes.electrode_2?.value ?: 0
        electrode3Value = electrodes.electrode_3?.value ?: 0
        electrode4Value = electrodes.electrode_4?.value ?: 0
        electrode5Value = electrodes.electrode_5?.value ?: 0
        electrode6Value = electrodes.electrode_6?.value ?: 0
        electrode7Value = electrodes.electrode_7?.value ?: 0
        electrode8Value = electrodes.electrode_8?.value ?: 0
        increaseIntensity(
            electrode = electrodes.electrode_1!!,
            muscleId = chestId,
            amount = amount,
            isAdjustAll = true
        )

        increaseIntensity(
            electrode = electrodes.electrode_3!!,
            muscleId = armsId,
            amount = amount,
            isAdjustAll = true
        )

        increaseIntensity(
            electrode = electrodes.electrode_5!!,
            muscleId = absId,
            amount = amount,
            isAdjustAll = true
        )

        increaseIntensity(
            electrode = electrodes.electrode_7!!,
            muscleId = legsId,
            amount = amount,
            isAdjustAll = true
        )

        increaseIntensity(
            electrode = electrodes.electrode_2!!,
            muscleId = shouldersId,
            amount = amount,
            isAdjustAll = true
        )

        increaseIntensity(
            electrode = electrodes.electrode_4!!,
            muscleId = upperBackId,
            amount = amount,
            isAdjustAll = true
        )
        increaseIntensity(
            electrode = electrodes.electrode_6!!,
            muscleId = lowerBackId,
            amount = amount,
            isAdjustAll = true
        )
        increaseIntensity(
            electrode = electrodes.electrode_8!!,
            muscleId = glutesId,
            amount = amount,
            isAdjustAll = true
        )

        updateControlViews()
        if (outputEnabled) {
            scheduleRefresh()
        }
    }

    /**
     * Mirror of increaseAll for minus-all. The per-value test here is at most 30, but
     * isAnyElectrodeHigh already returns true for any value of 30, so the step of 5 is used only
     * while every value is below 30. Example: values of 10 and 30 give a step of 1.
     */
    private fun decreaseAll() {
        val preset = userModel.suitPresetModel!!
        val electrodes = preset.electrodes!!
        // Big steps only while every electrode is still low
        val amount =
            if (!isAnyElectrodeHigh(this)
                && electrodes.electrode_1!!.value <= 30
                && electrodes.electrode_3!!.value <= 30
                && electrodes.electrode_5!!.value <= 30
                && electrodes.electrode_7!!.value <= 30
                && electrodes.electrode_2!!.value <= 30
                && electrodes.electrode_4!!.value <= 30
                && electrodes.electrode_6!!.value <= 30
                && electrodes.electrode_8!!.value <= 30
                && !isCustomIntensityEnabled
            ) {
                5
            } else {
                1
            }
        electrode1Value = electrodes.electrode_1?.value ?: 0
        electrode2Value = electrodes.electrode_2?.value ?: 0
        electrode3Value = electrodes.electrode_3?.value ?: 0
        electrode4Value = electrodes.electrode_4?.value ?: 0
        electrode5Value = electrodes.electrode_5?.value ?: 0
        electrode6Value = electrodes.electrode_6?.value ?: 0
        electrode7Value = electrodes.electrode_7?.value ?: 0
        electrode8Value = electrodes.electrode_8?.value ?: 0
        decreaseIntensity(
            electrode = electrodes.electrode_1!!,
            muscleId = chestId,
            amount = amount,
            isAdjustAll = true
        )

        decreaseIntensity(
            electrode = electrodes.electrode_3!!,
            muscleId = armsId,
            amount = amount,
            isAdjustAll = true
        )

        decreaseIntensity(
            electrode = electrodes.electrode_5!!,
            muscleId = absId,
            amount = amount,
            isAdjustAll = true
        )

        decreaseIntensity(
            electrode = electrodes.electrode_7!!,
            muscleId = legsId,
            amount = amount,
            isAdjustAll = true
        )

        decreaseIntensity(
            electrode = electrodes.electrode_2!!,
            muscleId = shouldersId,
            amount = amount,
            isAdjustAll = true
        )

        decreaseIntensity(
            electrode = electrodes.electrode_4!!,
            muscleId = upperBackId,
            amount = amount,
            isAdjustAll = true
        )
        decreaseIntensity(
            electrode = electrodes.electrode_6!!,
            muscleId = lowerBackId,
            amount = amount,
            isAdjustAll = true
        )
        decreaseIntensity(
            electrode = electrodes.electrode_8!!,
            muscleId = glutesId,
            amount = amount,
            isAdjustAll = true
        )

        updateControlViews()
        if (outputEnabled) {
            scheduleRefresh()
        }
    }

    /**
     * Redraws the global controls and the eight sensor labels. With any electrode on and the
     * device ready, both control bars get their active drawables and the disabled overlay is
     * hidden. Otherwise the all-toggle button gets its off look and the overlay is shown. The bar
     * background and plus/minus icons are dimmed only when the device is not ready, so with all
     * electrodes off but a ready device they keep the look from the last draw.
     */
    fun updateControlViews() {
        if (!areAllElectrodesOff() && isReady()) {
            if (suitControlsBinding.configurationAll != null) {
                suitControlsBinding.root.background =
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.sh_background_global_controls
                    )
                val allButton = findViewById<ImageView>(R.id.ivCompSuitConfigurationAll)
                allButton.background =
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.sh_sensor_background
                    )
                allButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.on_off_button
                    )
                )
                suitControlsBinding.configurationAllPlus.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_video_suit_config_plus
                    )
                )
                suitControlsBinding.configurationAllMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_video_suit_config_minus
                    )
                )
            }

            if (secondSuitControlsBinding.configurationAll != null) {
                secondSuitControlsBinding.root.background =
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.sh_background_global_controls
                    )
                secondSuitControlsBinding.configurationAll.background =
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.sh_sensor_background
                    )
                secondSuitControlsBinding.configurationAll.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.on_off_button
                    )
                )
                secondSuitControlsBinding.configurationAllPlus.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_video_suit_config_plus
                    )
                )
                secondSuitControlsBinding.configurationAllMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_video_suit_config_minus
                    )
                )
            }

            findViewById<FrameLayout>(R.id.ffCompSuitPresetControlsDisabledOverlay).visibility = View.GONE
        } else {
            if (suitControlsBinding.configurationAll != null) {
                suitControlsBinding.configurationAll?.let { allButton ->
                    allButton.background =
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.sh_sensor_background_off
                        )
                    allButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.on_off_button_white
                        )
                    )
                }
                if (!isReady()) {
                    suitControlsBinding.root.background =
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.sh_background_global_controls_off
                        )
                    suitControlsBinding.configurationAllPlus.setImageDrawable(
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.ic_video_suit_config_plus_off
                        )
                    )
                    suitControlsBinding.configurationAllMinus.setImageDrawable(
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.ic_video_suit_config_minus_off
                        )
                    )
                }
            }
            if (secondSuitControlsBinding.configurationAll != null) {
                secondSuitControlsBinding.configurationAll.background =
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.sh_sensor_background_off
                    )
                secondSuitControlsBinding.configurationAll.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.on_off_button_white
                    )
                )
                if (!isReady()) {
                    secondSuitControlsBinding.configurationAllPlus.setImageDrawable(
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.ic_video_suit_config_plus_off
                        )
                    )
                    secondSuitControlsBinding.configurationAllMinus.setImageDrawable(
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.ic_video_suit_config_minus_off
                        )
                    )
                    secondSuitControlsBinding.root.background =
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.sh_background_global_controls_off
                        )
                }
            }
            findViewById<FrameLayout>(R.id.ffCompSuitPresetControlsDisabledOverlay).visibility = View.VISIBLE
        }


        // These three drawables are loaded once per redraw and passed to all eight sensor views.
        val background_On =
            ContextCompat.getDrawable(baseContext, R.drawable.sh_sensor_background_new)
        val background_Off =
            ContextCompat.getDrawable(baseContext, R.drawable.sh_sensor_background_off)
        val background_Lightening =
            ContextCompat.getDrawable(baseContext, R.drawable.on_off_button)

        val preset = userModel.suitPresetModel!!
        val electrodes = preset.electrodes!!
        // Each sensor shows its raw step counter, not the mapped electrode.value.
        bindElectrodeView(
            electrodes.electrode_1!!,
            chestIntensity,
            findViewById(R.id.tvSensorLeft1),
            findViewById(R.id.ivSensorLeftIcon1),
            background_On!!,
            background_Off!!,
            background_Lightening!!
        )
        bindElectrodeView(
            electrodes.electrode_3!!,
            armsIntensity,
            findViewById(R.id.tvSensorLeft3),
            findViewById(R.id.ivSensorLeftIcon3),
            background_On,
            background_Off,
            background_Lightening
        )
        bindElectrodeView(
            electrodes.electrode_5!!,
            absIntensity,
            findViewById(R.id.tvSensorLeft5),
            findViewById(R.id.ivSensorLeftIcon5),
            background_On,
            background_Off,
            background_Lightening
        )
        bindElectrodeView(
            electrodes.electrode_7!!,
            legsIntensity,
            findViewById(R.id.tvSensorLeft7),
            findViewById(R.id.ivSensorLeftIcon7),
            background_On,
            background_Off,
            background_Lightening
        )

        bindElectrodeView(
            electrodes.electrode_2!!,
            shouldersIntensity,
            findViewById(R.id.tvSensorRight2),
            findViewById(R.id.ivSensorRightIcon2),
            background_On,
            background_Off,
            background_Lightening
        )

        bindElectrodeView(
            electrodes.electrode_4!!,
            upperBackIntensity,
            findViewById(R.id.tvSensorRight4),
            findViewById(R.id.ivSensorRightIcon4),
            background_On,
            background_Off,
            background_Lightening
        )

        bindElectrodeView(
            electrodes.electrode_6!!,
            lowerBackIntensity,
            findViewById(R.id.tvSensorRight6),
            findViewById(R.id.ivSensorRightIcon6),
            background_On,
            background_Off,
            background_Lightening
        )

        bindElectrodeView(
            electrodes.electrode_8!!,
            glutesIntensity,
            findViewById(R.id.tvSensorRight8),
            findViewById(R.id.ivSensorRightIcon8),
            background_On,
            background_Off,
            background_Lightening
        )
    }

    /**
     * When the electrode is on and the device ready, shows the raw step on the on background with
     * no icon; otherwise shows blank text on the off background with the icon drawable.
     */
    fun bindElectrodeView(
        electrode: SuitElectrodeModel,
        intensity: Int,
        sensorValueTextView: TextView,
        sensorImageView: ImageView,
        background: Drawable,
        background_Off: Drawable,
        background_Lightening: Drawable,
    ) {
        if (electrode.status && isReady()) {
            sensorValueTextView.text = intensity.toString()
            sensorValueTextView.background = background
            sensorImageView.setImageDrawable(null)
        } else {
            sensorValueTextView.text = ""
            sensorValueTextView.background = background_Off
            sensorImageView.setImageDrawable(background_Lightening)
        }
    }

    /**
     * Connection is judged only by bleDevice being non-null; the other two expressions do not
     * affect the result.
     */
    fun isConnected(): Boolean {
        App.application
        val device = bleDevice
        ServiceProvider.provideCurrentUser()
        return device != null
    }

    /**
     * Gate used by every handler and by the view drawing.
     */
    fun isReady(): Boolean {
        return isConnected() && !isBusy
    }

    /** The preset this screen edits: the configuration type it was opened with. */
    fun getCurrentPresetKey(): String = suitMode

    /**
     * Plus-all asks for confirmation until the user has once proceeded through the warning. Button
     * index 1 counts as proceed: it runs increaseAll, then sets isIncreaseWarningDisabled and
     * saves the user model so later presses skip the dialog. Cancelling changes nothing, and the
     * dialog shows again next time. Readiness is not re-checked when the dialog result arrives,
     * but increaseIntensity checks it for each electrode.
     */
    fun btnPlusAllClicked(view: View) {
        if (!isReady()) {
            return
        }
        if (hasSession) {
            resetLoadPreset()
            return
        }
        if (!userModel.isIncreaseWarningDisabled) {
            setAlertDialog(
                createDialog(
                    this,
                    getString(R.string.all_electrodes_increase_dialog_warning_title),
                    getString(R.string.all_electrodes_increase_dialog_warning_text),
                    getString(R.string.all_electrodes_increase_dialog_proceed),
                    getString(R.string.dialog_cancel),
                    object : DismissCallback {
                        override fun onResult(otherButtonTapped: Int) {
                            if (otherButtonTapped == 1) {
                                increaseAll()
                                userModel.isIncreaseWarningDisabled = true
                                App.application.memory.saveObject(
                                    userModel,
                                    UserModel.MEMORY_KEY_USER
                                )
                            }
                        }
                    }
                ))
        } else {
            increaseAll()
        }
    }

    /**
     * Minus-all runs at once, with no confirmation.
     */
    fun btnMinusAllClicked(view: View) {
        if (!isReady()) {
            return
        }
        if (hasSession) {
            resetLoadPreset()
            return
        }
        decreaseAll()
    }

    /**
     * Offers to save only outside a load session and when at least one electrode is on. With all
     * electrodes off the press does nothing, and during a session a toast asks the user to wait.
     * On confirmation (button index 1), the preset's electrodes are rebuilt from the raw step
     * counters with their current on/off status, so the saved values are steps rather than mapped
     * values, and the preset is posted as camel-case JSON. The stored preset slots are updated
     * only after onNetworkResponse sees success.
     */
    fun btnSavePresetClicked(view: View) {
        Log.d(TAG, "FLOW_SPC_ btnSavePresetClicked isConn: ${isReady()}")
        if (!isReady()) {
            return
        }
        if (!hasSession) {
            if (!areAllElectrodesOff()) {
                view.fadeInQuick()
                setAlertDialog(
                    app.dialog.DialogHelper.createDialog(
                        this,
                        getString(R.string.act_suit_configuration_save_preset_),
                        getString(R.string.act_suit_config_are_you_sure),
                        getString(R.string.yes_save_it),
                        getString(R.string.dialog_cancel),
                        object : DismissCallback {
                            override fun onResult(otherButtonTapped: Int) {
                                if (otherButtonTapped == 1) {
                                    val gson = getDefaultGson()
                                    // A missing preset ends the save without a message.
                                    val suitPresetModel = userModel.suitPresetModel ?: return
                                    val electrode1 = SuitElectrodeModel(
                                        chestIntensity,
                                        suitPresetModel.electrodes?.electrode_1?.status ?: false
                                    )
                                    val electrode2 = SuitElectrodeModel(
                                        shouldersIntensity,
                                        suitPresetModel.electrodes?.electrode_2?.status ?: false
                                    )
                                    val electrode3 = SuitElectrodeModel(
                                        armsIntensity,
                                        suitPresetModel.electrodes?.electrode_3?.status ?: false
                                    )
                                    val electrode4 = SuitElectrodeModel(
                                        upperBackIntensity,
                                        suitPresetModel.electrodes?.electrode_4?.status ?: false
                                    )
                                    val electrode5 = SuitElectrodeModel(
                                        absIntensity,
                                        suitPresetModel.electrodes?.electrode_5?.status ?: false
                                    )
                                    val electrode6 = SuitElectrodeModel(
                                        lowerBackIntensity,
                                        suitPresetModel.electrodes?.electrode_6?.status ?: false
                                    )
                                    val electrode7 = SuitElectrodeModel(
                                        legsIntensity,
                                        suitPresetModel.electrodes?.electrode_7?.status ?: false
                                    )
                                    val electrode8 = SuitElectrodeModel(
                                        glutesIntensity,
                                        suitPresetModel.electrodes?.electrode_8?.status ?: false
                                    )
                                    // Replacing the electrodes also changes what the controls read
                                    // next: stored values equal the raw steps until the next plus
                                    // or minus remaps them.
                                    suitPresetModel.electrodes = SuitElectrodesModel(
                                        electrode1, electrode2, electrode3, electrode4,
                                        electrode5, electrode6, electrode7, electrode8
                                    )
                                    val json = gson.toJson(SuitPresetModelCamelCase(suitPresetModel))
                                    // The request codes are passed through as given;
                                    // onNetworkResponse does not check the code.
                                    fireApiCall(
                                        111,
                                        2,
                                        JSONObject(json),
                                        NetworkUrls.URL_PRESET_STORE,
                                        this@SuitConfigActivity
                                    )
                                }
                            }
                        },
                        true,
                        icon = "suit"
                    ))
            }
        } else {
            Toast.makeText(
                baseContext,
                R.string.act_home_workout_loading_preset_please_wait,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Needs the configuration type extra; without it the activity finishes. With it, suitMode is
     * set, and a new preset of that type with eight default-constructed electrodes replaces
     * whatever preset the user model held, so each visit starts from fresh electrodes and zero
     * step counters. The suit-only flag is read only when the type extra is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userModel = App.application.memory.getObjectFromMemory(UserModel.MEMORY_KEY_USER, UserModel::class.java) as UserModel
        if (intent.hasExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY")) {
            if (intent.hasExtra("SUIT_CONFIGURATION_IS_SUIT_ONLY_INTENT_KEY")) {
                isSuitOnly = intent.getBooleanExtra("SUIT_CONFIGURATION_IS_SUIT_ONLY_INTENT_KEY", false)
            }
            suitMode = intent.getStringExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY").toString()
            val configurationType = intent.getStringExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY").toString()
            userModel.suitPresetModel = SuitPresetModel(configurationType)
            userModel.suitPresetModel!!.electrodes = SuitElectrodesModel(
                SuitElectrodeModel(),
                SuitElectrodeModel(),
                SuitElectrodeModel(),
                SuitElectrodeModel(),
                SuitElectrodeModel(),
                SuitElectrodeModel(),
                SuitElectrodeModel(),
                SuitElectrodeModel()
            )
            return
        }
        finish()
    }

    /**
     * Handles the save reply. On success, the edited preset is stored in the strength, cardio or
     * relax slot matching the screen's preset key, that key becomes the current one, and the user
     * model is persisted; a key matching none of the three only updates the current key. On
     * failure only an error toast shows and nothing is persisted, though the in-memory electrodes
     * already hold the rebuilt values. Final, so subclasses cannot change this handling.
     */
    final override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        if (responseWrapper.success) {
            val suitPresetModel = userModel.suitPresetModel
            userModel.currentSuitPresetKey = getCurrentPresetKey()
            when (getCurrentPresetKey()) {
                SuitPresetModel.PRESET_STRENGTH_KEY -> userModel.suitPresetStrenghtModel = suitPresetModel
                SuitPresetModel.PRESET_CARDIO_KEY -> userModel.suitPresetCardioModel = suitPresetModel
                SuitPresetModel.PRESET_RELAX_KEY -> userModel.suitPresetRelaxModel = suitPresetModel
            }
            App.application.memory.saveObject(userModel, UserModel.MEMORY_KEY_USER)
            Toast.makeText(baseContext, R.string.preset_updated, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(baseContext, R.string.error, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The list binding is first resolved here, and the controls are redrawn on each resume.
     */
    override fun onResume() {
        super.onResume()
        presetListBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        updateControlViews()
    }

    companion object {
        /**
         * True when any of the eight stored values is 30 or more, whatever the on/off status.
         */
        fun isAnyElectrodeHigh(activity: SuitConfigActivity): Boolean {
            val preset = activity.userModel.suitPresetModel!!
            val electrodes = preset.electrodes!!

            return !(electrodes.electrode_1!!.value < 30
                    && electrodes.electrode_3!!.value < 30
                    && electrodes.electrode_5!!.value < 30
                    && electrodes.electrode_7!!.value < 30
                    && electrodes.electrode_2!!.value < 30
                    && electrodes.electrode_4!!.value < 30
                    && electrodes.electrode_6!!.value < 30
                    && electrodes.electrode_8!!.value < 30)
        }

        /**
         * Step-to-value tables for cardio (A), relax (B) and strength (C), chosen in mapIntensity.
         * Each has 101 entries, one per raw step from 0 to 100, with values from 0 to 99. Index 0
         * holds 0, which sendIntensityCommand treats as off.
         */
        @JvmField val intensityTableA = arrayOf(
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
            1, 5, 9, 14, 18, 20, 22, 24, 26, 28,
            30, 31, 31, 32, 32, 33, 34, 35, 36, 37,
            38, 38, 39, 39, 40, 41, 42, 43, 44, 45,
            46, 48, 50, 51, 52, 53, 54, 55, 56, 57,
            58, 58, 59, 60, 61, 62, 63, 64, 65, 66,
            67, 69, 71, 72, 73, 74, 75, 76, 77, 78,
            79, 79, 80, 80, 81, 82, 83, 84, 85, 86,
            87, 87, 88, 88, 89, 90, 91, 92, 93, 94,
            95, 95, 96, 96, 97, 97, 98, 98, 98, 99, 99
        )
        val intensityTableB = arrayOf(
            0, 1, 2, 4, 6, 8, 10, 12, 14, 16,
            18, 18, 19, 19, 20, 20, 21, 22, 23, 24,
            25, 25, 26, 26, 27, 27, 28, 28, 29, 30,
            31, 33, 35, 37, 38, 39, 40, 41, 42, 43,
            44, 46, 47, 48, 49, 50, 51, 52, 53, 54,
            55, 55, 56, 56, 57, 58, 59, 60, 61, 62,
            63, 64, 65, 66, 67, 68, 69, 70, 71, 72,
            73, 73, 74, 75, 76, 77, 78, 79, 80, 81,
            82, 84, 86, 87, 88, 89, 90, 91, 92, 93,
            94, 94, 94, 95, 95, 96, 96, 97, 98, 99, 99
        )
        val intensityTableC = arrayOf(
            0, 1, 1, 1, 2, 2, 2, 3, 3, 4,
            4, 6, 8, 10, 12, 14, 15, 16, 17, 18,
            19, 21, 22, 23, 24, 25, 26, 27, 28, 29,
            31, 32, 33, 35, 36, 37, 38, 39, 40, 41,
            42, 42, 42, 43, 43, 43, 44, 44, 44, 45,
            45, 47, 48, 49, 50, 51, 52, 53, 54, 55,
            56, 58, 59, 60, 61, 62, 63, 64, 65, 66,
            67, 69, 70, 71, 72, 73, 74, 75, 76, 77,
            78, 81, 82, 83, 84, 85, 86, 87, 88, 89,
            90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 99
        )

    }

}
