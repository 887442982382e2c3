/*
 * Asks whether the user has the suit. Yes opens the connect-the-suit intro on top of this screen.
 * No shows a dialog that offers a purchase link or a return to categories. The toolbar back button
 * also goes to categories, by finishing this screen and starting CategoriesActivity in place of
 * the parent's handling.
 */
package com.fenvetix.pepperapp.nordenex

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.peppermove.home.ems.training.R
import databinding.LayoutIncludeToolbar2xRelativeBinding
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.dialog.fadeInDelayed
import kotlin.LazyThreadSafetyMode

class NordeNexActivity : BaseActivity() {
    companion object {
        /** Read by app.nordenex.listeners.CheckBindingFactory's kind 0 before its first lookup. */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated on first access in onCreate; with NONE there is no locking, which holds as long as
     * only the main thread reads it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutIncludeToolbar2xRelativeBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootLayout)

        binding.includedBinding.titleText.text = getString(R.string.nordenex_toolbar_title)
    }

    fun btnLLNordeNexYesIDoClicked(view: View) {
        fadeInDelayed(view)
        // This screen stays open beneath the intro, so back from the intro returns here.
        startActivity(Intent(this, IntroConnectTheSuitActivity::class.java))
    }

    fun btnLLNordeNexNoIDontClicked(view: View) {
        // dialog message and button texts
        val message = getString(R.string.activity_suit_check_dialog_title)
        val positiveBtn = getString(R.string.buy_now)
        val negativeBtn = getString(R.string.do_it_later)

        // Result 1 opens the purchase URL through ACTION_VIEW and shows a toast if launching
        // fails. Result 0 finishes this screen and opens categories. Other results start nothing.
        alertDialog = DialogHelper.createDialog(
            this,
            message,
            null,
            positiveBtn,
            negativeBtn,
            callback = object : DismissCallback {
                override fun onResult(result: Int) {
                    when(result) {
                        1 -> {
                            try {
                                val intent =
                                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_buy_suit)))
                                startActivity(intent)
                            } catch (e: Exception) {
                                // The catch covers any Exception from parsing or starting the
                                // intent, such as no app being able to handle the URL.
                                Toast.makeText(baseContext, R.string.error, Toast.LENGTH_LONG).show()
                            }
                        }
                        0 -> {
                            finish()
                            startActivity(Intent(this@NordeNexActivity, CategoriesActivity::class.java))
                        }
                    }
                }
            },
            type = "suit"
        )
    }

    /**
     * Instead of the parent's handling, this finishes the screen and opens categories on top of
     * whatever remains beneath it.
     */
    override fun btnToolbarBackClicked(view: View) {
        // Override parent method
        finish()
        startActivity(Intent(this, CategoriesActivity::class.java))
    }
}
