/*
 * Walks the user through a three-page manual on preparing the suit and then opens the Bluetooth
 * device picker. The only state is `step`, and every change to it is followed by `updateStepUi`,
 * which redraws the page. The step buttons set a page directly, while `nextStep`/`previousStep`
 * move one page at a time and are the `StepNavigator` methods; the activity passes itself to
 * `ActivityTouchListener` on the swipe area. The next button starts `BlueToothChoose` for a
 * result, and an OK result shows a confirmation dialog that closes this screen when dismissed.
 */
package com.fenvetix.pepperapp.suit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding4.ButtonRowBinding
import com.fenvetix.pepperapp.bluetooth.BlueToothChoose
import com.peppermove.home.ems.training.R
import app.binding2.BaseActivity
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.settings.ViewBindingFactory
import app.binding4.*
import touch.ActivityTouchListener
import touch.StepNavigator

class ConnectTheSuitActivity : BaseActivity(), StepNavigator {

    companion object {
        /** Read (and not used) by app.settings.ViewBindingFactory's kind 1. */
        const val unusedConstant = 0
    }

    /**
     * Request code for the `BlueToothChoose` launch; `onActivityResult` compares against it, so
     * both must stay the same value.
     */
    val requestCode = 112
    /**
     * Built on first access, which is `setContentView(binding.root)` in `onCreate`. Mode NONE
     * means no locking, so it is only safe to touch from the UI thread.
     */
    val viewBindingLazy: Lazy<ButtonRowBinding> = lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory(this, 1).invoke() as ButtonRowBinding }
    /**
     * Current manual page, kept in 1..3 by the code here. It is not written to
     * `savedInstanceState`, so a recreated activity starts again at page 1.
     */
    var step = 1

    /**
     * Jumps straight to a page whatever the current one is. `view` is unused and nullable, so code
     * can call these as well as the layout.
     */
    fun btnBluetoothManualStep1Clicked(view: View?) {
        this.step = 1
        updateStepUi()
    }

    fun btnBluetoothManualStep2Clicked(view: View?) {
        this.step = 2
        updateStepUi()
    }

    fun btnBluetoothManualStep3Clicked(view: View?) {
        this.step = 3
        updateStepUi()
    }

    /**
     * The picker's outcome comes back through `onActivityResult` with `requestCode` 112.
     */
    fun btnCheckNextClicked(view: View) {
        val intent = Intent(this, BlueToothChoose::class.java)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Both decline and skip just finish without setting a result.
     */
    fun btnDeclineClicked(view: View) {
        finish()
    }

    fun btnSkipForNowCLicked(view: View) {
        finish()
    }

    /**
     * Stops at the last page: on step 3 no branch matches, so nothing changes and nothing is
     * redrawn. From step 1, two calls reach 3 and a third does nothing.
     */
    override fun nextStep() {
        when (step) {
            1 -> {
                step = 2
                updateStepUi()
            }
            2 -> {
                step = 3
                updateStepUi()
            }
        }
    }

    /**
     * Mirror of `nextStep`; on step 1 it does nothing.
     */
    override fun previousStep() {
        when (step) {
            3 -> {
                step = 2
                updateStepUi()
            }
            2 -> {
                step = 1
                updateStepUi()
            }
        }
    }

    /**
     * Any other request code, and any result other than `RESULT_OK` such as a cancel, is ignored
     * and the manual stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val title = getString(R.string.fragment_check_4_dialog_title)
                val message = getString(R.string.act_suit_connect_suit_dialog_suit_connected_text)
                val positive = getString(R.string.dialog_continue)
                DialogHelper.createDialog(
                    this,
                    title,
                    message,
                    positive,
                    null,
                    object : DismissCallback {
                        // The result value is ignored; any way of closing the dialog finishes this
                        // activity.
                        override fun onResult(result: Int) {
                            finish()
                        }
                    },
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "suit"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleView.text = getString(R.string.act_bluetooth_connect)
        // Swipes on this area are the gesture path to `nextStep`/`previousStep`.
        binding.content.manual.swipeArea.setOnTouchListener(ActivityTouchListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every resume so the page matches `step`, including the first show after
        // `onCreate`.
        updateStepUi()
    }

    val binding: ButtonRowBinding
        get() = viewBindingLazy.value

    /**
     * Resets all three indicators to off and hides all four text views, then turns on one
     * indicator and one title/text pair. Pages 1 and 3 use `stepTitle`/`stepText`, while page 2
     * uses the Alt pair.
     */
    fun updateStepUi() {
        val b = binding

        b.content.manual.stepIndicator1.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_off))
        b.content.manual.stepIndicator2.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_off))
        b.content.manual.stepIndicator3.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_off))

        // Hiding both pairs first keeps only one pair on screen: going from page 2 to page 3 would
        // otherwise leave the Alt texts visible.
        b.content.manual.stepTitle.visibility = View.GONE
        b.content.manual.stepTitleAlt.visibility = View.GONE
        b.content.manual.stepText.visibility = View.GONE
        b.content.manual.stepTextAlt.visibility = View.GONE

        // For a value outside 1..3, everything stays off and hidden.
        when (step) {
            1 -> {
                b.content.manual.stepTitle.visibility = View.VISIBLE
                b.content.manual.stepText.visibility = View.VISIBLE

                b.content.manual.backgroundImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.comp_bluetooth_manual_back_1
                    )
                )
                b.content.manual.stepIndicator1.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_on))

                b.content.manual.stepTitle.text = getString(R.string.switch_on_the_battery_box)
                b.content.manual.stepText.text = getString(R.string.comp_bluetooth_manual_1)
            }
            2 -> {
                b.content.manual.stepTitleAlt.visibility = View.VISIBLE
                b.content.manual.stepTextAlt.visibility = View.VISIBLE

                b.content.manual.backgroundImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.comp_bluetooth_manual_back_2
                    )
                )
                b.content.manual.stepIndicator2.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_on))

                b.content.manual.stepTitleAlt.text = getString(R.string.put_on_your_suit)
                b.content.manual.stepTextAlt.text = getString(R.string.comp_bluetooth_manual_2)

            }
            3 -> {
                b.content.manual.stepTitle.visibility = View.VISIBLE
                b.content.manual.stepText.visibility = View.VISIBLE

                b.content.manual.backgroundImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.comp_bluetooth_manual_back_3
                    )
                )
                b.content.manual.stepIndicator3.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_on))

                b.content.manual.stepTitle.text = getString(R.string.attach_the_battery_box)
                b.content.manual.stepText.text = getString(R.string.comp_bluetooth_manual_3)
            }
        }
    }
}
