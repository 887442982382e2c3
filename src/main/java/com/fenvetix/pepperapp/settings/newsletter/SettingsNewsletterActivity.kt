/*
 * Lets the user switch a newsletter subscription on or off and choose German or English, with the
 * account email shown beside the choice. onCreate sets the checkbox and the two radio images from
 * stored "newsletter_enabled" and "newsletter_lang". After that, the listeners change only the
 * fields newsletterEnabled and newsletterLang. The save button's listener is given this activity,
 * and the result comes back through onNetworkResponse. Only a successful response with the id
 * requestCode writes both fields to storage and closes the screen, so leaving any other way
 * discards the edits.
 */
package com.fenvetix.pepperapp.settings.newsletter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding2.BaseActivity
import app.binding2.MathHelpers.loadUserFromStore
import bindings.SettingsNewsletterBinding
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import kotlin.LazyThreadSafetyMode.NONE
import newsletter.NewsletterSaveClickListener
import app.registration.MiscClickListener
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed

class SettingsNewsletterActivity : BaseActivity(), NetworkResponseListener {

    /**
     * These are pending choices edited by the listeners, and they reach storage only in
     * onNetworkResponse after a successful save.
     */
    var newsletterEnabled: Boolean = false
    var newsletterLang: String = ""

    /**
     * This is read once when the activity object is built, so it reflects storage at that moment
     * and sets the starting checkbox state and option visibility.
     */
    var wasEnabled: Boolean = App.application.memory.getBoolean2("newsletter_enabled", false)

    /**
     * The user is loaded at construction from the same store, and only its email is shown on this
     * screen.
     */
    val userModel: UserModel = run {
        val memory = App.application.memory
        loadUserFromStore(
            UserModel.Companion,
            memory,
            "null cannot be cast to non-null type com.fenvetix.pepperapp.models.UserModel"
        ) as UserModel
    }

    val binding by lazy(NONE) { SettingsNewsletterBinding.inflate(layoutInflater) }

    /**
     * onNetworkResponse treats this response id as the save result and ignores any other id.
     */
    val requestCode = 2341

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        fadeInDelayed(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.tvToolbarText.text =
            getString(com.peppermove.home.ems.training.R.string.act_settings_newsletter)

        binding.actSettingsNewsletterChk.isChecked = wasEnabled

        // A missing stored language becomes "", which falls to the last branch and leaves both
        // language images unselected; only exactly "de" or "en" marks one of them.
        var lang = App.application.memory.getString2("newsletter_lang")
            if (lang == null) {
                lang = ""
            }
        if (lang == "de") {
            binding.includeNewsletterLanguage.rbLanguageEnglish.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_deactivated)
            binding.includeNewsletterLanguage.rbLanguageGerman.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_activated)
        } else if (lang == "en") {
            binding.includeNewsletterLanguage.rbLanguageGerman.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_deactivated)
            binding.includeNewsletterLanguage.rbLanguageEnglish.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_activated)
        } else {
            binding.includeNewsletterLanguage.rbLanguageGerman.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_deactivated)
            binding.includeNewsletterLanguage.rbLanguageEnglish.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_deactivated)
        }

        // The pending values start from storage, so saving without touching anything writes the
        // same values back.
        newsletterLang = App.application.memory.getString2("newsletter_lang") ?: ""
        newsletterEnabled = App.application.memory.getBoolean2("newsletter_enabled", false)

        // The language row and the options text start hidden unless the stored flag is on.
        setNewsletterViewsVisible(wasEnabled)

        binding.includeNewsletterLanguage.llLanguageGerman.setOnClickListener {
            // Only the field and the images change here; the choice is stored after a successful
            // save.
            newsletterLang = "de"
            binding.includeNewsletterLanguage.rbLanguageGerman.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_activated)
            binding.includeNewsletterLanguage.rbLanguageEnglish.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_deactivated)
        }

        binding.includeNewsletterLanguage.llLanguageEnglish.setOnClickListener {
            newsletterLang = "en"
            binding.includeNewsletterLanguage.rbLanguageGerman.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_deactivated)
            binding.includeNewsletterLanguage.rbLanguageEnglish.setImageResource(com.peppermove.home.ems.training.R.drawable.ic_radio_button_weekly_activated)
        }

        // Checking the box shows the language options and unchecking it hides them, while the
        // pending flag follows the box.
        binding.actSettingsNewsletterChk.setOnCheckedChangeListener { buttonView, isChecked ->
            setNewsletterViewsVisible(isChecked)
            newsletterEnabled = isChecked
        }

        binding.actSettingsNewsletterChk.setOnClickListener(MiscClickListener(1, this))

        binding.btnSettingsSave.setOnClickListener(NewsletterSaveClickListener(this, 0))

        binding.actSettingsNewsletterTxtEmail.text = userModel.email
    }

    override fun onNetworkResponse(which: Int, response: ResponseWrapper) {
        // The shared progress dialog is dismissed and cleared before any branch, so it closes on
        // both success and failure, and a null dialog is skipped.
        val progressDialog = ProgressDialogHelper.progressDialog
        if (progressDialog != null) {
            progressDialog.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }

        when (which) {
            requestCode -> {
                if (response.success) {
                    val lang: Any = newsletterLang
                    val enabled: Any = newsletterEnabled
                    App.application.memory.putString2("newsletter_lang", lang.toString())
                    // The flag is stored through its text form, "true" or "false", which toBoolean
                    // turns back into the same value.
                    App.application.memory.putBoolean2("newsletter_enabled", enabled.toString().toBoolean())
                    finish()
                } else {
                    // On failure nothing is stored and the screen stays open, so the user can
                    // retry with the same pending choices.
                    Toast.makeText(baseContext, "${response.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    fun setNewsletterViewsVisible(newsletterToggled: Boolean) {
        if (newsletterToggled) {
            binding.actSettingsTxtRowOptions.visibility = View.VISIBLE
            binding.includeNewsletterLanguage.root.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the views' layout space, so the rows below do not move when the box
            // is toggled.
            binding.actSettingsTxtRowOptions.visibility = View.INVISIBLE
            binding.includeNewsletterLanguage.root.visibility = View.INVISIBLE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
