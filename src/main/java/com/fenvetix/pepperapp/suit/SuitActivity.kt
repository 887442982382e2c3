/*
 * Runs the main suit screen: a workout tab and a configuration tab of presets, connect/disconnect
 * cards, and a battery indicator. Workout preset buttons go `checkPresetLimit` → `startPreset` →
 * `startWorkout`. `startWorkout` passes through an ordered chain of gates (charging, critical
 * battery, first-time info, daily strength limit, low battery, party video, wearable reminder),
 * and only its last branch launches `WorkoutSuitOnlyActivity`. `batteryWarningShown` and
 * `reminderShown` let the low-battery and reminder gates fire once per activity instance, so a
 * later call gets past them. Configuration preset buttons go through `onPresetClicked` to
 * `WorkoutSuitConfigurationActivity`, checking only connection, charging and critical battery.
 * Party mode, set by an intent extra in `onCreate`, hides navigation, observes the view model's
 * request state, and clears the task after launching a workout.
 */
package com.fenvetix.pepperapp.suit

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.fenvetix.pepperapp.BaseNavigationActivity
import base.LowBatteryListener
import base.SuitOnlyInfoListener
import base.WearableReminderListener
import base.WeeklyLimitListener
import bindings.SuitBinding
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import com.fenvetix.pepperapp.workout.isCharging
import com.peppermove.home.ems.training.R
import app.suit.config.PartyViewModel2
import app.binding2.ViewBindingFactory as LazyBindingProvider
import app.binding2.ScheduleViewModelFactory
import base.loadUserFromStore
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.dialog.PreferencesManager
import app.dialog.fadeInDelayed
import app.dialog.loadBlurredResource
import app.dialog.navigateToNextStep
import app.ui.handlers.StateObserver
import util.LogUtil
import app.binding4.*
import repository.SessionRepository

class SuitActivity : BaseNavigationActivity() {

    /**
     * Key from the last `startWorkout` call, stored before any gate runs, so it is set even when a
     * dialog stops the start; empty before the first call.
     */
    var presetKey = ""
    /**
     * Set when the low-battery dialog is shown, after which `isBatteryLow` returns false. Nothing
     * in this class resets it.
     */
    var batteryWarningShown = false
    /**
     * Set when the wearable reminder is shown, so the `else` branch of `startWorkout` goes
     * straight to the workout on the next call.
     */
    var reminderShown = false
    var partyVideoHandled = false // prevent double call

    /**
     * Loaded in `onCreate`. `checkPresetLimit` and the connect paths read it, and reading it
     * before `onCreate` throws `UninitializedPropertyAccessException`.
     */
    lateinit var userModel: UserModel
    /**
     * Obtained from `ViewModelProvider` in `onCreate`, so the same instance outlives configuration
     * changes of this activity.
     */
    lateinit var viewModel: PartyViewModel2
    /** 1: the workout tab, 2: the configuration tab. */
    var selectedTab = 1
    /**
     * Read from the "party_select_video" extra in `onCreate`; it switches the party UI and the
     * party branches of `startWorkout`.
     */
    var partySelectVideo = false
    val logTag = "SuitActivity"

    val viewBindingLazy: Lazy<SuitBinding> = lazy(LazyThreadSafetyMode.NONE) { LazyBindingProvider(this, 2).invoke() as SuitBinding }
    /**
     * Fetched once at construction; `startWorkout` reads today's workout minutes from it.
     */
    val storage: SessionRepository = ServiceProvider.provideSessionRepository()

    companion object {
        /** Read by ViewBindingFactory when it builds this screen's binding. */
        const val unusedConstant = 0

        // Evaluated fresh on every read, and true only when a device is connected, the stored
        // BATTERY_POWER_STATE is true and the app context reports charging. The `&&` chain stops
        // at the first false.
        val isBatteryCharging: Boolean
            get() = App.isDeviceConnected(App.application) && ServiceProvider.provideUserStorage().getBoolean("BATTERY_POWER_STATE", false) && ServiceProvider.provideAppContext().isCharging()
    }

