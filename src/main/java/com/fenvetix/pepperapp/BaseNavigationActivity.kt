/*
 * Base activity for screens that share a bottom navigation bar and a toolbar battery gauge. The
 * five click handlers open the matching top-level screen, and selectNavigationItem highlights one
 * tab. onCreate inflates the menu layout and listens for battery disconnects. onResume then
 * decides whether the gauge is shown and subscribes to live battery levels. Both paths draw
 * through updateBatteryPercentage, which reads its fallback level and charging flag from app
 * storage and skips the listed screen types that have no gauge.
 */
package com.fenvetix.pepperapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import app.binding4.BottomMenuBinding
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.party.PartyActivity
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.party.PartySelectTypeActivity
import com.fenvetix.pepperapp.settings.SettingsActivity
import com.fenvetix.pepperapp.statistics.StatisticsActivity
import com.fenvetix.pepperapp.statistics.WorkoutStatisticsActivity
import com.fenvetix.pepperapp.suit.SuitActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.peppermove.home.ems.training.R

open class BaseNavigationActivity : BaseActivity() {

    /**
     * Lazy, so the menu layout is inflated only when onCreate first reads value and is then reused
     * for the life of the activity.
     */
    private val bindingLazy = lazy { BottomMenuBinding.inflate(layoutInflater) }
    /**
     * Only isTypeThreeAllowed is used; onResume reads it to decide whether the battery gauge
     * appears at all.
     */
    private val deviceManager = ServiceProvider.provideAuthRepository()

