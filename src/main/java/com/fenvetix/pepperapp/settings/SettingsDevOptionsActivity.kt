/*
 * Developer options screen that shows DevOptionsViewModel flags as toggles and writes each change
 * straight to the preferences held by that state. onCreate first syncs the toggles from state and
 * then links each toggle to one state field and its preference key. It also sets up a seek bar
 * that drives a battery indicator, shows a stored weekly plan start date and turns state messages
 * into toasts. Party and multi-user actions are handed to the state with this activity.
 */
package com.fenvetix.pepperapp.settings

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import app.binding4.ActivitySettingsDevOptionsBinding
import app.settings.DevOptionsViewModel
import app.settings.DelegatingFunction1
import spans.appendStyledText
import app.dialog.fadeInDelayed
import com.peppermove.home.ems.training.R
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class SettingsDevOptionsActivity : BaseActivity() {
    companion object {
        const val defaultValue = 0
    }

    @JvmField val state = DevOptionsViewModel()
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingsDevOptionsBinding.inflate(layoutInflater) }

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        view.fadeInDelayed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.actionBar.tvActionBarTitle.text = getString(R.string.act_settings_developer_options)

        // Setting isChecked in code does not fire the click listeners, so this only shows stored
        // values and writes nothing back.
        updateToggles()

        // #######################################
        // #### DEBUG MODE                  #######
        // #######################################
        binding.toggleDebugMode.setOnClickListener {
            val isChecked = binding.toggleDebugMode.isChecked
            binding.videoSeekerContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            state.debugMode = isChecked
            state.preferences.putBoolean2("dev_options_suit_connected", state.debugMode)
        }

        // #######################################
        // #### PEPPER SERVICE BEHAVIOUR    #######
        // #######################################
        binding.togglePepperService.setOnClickListener {
            // store state
            state.serviceEnabled = binding.togglePepperService.isChecked
            state.preferences.putBoolean2("dev_options_simulate_rook_sdk_failed", state.serviceEnabled)
        }

        binding.toggleVideoSeeker.setOnClickListener {
            state.videoSeekerEnabled = binding.toggleVideoSeeker.isChecked
            state.preferences.putBoolean2("dev_options_video_seeker_enabled", state.videoSeekerEnabled)
        }

        binding.toggleSubscription.setOnClickListener {
            state.subscriptionActive = binding.toggleSubscription.isChecked
            state.preferences.putBoolean2("dev_options_subscription_active", state.subscriptionActive)

            // The new value is stored at once, but the toast asks the user to restart the app
            // before it applies.
            Toast.makeText(
                this, "Restart the app for this change to take effect",
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.toggleCustomIntensity.setOnClickListener {
            state.customIntensity = binding.toggleCustomIntensity.isChecked
            state.preferences.putBoolean2("dev_options_custom_intensity", state.customIntensity)
        }

        // Draws the indicator for the stored level before the seek bar is positioned;
        // updateBatteryIndicator also writes that level back to the preference.
        updateBatteryIndicator(state.intensityLevel)
        binding.batteryLevelSeekBar.progress = state.intensityLevel
        binding.batteryLevelSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user update the indicator and the preference; progress changes
                // made in code are ignored.
                if (fromUser)
                    updateBatteryIndicator(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

        // Show custom Start Date if available
        if (state.preferences.getString2("dev_options_weekly_plan_start_date").orEmpty().isNotEmpty()) {
            showWeeklyPlanStartDate(state.preferences.getString2("dev_options_weekly_plan_start_date").orEmpty())
        }

        // Observed with this activity as lifecycle owner; each message is passed to
        // DelegatingFunction1 and also shown as a short toast.
        state.messages.observe(this) { messageToDisplay ->
            DelegatingFunction1(0, this)(messageToDisplay)
            Toast.makeText(this, messageToDisplay, Toast.LENGTH_SHORT).show()
        }

        binding.togglePartyModal.setOnClickListener {
            state.openPartyOptionsDialog(this)
        }

        binding.btnCreateDeleteMulti.setOnClickListener {
            state.openMultiUserDialog(this)
        }
    }

    // #######################################
    // #### Set the Battery Level %     #######
    // #######################################

    fun updateBatteryIndicator(level: Int) {

        // Levels below 11 are red, 11 to 25 yellow and anything higher green: 10 gives red, 25
        // gives yellow and 26 gives green.
        val colorRes = if (level < 11) R.color.colorBatteryRed
            else if (level in 11..25) R.color.colorBatteryYellow
            else R.color.colorBatteryGreen
        binding.batteryLevelIndicator.setIndicatorColor(ContextCompat.getColor(this, colorRes))

        binding.batteryLevelIndicator.progress = level
        binding.batteryLevelText.text = "$level%"
        // Every call saves the level, so each step of a drag writes the preference.
        state.preferences.putInt2(level, "dev_options_battery_level")
    }

    fun updateToggles() {
        // Copies every state flag into its toggle; the video seeker container follows debugMode,
        // visible when it is on and gone when it is off.
        binding.videoSeekerContainer.visibility = if (state.debugMode) View.VISIBLE else View.GONE
        binding.togglePepperService.isChecked = state.serviceEnabled
        binding.toggleDebugMode.isChecked = state.debugMode
        binding.toggleVideoSeeker.isChecked = state.videoSeekerEnabled
        binding.toggleCustomIntensity.isChecked = state.customIntensity
        binding.toggleSubscription.isChecked = state.subscriptionActive
    }

    fun showWeeklyPlanStartDate(weeklyDate: String){
        binding.weeklyPlanStartDateLabel.text =""
        binding.weeklyPlanStartDateLabel.appendStyledText("Custom start date: ", R.color.weekly_grey_text, null)

        val l1 = binding.weeklyPlanStartDateLabel
        var currentDateTime =""
        // The input must have a date, a literal T, a time with milliseconds and an offset that
        // ZZZZZ accepts, written with a colon or as Z.
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ").withZone(ZoneId.systemDefault())

        // Output format for the label
        val outputFormatter = DateTimeFormatter.ofPattern("MMM dd, uuuu HH:mm", Locale.ENGLISH)
        try {
            val parsedDateTime = ZonedDateTime.parse(weeklyDate, inputFormatter)
            // The parsed instant is converted to the device zone and printed with an English month
            // abbreviation, a two-digit day, the year and a 24-hour time.
            currentDateTime = outputFormatter.format(parsedDateTime.withZoneSameInstant(ZoneId.systemDefault()))
        } catch (e: Exception) {
            // When parsing fails, currentDateTime stays empty, so the label shows only the grey
            // prefix followed by an empty bold span.
            e.printStackTrace()
        }
        l1.appendStyledText(currentDateTime, R.color.colorBlack, StyleSpan(Typeface.BOLD))

    }

}
