/*
 * Settings screen that routes help requests: one button opens the FAQ screen, another hands a
 * prefilled plain-text mail to a mail app the user picks, and the toolbar back button closes the
 * screen. onCreate sets the lazily built binding's root as content and then fills the toolbar
 * title from it.
 */
package com.fenvetix.pepperapp.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding2.BaseActivity
import app.binding4.ToolbarContainerBinding
import app.settings.DelegatingFunction0
import app.dialog.fadeInDelayed
import com.peppermove.home.ems.training.R

class SettingsHelpAndSupportActivity : BaseActivity() {
    /**
     * Built on first access without synchronization, which holds because it is only read on the
     * main thread in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DelegatingFunction0(this, 0).invoke() as ToolbarContainerBinding }

    fun btnFAQClicked(view: View){
        fadeInDelayed(view)
        startActivity(
                Intent(this, SettingsFAQActivity::class.java)
        )
    }

    fun btnSupportServiceMailClicked(view: View){
        fadeInDelayed(view)
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf("info@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Subject")
                putExtra(Intent.EXTRA_TEXT, "Text")
                // The chooser lets the user pick which app sends the mail; if starting it throws,
                // the catch shows a long error toast instead of crashing the screen.
                startActivity(Intent.createChooser(this, "Send mail using..."))
            }
        }catch (ex: Exception){
            Toast.makeText(baseContext, R.string.error, Toast.LENGTH_LONG).show()
        }
    }

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        fadeInDelayed(view)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.toolbarBinding.title.text = getString(R.string.act_settings_help_support)
    }
}