    /**
     * The `when` takes the first matching branch, so order decides which dialog wins. Example: a
     * strength preset with 55 minutes today, battery at 5% and `limitExceedConfirmed` false is not
     * charging, not critical (5 ≥ 3) and, once the info flag is cleared, gets the limit dialog
     * instead of the low-battery one.
     */
    fun startWorkout(suitPresetKey: String, limitExceedConfirmed: Boolean) {
        presetKey = suitPresetKey
        when {
            isBatteryCharging -> {
                DialogHelper.showErrorDialog(
                    this,
                    getString(R.string.battery_is_charging_title),
                    getString(R.string.cant_start_workout_battery_is_charging)
                )
            }
            // Critical (below 3%) is checked before low (below 10%): at 2% only the reminder
            // dialog appears, while 7% can reach the low-battery branch further down.
            isBatteryCritical -> {
                DialogHelper.showLowBatteryReminderDialog(this)
            }
            // show suit only info dialog if shown for the first time
            App.isDeviceConnected(App.application) && ServiceProvider.provideUserStorage().sharedPreferences.getBoolean(
                "suit_only_info_show",
                true
            ) -> {
                // The stored flag defaults to true, so the first connected start shows this dialog
                // and hands the key and confirmation to `SuitOnlyInfoListener`.
                DialogHelper.createDialog(
                    this,
                    getString(R.string.suit_only_info_title),
                    getString(R.string.suit_only_info_text),
                    getString(R.string.got_it_continue_to_workout),
                    null,
                    SuitOnlyInfoListener(this, suitPresetKey, limitExceedConfirmed),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "suit"
                )
                // Cleared as soon as the dialog is shown, not when it is answered, so dismissing
                // it still stops it from appearing again.
                ServiceProvider.provideUserStorage().putBoolean("suit_only_info_show", false)
            }
            // Applies only to the strength preset, using today's minutes from the session
            // repository: 51 triggers the dialog and 50 passes. A confirmed call
            // (`limitExceedConfirmed` true) skips it.
            presetKey == SuitPresetModel.PRESET_STRENGTH_KEY && (storage.currentDayWorkoutMinutes > 50) && !limitExceedConfirmed -> {
                DialogHelper.showWeeklyLimitWarningDialog(this,  WeeklyLimitListener(this))
            }
            isBatteryLow -> {
                DialogHelper.showLowBatteryDialog(this,  LowBatteryListener(this, suitPresetKey, limitExceedConfirmed))
                // From now on `isBatteryLow` is false for this instance, so the next
                // `startWorkout` moves past this branch.
                batteryWarningShown = true
            }
            partySelectVideo && !partyVideoHandled -> {
                // This local LiveData is not observed here; in party mode the visible reaction
                // comes from the `requestState` observer registered in `onCreate`.
                val partyVideo = MutableLiveData<PartyModel.PartyResponseGet>()
                viewModel.repository.startWorkout(partyVideo, viewModel.requestState, null, suitPresetKey)
            }
            else -> { // show reminder
                // Defaults to true, so the reminder is shown unless storage says otherwise.
                val popupShowReminderBefore: Boolean = ServiceProvider.provideUserStorage().getBoolean("wearable_popup_screen_show_reminder_before", true)
                // The reminder never appears in party mode and at most once per activity instance;
                // otherwise control falls through to launching the workout.
                if (ServiceProvider.provideSessionRepository().isWearableConnected && popupShowReminderBefore && !partySelectVideo && !reminderShown) {
                    DialogHelper.showWearableReminderDialog(this, WearableReminderListener(this, limitExceedConfirmed))
                    reminderShown = true
                } else { // show workout
                    // Extras mark a non-test, suit-only workout with the chosen preset key and
                    // pass the party flag on.
                    val intent = Intent(this@SuitActivity, WorkoutSuitOnlyActivity::class.java)
                    intent.putExtra("INTENT_KEY_TEST_WORKOUT", false)
                    intent.putExtra("SUIT_CONFIGURATION_IS_SUIT_ONLY_INTENT_KEY", true)
                    intent.putExtra(
                        "BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY",
                        suitPresetKey
                    )
                    intent.putExtra("party_select_video", partySelectVideo)

                    startActivity(intent)

                    // `finishAffinity` finishes this activity and the ones below it in the task,
                    // so leaving the party workout does not return to this screen.
                    if (partySelectVideo) {
                        finishAffinity() // truco pa sacar el callstack
                    }
                }
            }
        }
    }

