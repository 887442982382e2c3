/*
 * Hosts the settings hub inside the shared bottom navigation. Each button handler fades the tapped
 * view and opens one sub-screen or, for language, a bottom sheet. The logout handler asks for
 * confirmation first. If the user accepts, it clears download tracking and stored preferences,
 * signs the user out of RevenueCat and restarts the app from the splash screen with the old task
 * cleared.
 */
package com.fenvetix.pepperapp.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import databinding.ActivitySettingsBinding
import app.download.DownloadComponents
import app.settings.SelectLanguageSheet
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.SplashActivity
import com.fenvetix.pepperapp.settings.newsletter.SettingsNewsletterActivity
import com.fenvetix.pepperapp.settings.profile.SettingsProfileActivity
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.peppermove.home.ems.training.R

class SettingsActivity : BaseNavigationActivity() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * The binding is inflated lazily without synchronisation; it is only read from onCreate on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.flMain.tvAppContentTitle.text = getString(R.string.settings)
    }

    override fun onResume() {
        super.onResume()
        // Reselects the settings tab on every resume, so the navigation bar stays correct when the
        // user comes back from a sub-screen.
        selectNavigationItem(NAVIGATION_SETTINGS_ITEM)
    }

    fun btnLogoutClicked(view: View) {
        view.fadeInDelayed()

        val title = getString(R.string.dialog_logout)
        val content = getString(R.string.are_you_sure_that_you_want_to_log_out)
        val noText = getString(R.string.dialog_cancel)
        val yesText = getString(R.string.logout)

        DialogHelper.showDialog(this, title, content,
                yesText, noText, object : DismissCallback {
            override fun onResult(response: Int) {
                // Only a dialog response of 1 runs the logout; any other value leaves the session
                // and stored data untouched.
                if (response == 1) {
                    // clear the tracking data from the Download components
                    DownloadComponents.instance.getDownloadTracker(ServiceProvider.provideAppContext()).clearTrackingData()

                    // Clear memory
                    val memory = App.application.memory
                    // to save party create info
                    val partyInfoFlag: Boolean = memory.getBoolean2("party_create_join_info_show", true)
                    // Reading the party info flag before the clear and writing it back afterwards
                    // makes it the only stored value kept across logout; the default of true means
                    // a flag that was never set comes back as true.
                    memory.editor.clear().commit()
                    memory.putBoolean2("party_create_join_info_show", partyInfoFlag)
                    // Log user out of RevenueCat
                    val subscriptionManager = ServiceProvider.provideSubscriptionManager()
                    // The cached customer info is invalidated before logOut, so the departing
                    // user's subscription state is not served from the cache afterwards.
                    subscriptionManager.purchasesInstance.invalidateCustomerInfoCache()
                    subscriptionManager.purchasesInstance.logOut()
                    val activity = this@SettingsActivity
                    // finishAffinity closes this activity and every activity below it in the task
                    // before SplashActivity starts, so Back cannot return to screens of the
                    // logged-out user.
                    activity.finishAffinity()
                    activity.startActivity(Intent(activity, SplashActivity::class.java))
                }
            }
        }, showInternetIcon = false, alertType = "info")
    }

    fun btnSubscriptionClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsSubscriptionActivity::class.java))
    }

    fun btnAudioSettingsClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsAudioActivity::class.java))
    }

    fun btnNotificationsClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsPushNotificationsActivity::class.java))
    }

    fun btnNewsletterClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsNewsletterActivity::class.java))
    }

    fun btnEditProfileClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsProfileActivity::class.java))
    }

    fun btnHelpAndSupportClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsHelpAndSupportActivity::class.java))
    }

    fun btnPrivacyPolicyClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsPrivacyPolicyActivity::class.java))
    }

    fun btnTermsAndConditionsClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsTermsActivity::class.java))
    }

    fun btnDevOptionsClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsDevOptionsActivity::class.java))
    }

    fun btnWearables(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this, SettingsWearableActivity::class.java))
    }

    fun btnLanguageClicked(view: View) {
        view.fadeInDelayed()
        val languageSheet = SelectLanguageSheet()
        languageSheet.show(supportFragmentManager, languageSheet.tag)
    }

}
