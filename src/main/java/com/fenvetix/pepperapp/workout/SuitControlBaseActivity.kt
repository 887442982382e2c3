/*
 * Runs an EMS suit workout screen. It reads the preset type from the launching intent, takes the
 * first connected BLE device, builds a device program from a mode config and queues it. Two
 * UI-thread timers then drive the screen: an overall countdown that ticks once a second, and a
 * repeating pose, pulse, negative and pause cycle that also switches output enabling and sends
 * channel on and off commands. Every device command goes through addWorkItem into the shared
 * BleUtils work queue. initData must run before startRun, resetTimerDisplay or the runnables,
 * because they dereference modeConfig and handler with !!.
 */
package com.fenvetix.pepperapp.workout

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.binding2.BaseActivity
import databinding.ElectrodesGroupBinding
import app.binding4.VideoBinding
import app.binding4.WorkoutPlayerBinding
import app.suit.config.DeviceModeFinishListener
import suitcontrol.SuitControlActivity
import com.fenvetix.pepperapp.bluetooth.BleRssiDevice
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.fenvetix.pepperapp.bluetooth.entity.TrainingItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.ControlConfig
import com.fenvetix.pepperapp.bluetooth.zcontrol.EventNotifyHelper
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.CH
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.BatterySyncWorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.ResetEMSWorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.SetENWorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.SetSyncPriWorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.WorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program.DevRegMapObserver
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program.ZProgramFactory
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program.ZProgramMode
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program.ZProgramModeUpdate
import com.fenvetix.pepperapp.models.CommandQueueModel
import com.fenvetix.pepperapp.models.preset.SuitElectrodesModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel

/**
 * Implements NotificationCenterDelegate so that EventNotifyHelper calls didReceivedNotification
 * for the ids that initData registers; subclasses build on this timer and command logic.
 */
open class SuitControlBaseActivity : BaseActivity(), EventNotifyHelper.NotificationCenterDelegate {
    /**
     * Must be set before initData runs, since initData and the isXMode getters read it and a
     * lateinit property throws when unset.
     */
    lateinit var suitMode: String
    var handler: Handler? = null
    /**
     * Set when an all-off command is sent during a pause, so that exactly one matching re-enable
     * is sent at the end of that cycle.
     */
    private var correctingPause: Boolean = false
    /**
     * For program types 2 and 3 this only becomes true when the mode has a nonzero pulsePause;
     * other types always set it in startRun.
     */
    var runActive: Boolean = false
    var hasSession: Boolean = false
    protected var pendingCount: Int = 0
    protected var intensityFactor: Float = 0f
    protected var electrodesModel: SuitElectrodesModel? = null
    protected var presetModel: SuitPresetModel? = null
    /**
     * Written only by applyPulseState; in strength mode it is true only on the last four
     * pulse-phase ticks.
     */
    protected var outputEnabled: Boolean = false
    var zProgramMode: ZProgramMode? = null
    var zProgramModeUpdate: ZProgramModeUpdate? = null
    var stopRequested: Boolean = false
    private var workoutStarted: Boolean = false
    var finished: Boolean = false
    private var elapsedMillis: Long = 0
    private var bleUtils: BleUtils? = null
    var bleDevice: BleRssiDevice? = null
    var running: Boolean = false
    protected var modeConfig: ControlConfig.ModeConfig? = null
    /**
     * Chosen in initData from the configType extra and passed to ControlConfig and to the finish
     * listener.
     */
    protected var programType: Int = 1
    /**
     * Holds 1200 only until resetTimerDisplay replaces it with trainingTime * 60.
     */
    protected var remainingSeconds: Int = 1200
    /**
     * The four phase counters are reloaded from modeConfig by startRun, resetTimerDisplay and the
     * end of each cycle, and counted down by pulseRunnable.
     */
    protected var pulseTimeLeft: Int = 5
    protected var pausePhaseLeft: Int = 5
    protected var posePhaseLeft: Int = 5
    protected var negativePhaseLeft: Int = 5
    val trainingItem: TrainingItem = TrainingItem()
    private val autoRestart: Boolean = true
    /**
     * Starts true so the first battery-sync run sends a command; cleared after each run and set
     * again by notification 27.
     */
    private var batterySyncPending = true
    var configType = ""