    /**
     * Tab 1 highlights the workout tab and any other value highlights configuration. Both tabs are
     * reset first so only one stays highlighted. Container visibility is not changed here; only
     * the tab click handlers switch it, so `onResume` keeps whichever container was showing.
     */
    fun selectTab(tab: Int) {
        LogUtil.debug("FLOW_ST_ selectedTab: ", tab, "BaseSuitActivity")
        selectedTab = tab
        val b = binding

        b.tabWorkout.background = null
        b.tabConfiguration.background = null

        b.tabWorkout.setTextColor(ContextCompat.getColor(this.baseContext, R.color.colorTextSixt))
        b.tabConfiguration.setTextColor(ContextCompat.getColor(this.baseContext, R.color.colorTextSixt))

        if (selectedTab == 1) {
            b.tabWorkout.background = ContextCompat.getDrawable(this.baseContext, R.drawable.sh_background_button_round_huge)

            b.tabWorkout.setTextColor(ContextCompat.getColor(this.baseContext, R.color.colorTextThird))
        } else {
            b.tabConfiguration.background =  ContextCompat.getDrawable(this.baseContext, R.drawable.sh_background_button_round_huge)

            b.tabConfiguration.setTextColor(ContextCompat.getColor(this.baseContext, R.color.colorTextThird))
        }
        updateSuitButtons()
    }

    /**
     * When connected, it re-enables battery notifications on every call and shows the battery
     * views only if the indicator setting is on; it never hides them in that case. When
     * disconnected, it uses `INVISIBLE`, so the header keeps its layout space, and swaps the
     * connect/disconnect cards.
     */
    fun updateSuitButtons() {
        val b = binding
        if (App.isDeviceConnected(App.application)) {
            App.application.enableBatteryNotify()
            if (SuitScope.isBatteryIndicatorOn()) {
                b.header.batteryInfo.batteryLevel.visibility = View.VISIBLE
                b.header.batteryInfo.batteryIcon.visibility = View.VISIBLE
            }
            b.suitConnect.root.visibility = View.GONE
            b.suitDisconnect.root.visibility = View.VISIBLE
        }
        else {
            b.header.batteryInfo.batteryLevel.visibility = View.INVISIBLE
            b.header.batteryInfo.batteryIcon.visibility = View.INVISIBLE
            b.suitConnect.root.visibility = View.VISIBLE
            b.suitDisconnect.root.visibility = View.GONE
        }
    }

    /**
     * Workout-tab presets pass through the strength minute check. The configuration-tab handlers
     * below pass a preset index to `onPresetClicked` instead.
     */
    fun btnRelaxWrapperClicked(view: View) {
        checkPresetLimit(SuitPresetModel.PRESET_RELAX_KEY)
    }

    fun btnCardioWrapperClicked(view: View) {
        checkPresetLimit(SuitPresetModel.PRESET_CARDIO_KEY)
    }

    fun btnStrengthWrapperClicked(view: View) {
        checkPresetLimit(SuitPresetModel.PRESET_STRENGTH_KEY)
    }

    fun btnPresetRelaxWrapperClicked(view: View) {
        onPresetClicked(view, SuitPresetModel.PRESET_RELAX_INDEX)
    }

    fun btnPresetCardioWrapperClicked(view: View) {
        onPresetClicked(view, SuitPresetModel.PRESET_CARDIO_INDEX)
    }

    fun btnPresetStrengthWrapperClicked(view: View) {
        onPresetClicked(view, SuitPresetModel.PRESET_STRENGTH_INDEX)
    }

    /**
     * Does nothing while a device is connected, so the last argument is always false here.
     */
    fun btnSuitConnectClicked(view: View) {
        if (!App.isDeviceConnected(App.application)) {
            navigateToNextStep(userModel, this, logTag, App.isDeviceConnected(App.application))
        }
    }

