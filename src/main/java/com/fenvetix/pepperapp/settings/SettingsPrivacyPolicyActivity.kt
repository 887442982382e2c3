/*
 * Shows the privacy policy, kept as an HTML raw resource, in a text view whose links respond to
 * taps.
 */
package com.fenvetix.pepperapp.settings

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import app.binding2.BaseActivity
import app.binding4.SettingsPrivacyPolicyBinding
import app.dialog.fadeInDelayed
import com.peppermove.home.ems.training.R
import java.util.Scanner

class SettingsPrivacyPolicyActivity : BaseActivity() {

    companion object {
        /** Read by the binding factory that inflates this screen. */
        const val DEFAULT_INDEX = 0
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) { SettingsPrivacyPolicyBinding.inflate(layoutInflater) }

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        fadeInDelayed(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.title.text = getString(R.string.act_settings_privacy_policy)
        // Convert the input Stream to String
        val raw = resources.openRawResource(R.raw.privacy_policy)
        // The \\A delimiter matches only the start of input, so one next() call returns the whole
        // stream as a single string.
        val s: Scanner = Scanner(raw).useDelimiter("\\A")
        // use closes the scanner and the underlying stream; an empty resource has no token, so an
        // empty string is rendered.
        val result = s.use { if(it.hasNext()) it.next() else "" }
        binding.text.text = Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY)
        // Without this movement method the link spans built by fromHtml would show but not respond
        // to taps.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
    }
}
