/*
 * Intro screen shown before the suit-connection video, offering three paths. Starting the video
 * keeps this screen on the back stack. Skipping clears this screen and those beneath it with the
 * same affinity, then opens categories. The no-suit button opens a dialog: its positive result
 * opens a purchase link in an external viewer, and its negative result goes to categories.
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
import databinding.LayoutWithIncludeComponent2x3x2xBinding
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.dialog.fadeInDelayed
import kotlin.LazyThreadSafetyMode

class IntroConnectTheSuitActivity : BaseActivity() {
    /**
     * Inflated lazily on first access in onCreate; NONE skips locking, since only the main thread
     * touches it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutWithIncludeComponent2x3x2xBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.child.titleText.text = getString(R.string.onboarding_toolbar_title)
    }

    fun btnLetUsStartTheVideoClicked(view: View) {
        fadeInDelayed(view)
        // This screen is not finished, so back from the video activity comes here.
        startActivity(Intent(this, ConnectTheSuitVideoActivity::class.java))
    }

    fun btnSkipForNowClicked(view: View) {
        fadeInDelayed(view)

        // finishAffinity finishes this activity and those beneath it in the task that share its
        // affinity, so the categories screen started next has none of them behind it.
        finishAffinity()
        startActivity(Intent(this, CategoriesActivity::class.java))
    }

    fun notHaveSuitBtnClicked(view: View) {
        // dialog message and button texts
        val message = getString(R.string.activity_suit_check_dialog_title)
        val positiveBtn = getString(R.string.buy_now)
        val negativeBtn = getString(R.string.do_it_later)

        alertDialog = DialogHelper.createDialog(
            this,
            message,
            null,
            positiveBtn,
            negativeBtn,
            callback = object : DismissCallback {
                override fun onResult(result: Int) {
                    // Only results 1 and 0 act. Any other value, such as the 2 that the video
                    // dialog treats as continue, starts nothing here.
                    when (result) {
                        1 -> {
                            // Any exception from building or starting the intent, for instance
                            // when no installed app can open the link, is caught and shown as a
                            // toast instead of crashing.
                            try {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(getString(R.string.url_buy_suit))
                                )
                                startActivity(intent)
                            } catch (e: Exception) {
                                Toast.makeText(baseContext, R.string.error, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }

                        0 -> {
                            // finish() runs first, but the activity can still serve as the Context
                            // for the startActivity call that follows.
                            finish()
                            startActivity(
                                Intent(
                                    this@IntroConnectTheSuitActivity,
                                    CategoriesActivity::class.java
                                )
                            )
                        }
                    }
                }
            },
            type = "suit"
        )
    }
}