    /**
     * With no `connectedDevice` object but a connected state, it clears the stored
     * "dev_options_suit_connected" flag instead of calling BLE disconnect. In both cases the
     * device reference is dropped and the cards are refreshed.
     */
    fun btnSuitDisconnectClicked(view: View) {
        if (App.isDeviceConnected(App.application)) {
            if (App.application.connectedDevice == null) {
                ServiceProvider.provideUserStorage().putBoolean("dev_options_suit_connected", false)
            } else {
                BleUtils.getInstance().disconnectDevice(App.application.connectedDevice)
            }
            App.application.connectedDevice = null
        }
        updateSuitButtons()
    }

    fun btnTabWorkoutClicked(view: View) {
        selectTab(1)
        binding.workoutContainer.visibility = View.VISIBLE
        binding.configurationContainer.visibility = View.GONE
    }

    fun btnTabConfigurationClicked(view: View) {
        selectTab(2)
        binding.workoutContainer.visibility = View.GONE
        binding.configurationContainer.visibility = View.VISIBLE
    }

    /**
     * `setContentView(binding.root)` is the first touch of the lazy binding. The view model and
     * user are set here before any click handler can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, ScheduleViewModelFactory())[PartyViewModel2::class.java]
        // load memory
        val memory: PreferencesManager = App.application.memory
        userModel = UserModel.loadUserFromStore(memory) as UserModel
        // ui config
        partySelectVideo = intent.getBooleanExtra("party_select_video", false)
        // Each new instance starts on the workout tab; `onResume` re-applies this through
        // `selectTab`.
        selectedTab = 1
        if (!partySelectVideo) {
            selectNavigationItem(NAVIGATION_SUIT_ITEM)
        }
        loadBlurredResource(R.drawable.suit_strength, binding.ivSuitStrength, this)
        loadBlurredResource(R.drawable.suit_cardio, binding.ivSuitCardio, this)
        loadBlurredResource(R.drawable.suit_relax, binding.ivSuitRelax, this)
        loadBlurredResource(R.drawable.suit_connect, binding.suitConnect.ivSuitConnectImage, this)
        loadBlurredResource(R.drawable.suit_disconnect, binding.suitDisconnect.ivSuitDisconnectImage, this)

        val b = binding

        b.footer.counterText.text = "1 - 1"

        // Only party mode observes `requestState`, which is where the result of the party
        // `startWorkout` request is handled.
        if (partySelectVideo) {
            viewModel.requestState.observe(this) { requestState: RequestState? ->
                StateObserver(2, this@SuitActivity).invoke(requestState)
            }
        }

        if (partySelectVideo) {
            b.bottomBar.navigationView.visibility = View.GONE
            b.header.partyBanner.visibility = View.VISIBLE
            b.tabBar.visibility = View.GONE
        }
    }

    /**
     * Refreshes the connected device first so the checks below use the current connection. Unlike
     * `updateSuitButtons`, this hides the battery views when the indicator setting is off;
     * `selectTab` then calls `updateSuitButtons` again.
     */
    override fun onResume() {
        super.onResume()
        App.application.updateConnectedDevice()
        val b = binding

        if (App.isDeviceConnected(App.application) && SuitScope.isBatteryIndicatorOn()) {
            b.header.batteryInfo.batteryLevel.visibility = View.VISIBLE
            b.header.batteryInfo.batteryIcon.visibility = View.VISIBLE
        } else {
            b.header.batteryInfo.batteryLevel.visibility = View.INVISIBLE
            b.header.batteryInfo.batteryIcon.visibility = View.INVISIBLE
        }
        selectTab(selectedTab)
    }

    /**
     * This configuration path checks only connection, charging and critical battery. The
     * first-time info, strength limit, low-battery and reminder gates of `startWorkout` do not
     * apply. The index is mapped to a preset key for the extra.
     */
    fun onPresetClicked(view: View, presetIndex: Int) {
        fadeInDelayed(view)
        if (App.isDeviceConnected(App.application)) {
            when {
                isBatteryCharging -> {
                    DialogHelper.showErrorDialog(
                        this,
                        getString(R.string.battery_is_charging_title),
                        getString(R.string.cant_start_workout_battery_is_charging)
                    )
                }
                isBatteryCritical -> {
                    DialogHelper.showLowBatteryReminderDialog(this)
                }
                else -> {
                    // open workout
                    val openWorkoutConfiguration =
                        Intent(this, WorkoutSuitConfigurationActivity::class.java)
                    openWorkoutConfiguration.putExtra(
                        "BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY",
                        SuitPresetModel.getSelectedPresetKey(presetIndex)
                    )
                    startActivity(openWorkoutConfiguration)
                }
            }
        } else {
            showDeviceNotConnectedDialog()
        }
    }