    /* Commands held back while outputs are disabled; they are replayed
     * when the pulse phase turns the outputs back on. */
    val commandQueue: ArrayList<CommandQueueModel> = ArrayList<CommandQueueModel>()
    val pendingCountData: MutableLiveData<Int> = MutableLiveData<Int>()
    val circleDegrees: Int = 360
    val gaugeLimit: Int = 160
    val pulseTimeDefault = 25
    val pausePhaseDefault = 18
    val posePhaseDefault = 25
    val negativePhaseDefault = 15
    val lowPulseTimeDefault = 7

    init {
    }

    /**
     * Inflated on first access; NONE mode adds no locking, so the first access is expected on a
     * single thread.
     */
    private val binding: WorkoutPlayerBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkoutPlayerBinding.inflate(layoutInflater)
    }

    private val workoutVideoLazy: Lazy<VideoBinding> = lazy(LazyThreadSafetyMode.NONE) {
        VideoBinding.inflate(layoutInflater)
    }

    private val electrodesViewLazy: Lazy<ElectrodesGroupBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ElectrodesGroupBinding.inflate(layoutInflater)
    }

    fun initData() {
        // Binds the handler to the calling thread's looper; the !! throws on a thread without one,
        // so initData has to be called on a looper thread such as the main thread.
        handler = Handler(Looper.myLooper()!!)
        bleUtils = BleUtils.getInstance()
        // Without a device list the mode and program setup is skipped
        run setup@{
            if (intent != null) {
                // The !! throws if the launching intent lacks this extra.
                configType = intent.getStringExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY")!!

                // Relax maps to type 5, cardio to 2, and anything else, strength included, to 1.
                if (configType == SuitPresetModel.PRESET_RELAX_KEY) {
                    programType = 5
                } else if (configType == SuitPresetModel.PRESET_CARDIO_KEY) {
                    programType = 2
                } else {
                    programType = 1
                }

                // The loop keeps the first connected device whatever its address; defMac only
                // appears in the log.
                val defMac = intent.getStringExtra("todevice")
                val count = bleUtils?.connetedDevices?.size
                Log.d("SuitControlBaseActivity", "FLOW_TES_ initData: " + count)
                val devices = bleUtils?.connetedDevices ?: return@setup
                for (device in devices) {
                    Log.d("SuitControlBaseActivity", "FLOW_TES_ initData: defMac$defMac == ${device.bleAddress}")
                    bleDevice = device
                    break
                }
            }
            // With a device, notifications are enabled; in cardio mode the heartbeat first fires
            // after 50 s and then reposts itself every 50 s.
            if (bleDevice != null) {
                Log.d("SuitControlBaseActivity", "FLOW_BATT_ initData, enable notify..")
                BleUtils.getInstance().enableNotify(bleDevice)
                if (suitMode == SuitPresetModel.PRESET_CARDIO_KEY) {
                    handler?.postDelayed(heartbeatRunnable, 50000)
                }
            }
            // Runs even when no device was found, because resetTimerDisplay at the end of this
            // block needs modeConfig.
            initDeviceMode(programType)

            // Only strength mode shows the pulse progress bar; the other modes hide it and remove
            // the video view's margins.
            if (configType == SuitPresetModel.PRESET_STRENGTH_KEY) {
                binding.pulseLabel.visibility = View.GONE
                electrodesViewLazy.value.pulseProgressBar.visibility = View.VISIBLE
            } else {
                binding.pulseLabel.visibility = View.GONE
                electrodesViewLazy.value.pulseProgressBar.visibility = View.GONE
                val firstLayer = workoutVideoLazy.value.videoView
                if (firstLayer != null) {
                    if (firstLayer.layoutParams is ViewGroup.MarginLayoutParams) {
                        val p = firstLayer.layoutParams as ViewGroup.MarginLayoutParams
                        p.setMargins(0, 0, 0, 0)
                        firstLayer.requestLayout()
                    }
                }

            }

            DevRegMapObserver.updateInstance()
            val startTime = System.currentTimeMillis()
            if (bleUtils != null && bleDevice != null) {
                // The finish listener receives this activity cast to SuitControlActivity, so the
                // instance must be of that type or the cast throws.
                zProgramMode = ZProgramFactory.createProgram(bleDevice!!, modeConfig)
                if (zProgramMode != null) {
                    zProgramMode!!.setOnFinishListener(
                        DeviceModeFinishListener(this as SuitControlActivity, programType, startTime)
                    )
                }
                if (zProgramMode != null) {
                    addWorkItem(zProgramMode, "zProgramMode")
                }
            }
            resetTimerDisplay()
        }
        // Only id 27 is acted on in didReceivedNotification.
        EventNotifyHelper.getInstance().addObserver(this, 1236)
        EventNotifyHelper.getInstance().addObserver(this, 27)
        BleUtils.getInstance().setHeartBeatMillis(4500L)
        CH.clearStatus()
    }

    /**
     * startRun returns early once finished is set, but running and elapsedMillis are still
     * updated.
     */
    fun startWorkout() {
        workoutStarted = true
        startRun()
        running = true
        elapsedMillis = 0
    }

    protected fun initDeviceMode(pType: Int) {
        Log.d("SuitControlBaseActivity", "FLOW_BATT_ initDeviceMode: ")
        modeConfig = ControlConfig.getModeConfig(pType)

    }

    /**
     * Synchronizes on the activity, the same lock the heartbeat and battery runnables hold; the !!
     * throws if initData has not set bleUtils.
     */
    fun addWorkItem(item: WorkItem?, tag: String) {
        Log.e("SuitControlBaseActivity", "addWorkItem tag: $tag")
        synchronized(this) {
            bleUtils!!.addWorkItem(item)
        }
    }

    /**
     * Sends all channels off, cancels both timers and passes a zero tick to applyPulseState, which
     * disables output in strength mode.
     */
    fun stopRun() {
        runActive = false
        addWorkItem(SetENWorkItem(bleDevice, CH.ALLOFF), "pauseRun")
        // Stop the countdown
        binding.timeRecord.removeCallbacks(countdownRunnable)
        // Stop the pulse animation
        binding.pulseLabel.removeCallbacks(pulseRunnable)
        binding.pulseLabel.visibility = View.GONE
        applyPulseState(0, -0x10000)
    }

    /**
     * Reloads the phase counters, shows the remaining time, starts both timers and then re-enables
     * the channels using CH.getStatus.
     */
    fun startRun() {
        if (finished) return
        if (programType == 2 ||
            programType == 3
        ) {
            if (modeConfig!!.pulsePause != 0) {
                runActive = true
            }

        } else {
            runActive = true
        }

        // Reset and start the countdown
        binding.timeRecord.setText(formatTime(remainingSeconds))
        binding.timeRecord.postDelayed(countdownRunnable, 100)

        pulseTimeLeft = modeConfig!!.pulseTime
        pausePhaseLeft = modeConfig!!.pulsePause
        posePhaseLeft = modeConfig!!.pulsePose
        negativePhaseLeft = modeConfig!!.pulseNege

        // Reset and start the pulse animation
        binding.pulseLabel.setText(pulseTimeLeft.toString() + "")
        binding.pulseLabel.setTextColor(-0xff0100)
        applyPulseState(pulseTimeLeft, -0xff0100)
        binding.pulseLabel.postDelayed(pulseRunnable, 100)

        addWorkItem(SetENWorkItem(bleDevice, CH.getStatus(bleDevice)), "startRun")
    }

    fun stopWorkout() {
        stopRun()
        running = false
        elapsedMillis = 0
    }

    /**
     * Does nothing without a device, so running never flips unless initData found one.
     */
    fun toggleRun() {
        Log.d("SuitControlBaseActivity", "FLOW_TES_ bleDevice: " + bleDevice)
        if (bleDevice != null) {
            running = !running
            if (running) {
                startRun()
            } else {
                stopRun()
            }
        }
    }

    /**
     * For example, a trainingTime of 20 gives 1200 seconds; the label shows 00:00 until startRun
     * writes the formatted time.
     */
    fun resetTimerDisplay() {
        remainingSeconds = modeConfig!!.trainingTime * 60

        pulseTimeLeft = modeConfig!!.pulseTime

        pausePhaseLeft = modeConfig!!.pulsePause

        posePhaseLeft = modeConfig!!.pulsePose

        negativePhaseLeft = modeConfig!!.pulseNege

        binding.timeRecord.setText("00:00")
    }

    /**
     * Stops reposting at zero; pulseRunnable sees remainingSeconds at zero and calls stopWorkout.
     */
    private val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            if (remainingSeconds > 0) {
                remainingSeconds--
                binding.timeRecord.setText(formatTime(remainingSeconds))
                binding.timeRecord.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Only ticks 1 to 4 of the pulse-phase color enable output, and tick 4 also replays the held
     * commands. With pulseTime 5 the ticks run 5, 4, 3, 2, 1: tick 5 disables output in strength
     * mode and the rest enable it. Every other color or value disables output only in strength
     * mode and leaves it unchanged elsewhere.
     */
    fun applyPulseState(remainingSeconds: Int, color: Int) {
        if (electrodesViewLazy.value.pulseProgressBar != null) {
            when (color) {
                -0xff0100 -> when (remainingSeconds) {
                    1 -> outputEnabled = true
                    2 -> outputEnabled = true
                    3 -> outputEnabled = true
                    4 -> {
                        // The queue is only cleared once every entry was replayed
                        val iterator = commandQueue.iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                commandQueue.clear()
                                break
                            }
                            // A null commandWorkItem ends the loop before the clear, so entries
                            // already sent stay in the queue along with the rest.
                            val commandWorkItem = iterator.next().commandWorkItem ?: break
                            addWorkItem(commandWorkItem, "QUEUE EMPTYING")
                        }
                        outputEnabled = true
                    }

                    else -> {
                        if (isStrengthMode) {
                            outputEnabled = false
                        }
                    }
                }

                else -> {
                    if (isStrengthMode) {
                        outputEnabled = false
                    }
                }
            }
        }
    }


    /**
     * Each pass handles one tick of the first phase whose counter is still positive: pose and
     * negative ticks repost after 100 ms, pulse and pause ticks after 1 s. With pose 2, pulse 3,
     * negative 1 and pause 2, one cycle lasts about 0.2 s + 3 s + 0.1 s + 2 s before the counters
     * reload.
     */
    private val pulseRunnable: Runnable = object : Runnable {
        override fun run() {
            if (remainingSeconds <= 0) {
                runOnUiThread { stopWorkout() }
            } else if (posePhaseLeft > 0) {
                binding.pulseLabel.setText(posePhaseLeft.toString() + "")
                binding.pulseLabel.setTextColor(-0x100)
                applyPulseState(posePhaseLeft, -0x100)
                posePhaseLeft--
                binding.timeRecord.postDelayed(this, 100)
            } else if (pulseTimeLeft > 0) {
                binding.pulseLabel.setText(pulseTimeLeft.toString() + "")
                binding.pulseLabel.setTextColor(-0xff0100)
                applyPulseState(pulseTimeLeft, -0xff0100)

                pulseTimeLeft--
                binding.timeRecord.postDelayed(this, 1000)
            } else if (negativePhaseLeft > 0) {
                binding.pulseLabel.setText(negativePhaseLeft.toString() + "")
                binding.pulseLabel.setTextColor(-0x1)
                applyPulseState(negativePhaseLeft, -0x1)
                negativePhaseLeft--
                binding.timeRecord.postDelayed(this, 100)
            } else if (pausePhaseLeft > 0) {
                // The all-off is sent only on the first pause tick, only while runActive, and only
                // once per cycle because of correctingPause.
                if (pausePhaseLeft == modeConfig!!.pulsePause && (runActive && autoRestart) && !correctingPause) {
                    correctingPause = true
                    addWorkItem(SetENWorkItem(bleDevice, CH.ALLOFF), "pauseForCorrect")
                }

                binding.pulseLabel.setText(pausePhaseLeft.toString() + "")
                binding.pulseLabel.setTextColor(-0x10000)
                applyPulseState(pausePhaseLeft, -0x10000)

                pausePhaseLeft--
                binding.timeRecord.postDelayed(this, 1000)
            } else if (pausePhaseLeft == 0) {
                if (modeConfig!!.pulsePause == 0 && runActive) {
                    if (autoRestart && !correctingPause) {
                        correctingPause = true
                        addWorkItem(SetENWorkItem(bleDevice, CH.ALLOFF), "pauseForCorrect")
                    }

                    try {
                        Thread.sleep(50)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                }
                // The counters are reloaded before the runnable is reposted and the re-enable is
                // sent, so the next pass starts a new pose phase.
                posePhaseLeft = modeConfig!!.pulsePose
                negativePhaseLeft = modeConfig!!.pulseNege
                pulseTimeLeft = modeConfig!!.pulseTime
                binding.timeRecord.post(this)

                pausePhaseLeft = modeConfig!!.pulsePause
                // Re-enables channels with their current CH status and clears the flag, pairing
                // with the all-off sent earlier in this cycle.
                if (autoRestart && correctingPause) {
                    addWorkItem(SetENWorkItem(
                        bleDevice,
                        CH.getStatus(bleDevice)
                    ), "reRunForCorrectUIfNeeded")
                    correctingPause = false
                }
            } else {
                // Only reached when pausePhaseLeft is negative, which needs a negative pulsePause
                // in the config.
                binding.pulseLabel.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Sends a sync-priority item marked as a heartbeat and reposts itself every 50 s until
     * onDestroy removes it.
     */
    private val heartbeatRunnable: Runnable = object : Runnable {
        override fun run() {
            synchronized(this@SuitControlBaseActivity) {
                try {
                    val item = SetSyncPriWorkItem(bleDevice, 50)
                    item.markAsHeartBeat()
                    addWorkItem(item, "heartbeatCmd")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            handler!!.postDelayed(this, 50000)
        }
    }

    /**
     * Reposts every 10 s but only queues a battery-sync command when batterySyncPending is set, so
     * each notification 27 yields one command at the next run.
     */
    val batterySyncRunnable: Runnable = object : Runnable {
        override fun run() {
            Log.d("SuitControlBaseActivity", "FLOW_BATT_ mBatterySyncRunnable run..")
            if (!batterySyncPending) {
                return
            }
            synchronized(this@SuitControlBaseActivity) {
                try {
                    Log.d("SuitControlBaseActivity", "FLOW_BATT_ batterySyncCmd addWorkItem..")
                    addWorkItem(BatterySyncWorkItem(
                        bleDevice
                    ), "batterySyncCmd")
                } catch (e: Exception) {
                    Log.d("SuitControlBaseActivity", "FLOW_BATT_ batterySyncCmd addWorkItem catch $e")
                    e.printStackTrace()
                }
            }
            handler!!.postDelayed(this, 10000)
            batterySyncPending = false
        }
    }

    /**
     * These getters use suitMode, while initData chooses programType and the layout from
     * configType, so the two can disagree.
     */
    val isCardioMode: Boolean
        get() = suitMode == SuitPresetModel.PRESET_CARDIO_KEY

    val isRelaxMode: Boolean
        get() = suitMode == SuitPresetModel.PRESET_RELAX_KEY

    val isStrengthMode: Boolean
        get() = suitMode == SuitPresetModel.PRESET_STRENGTH_KEY

    /**
     * Only sets the flag; the command itself goes out on the next batterySyncRunnable run.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        Log.d("SuitControlBaseActivity", "FLOW_BATT_ didReceiveNotification ..")
        if (id == 27) {
            Log.d("SuitControlBaseActivity", "FLOW_BATT_ didReceiveNotification battery_sync..")
            batterySyncPending = true
        }
    }

    /**
     * Cancels all four runnables, queues an EMS reset and unregisters both observers; handler must
     * be set, so initData has to have run.
     */
    public override fun onDestroy() {
        super.onDestroy()
        Log.d("SuitControlBaseActivity", "FLOW_WW_ onDestroy:")
        handler!!.removeCallbacks(heartbeatRunnable)
        handler!!.removeCallbacks(batterySyncRunnable)
        binding.timeRecord.removeCallbacks(countdownRunnable)
        binding.pulseLabel.removeCallbacks(pulseRunnable)
        addWorkItem(ResetEMSWorkItem(bleDevice), "ResetEMSWorkItem onDestroy")

        EventNotifyHelper.getInstance().removeObserver(this, 1236)
        EventNotifyHelper.getInstance().removeObserver(this, 27)
        handler = null
    }

    companion object {
        const val idleState: Int = 0
        @SuppressLint("DefaultLocale")
        fun formatTime(totalSeconds: Int): String {
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return String.format("%02d:%02d", minutes, seconds)
        }
    }
}
