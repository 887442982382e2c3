/*
 * Shows the terms and conditions, read whole from an HTML raw resource, under a toolbar whose
 * title is set in onCreate; the back button closes the screen.
 */
package com.fenvetix.pepperapp.settings

import android.os.Bundle
import android.text.Html
import android.view.View
import app.binding2.BaseActivity
import app.binding4.StatusRowBinding
import app.settings.ViewBindingFactory
import app.dialog.fadeInDelayed
import com.peppermove.home.ems.training.R
import java.util.Scanner

class SettingsTermsActivity : BaseActivity() {
    companion object {
        /** Read by the binding factory that inflates this screen. */
        const val DEFAULT_INDEX = 0
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The factory result is cast to StatusRowBinding on first access, and that access fails if
        // the factory returns another type.
        ViewBindingFactory(this, 0).invoke() as StatusRowBinding
    }

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        fadeInDelayed(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.actionBinding.title.text = getString(R.string.act_settings_terms_conditions)
        val raw = resources.openRawResource(R.raw.terms)
        // \\A matches only the start of input, so a single next() call yields the entire file.
        val s: Scanner = Scanner(raw).useDelimiter("\\A")
        // use closes the scanner and its stream, and an empty resource renders as empty text; no
        // movement method is set, so links in the text show but do not respond to taps.
        binding.statusText.text = s.use { Html.fromHtml(if(s.hasNext()) s.next() else "") }
    }
}