    val binding: SuitBinding
        get() = viewBindingLazy.value

    fun showDeviceNotConnectedDialog() {
        // Kept in `alertDialog`. Only result 1 goes on to `navigateToNextStep` with a connected
        // value of false.
        alertDialog = DialogHelper.createDialog(
            this,
            getString(R.string.dialog_device_not_connected),
            getString(R.string.dialog_device_not_connected_text),
            getString(R.string.dialog_connect_now),
            getString(R.string.dialog_cancel),
            object : DismissCallback {
                override fun onResult(result: Int) {
                    if (result == 1) {
                        navigateToNextStep(userModel, this@SuitActivity, logTag, false)
                    }
                }
            },
            false,
            null,
            null,
            null,
            null,
            null,
            "suitCrossed"
        )
    }

    /**
     * Connection is checked here, and `startWorkout` checks it again in several branches.
     */
    fun startPreset(suitPresetKey: String) {
        if (App.isDeviceConnected(App.application)) {
            // start workout
            startWorkout(suitPresetKey, false)
        } else {
            showDeviceNotConnectedDialog()
        }
    }

    /**
     * Non-strength presets always take the fast path, and strength does so while
     * `userModel.strengthMinutes` is at most 50. At 51 the warning dialog appears. This counter
     * differs from the session's daily minutes that `startWorkout` checks.
     */
    fun checkPresetLimit(suitPresetKey: String) {
        Log.d(logTag, "FLOW_SM_2_ suitPresetKey: " + suitPresetKey + " minutes; " + userModel.strengthMinutes)
        //  go to the fast path if not exceed limit
        if (suitPresetKey != SuitPresetModel.PRESET_STRENGTH_KEY || userModel.strengthMinutes < 51) {
            startPreset(suitPresetKey)
        } else {
            alertDialog = DialogHelper.createDialog(
                this,
                getString(R.string.strength_workout_limit_dialog_title),
                getString(R.string.strength_workout_limit_dialog_text),
                getString(R.string.i_am_aware_continue),
                getString(R.string.stop_the_workout),
                object : DismissCallback {
                    override fun onResult(result: Int) {
                        // Rechecks the connection, which may have dropped while the dialog was
                        // open, then passes `limitExceedConfirmed` = true so `startWorkout` skips
                        // its own limit branch.
                        if (result == 1) {
                            if (App.isDeviceConnected(App.application)) {
                                startWorkout(suitPresetKey, true)
                            } else {
                                showDeviceNotConnectedDialog()
                            }
                        }
                    }
                },
                false,
                null,
                null,
                null,
                null,
                null,
                "empty"
            )
        }
    }

    /**
     * Reads `batteryLevel` from user storage while the suit is connected, otherwise the stored
     * BATTERY_PERCENTAGE, which defaults to 0. At 8% it is true once and then false after
     * `batteryWarningShown` is set.
     */
    val isBatteryLow: Boolean
        get() {
            val userStorage = ServiceProvider.provideUserStorage()
            var battery = 0
            battery =
                if (userStorage.isSuitConnected) userStorage
                    .batteryLevel else App.application.memory.getInt("BATTERY_PERCENTAGE", 0)
            return App.isDeviceConnected(App.application) && !batteryWarningShown && SuitScope.isBatteryIndicatorOn() && battery < 10
        }
    /**
     * Uses the same battery source, with a threshold below 3%. It ignores `batteryWarningShown`,
     * so it blocks every start while it holds, and it is never true when the indicator setting is
     * off.
     */
    val isBatteryCritical: Boolean
        get() {
            val userStorage = ServiceProvider.provideUserStorage()
            var battery = 0
            battery =
                if (userStorage.isSuitConnected) userStorage
                    .batteryLevel else App.application.memory.getInt("BATTERY_PERCENTAGE", 0)
            return App.isDeviceConnected(App.application) && SuitScope.isBatteryIndicatorOn() && battery < 3
        }

}