    /**
     * Each navigation handler does nothing when the current screen is already the target, which
     * stops a tab from restarting its own screen.
     */
    fun btnNavigationVideosClicked(view: View) {
        if (this !is CategoriesActivity) {
            startActivity(Intent(this@BaseNavigationActivity, CategoriesActivity::class.java))
            // Finishing keeps one top-level screen in the back stack, so Back from the new tab
            // leaves the app instead of returning to the old tab.
            finish()
        }
    }
    fun btnNavigationSuitClicked(view: View) {
        if (this !is SuitActivity) {
            startActivity(Intent(this@BaseNavigationActivity, SuitActivity::class.java))
            finish()
        }
    }
    fun btnNavigationStatisticsClicked(view: View) {
        if (this !is StatisticsActivity) {
            startActivity(Intent(this@BaseNavigationActivity, StatisticsActivity::class.java))
            finish()
        }
    }
    fun btnNavigationPartyClicked(view: View) {
        if (this !is PartyActivity) {
            startActivity(Intent(this@BaseNavigationActivity, PartyActivity::class.java))
            finish()
        }
    }
    /**
     * Unlike the other tabs, Settings is opened without finish(), so Back from Settings returns to
     * the screen that opened it.
     */
    fun btnNavigationSettingsClicked(view: View) {
        if (this !is SettingsActivity) {
            startActivity(Intent(this@BaseNavigationActivity, SettingsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)

        // On a disconnect the gauge is redrawn with null, so updateBatteryPercentage falls back to
        // the level last stored in memory, or 0 if none was stored.
        BleUtils.getInstance().batteryDisconnected.observe(
            this@BaseNavigationActivity
        ) {
            updateBatteryPercentage(null)
        }
    }

    /**
     * Expects one of the NAVIGATION_*_ITEM constants; any other value leaves all five tabs drawn
     * unselected after the reset below.
     */
    fun selectNavigationItem(item: Int) {

        // Remove selected state
        findViewById<View>(R.id.llNavigationIndicatorVideos).visibility = View.INVISIBLE
        findViewById<View>(R.id.llNavigationIndicatorSuit).visibility = View.INVISIBLE
        findViewById<View>(R.id.llNavigationIndicatorParty).visibility = View.INVISIBLE
        findViewById<View>(R.id.llNavigationIndicatorStatistics).visibility = View.INVISIBLE
        findViewById<View>(R.id.llNavigationIndicatorSettings).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.ivNavigationIconVideos).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_navigation_video))
        findViewById<ImageView>(R.id.ivNavigationIconSuit).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_navigation_body))
        findViewById<ImageView>(R.id.ivNavigationIconStatistics).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.navigation_statistics))
        findViewById<ImageView>(R.id.ivNavigationIconParty).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_navigation_party))
        findViewById<ImageView>(R.id.ivNavigationIconSettings).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_settings))
        findViewById<TextView>(R.id.tvNavigationTextVideos).setTextColor(ContextCompat.getColor(baseContext, R.color.colorThirtyTree))
        findViewById<TextView>(R.id.tvNavigationTextSuit).setTextColor(ContextCompat.getColor(baseContext, R.color.colorThirtyTree))
        findViewById<TextView>(R.id.tvNavigationTextStatistics).setTextColor(ContextCompat.getColor(baseContext, R.color.colorThirtyTree))
        findViewById<TextView>(R.id.tvNavigationTextParty).setTextColor(ContextCompat.getColor(baseContext, R.color.colorThirtyTree))
        findViewById<TextView>(R.id.tvNavigationTextSettings).setTextColor(ContextCompat.getColor(baseContext, R.color.colorThirtyTree))

        // Add selected state
        if (item == NAVIGATION_VIDEOS_ITEM) {
            findViewById<View>(R.id.llNavigationIndicatorVideos).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivNavigationIconVideos).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_navigation_video_selected))
            findViewById<TextView>(R.id.tvNavigationTextVideos).setTextColor(ContextCompat.getColor(baseContext, R.color.colorAccent))
        } else if (item == NAVIGATION_SUIT_ITEM) {
            findViewById<View>(R.id.llNavigationIndicatorSuit).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivNavigationIconSuit).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_navigation_suit_selected))
            findViewById<TextView>(R.id.tvNavigationTextSuit).setTextColor(ContextCompat.getColor(baseContext, R.color.colorAccent))
        } else if (item == NAVIGATION_PARTY_ITEM) {
            findViewById<View>(R.id.llNavigationIndicatorParty).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivNavigationIconParty).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_navigation_party_selected))
            findViewById<TextView>(R.id.tvNavigationTextParty).setTextColor(ContextCompat.getColor(baseContext, R.color.colorAccent))
        } else if (item == NAVIGATION_STATISTICS_ITEM) {
            findViewById<View>(R.id.llNavigationIndicatorStatistics).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivNavigationIconStatistics).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.navigation_statistics_selected))
            findViewById<TextView>(R.id.tvNavigationTextStatistics).setTextColor(ContextCompat.getColor(baseContext, R.color.colorAccent))
        } else if (item == NAVIGATION_SETTINGS_ITEM) {
            findViewById<View>(R.id.llNavigationIndicatorSettings).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivNavigationIconSettings).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_settings_selected))
            findViewById<TextView>(R.id.tvNavigationTextSettings).setTextColor(ContextCompat.getColor(baseContext, R.color.colorAccent))
        }
    }

    /**
     * The gauge is refreshed on every resume, not only in onCreate, so a suit that connected or
     * disconnected while another screen was showing is reflected on return.
     */
    override fun onResume() {
        super.onResume()

        // updateBatteryPercentage returns early for all of these types, so the disconnect
        // observer from onCreate draws nothing on them.
        when (this) {
            // These screens have no battery indicator
            is WorkoutDetailsActivity,
            is PartyLobbyActivity,
            is PartySelectTypeActivity,
            is WeeklyPlanQuizActivity,
            is WeeklyPlanSettingsActivity,
            is WorkoutStatisticsActivity -> {
            }
            else -> {
                // When isTypeThreeAllowed is false the gauge is hidden and no battery observer is
                // attached, so no later level updates reach this screen.
                if(!deviceManager.isTypeThreeAllowed()){

                    findViewById<TextView>(R.id.tvToolbarBatteryPercentage).visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.ivToolbarBatteryPercentageWrapper).visibility =
                        View.GONE
                }
                else{
                    // Visibility follows the current connection only; the level drawn below still
                    // comes from storage, so a hidden gauge may hold a stale value.
                    if(App.isDeviceConnected(App.application)) {
                        findViewById<TextView>(R.id.tvToolbarBatteryPercentage).visibility =
                            View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.ivToolbarBatteryPercentageWrapper).visibility =
                            View.VISIBLE
                    }
                    else{
                        findViewById<TextView>(R.id.tvToolbarBatteryPercentage).visibility =
                            View.GONE
                        findViewById<ConstraintLayout>(R.id.ivToolbarBatteryPercentageWrapper).visibility =
                            View.GONE
                    }

                    // Draws the stored level at once, so the gauge is not empty until the next BLE
                    // reading arrives.
                    if(ServiceProvider.provideUserStorage().isSuitConnected)
                        updateBatteryPercentage(ServiceProvider.provideUserStorage().batteryLevel)

                    // Bound to this activity's lifecycle, so updates stop once the screen is
                    // destroyed.
                    BleUtils.getInstance().batteryPercentage.observe(
                        this@BaseNavigationActivity
                    ) {
                        updateBatteryPercentage(it)
                    }
                }
            }
        }
    }

    /**
     * Null means no fresh reading is available; the stored BATTERY_PERCENTAGE value is used
     * instead, and 0 if it is missing.
     */
    fun updateBatteryPercentage(batteryLvl: Int?) {

        when(this) {
            is WorkoutDetailsActivity,
            is PartyLobbyActivity,
            is PartySelectTypeActivity,
            is WeeklyPlanQuizActivity,
            is WeeklyPlanSettingsActivity,
            is WorkoutStatisticsActivity-> return
            else -> {}
        }

        val preferenceManager = ServiceProvider.provideUserStorage()
        val lvl = batteryLvl ?: App.application.memory.getInt("BATTERY_PERCENTAGE", 0)
        // Thresholds: 10 or below, including 0 from an empty store, is red; 11 to 25 is yellow; 26
        // and above is green. For example, 25 gives yellow and 26 gives green.
        val colorRes = when {
            lvl < 11 -> R.color.colorBatteryRed
            lvl in 11..25 -> R.color.colorBatteryYellow
            else -> R.color.colorBatteryGreen
        }

        findViewById<LinearProgressIndicator>(R.id.vToolbarBatteryPercentageFill).setIndicatorColor(
            ContextCompat.getColor(this,colorRes)
        )
        // The level feeds the progress bar directly, so the fill assumes the bar's own maximum
        // matches a 0 to 100 percentage.
        findViewById<LinearProgressIndicator>(R.id.vToolbarBatteryPercentageFill).progress = lvl
        findViewById<TextView>(R.id.tvToolbarBatteryPercentage).text = "$lvl%"
        // The power icon follows the stored BATTERY_POWER_STATE flag, not the level passed in.
        findViewById<ImageView>(R.id.ivToolbarBatteryPowerIcon).visibility = if(preferenceManager.getBoolean("BATTERY_POWER_STATE", false)) View.VISIBLE else View.GONE
    }

}
