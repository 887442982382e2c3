/*
 * Runs the onboarding step where the user picks a workout-suit preset before configuring the suit.
 * Only the strength card can become selected: its handler stores the index, redraws the cards and
 * enables the continue button, while cardio and relax taps just open a dialog that points to
 * strength. Continue then opens suit configuration in onboarding mode once an index is stored, and
 * skip goes to categories; both clear the task so back does not return here.
 */
package com.fenvetix.pepperapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import app.binding4.IntroSuitPresetBinding
import app.dialog.DialogHelper
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.fenvetix.pepperapp.suit.WorkoutSuitConfigurationActivity
import com.peppermove.home.ems.training.R

class IntroSuitPresetActivity : BaseActivity() {

    companion object {
        /**
         * Threshold for a made choice: selectedPresetIndex starts at -1, and any chosen index from
         * 1 to 3 is above it.
         */
        private const val DEFAULT_VALUE = 0
    }

    private val strengthIndex = 1
    private val cardioIndex = 2
    private val relaxIndex = 3
    /**
     * -1 means nothing is chosen yet; only the strength handler changes it.
     */
    private var selectedPresetIndex = -1

    val binding: IntroSuitPresetBinding by lazy(LazyThreadSafetyMode.NONE) {
        IntroSuitPresetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

    }

    /**
     * The title joins the start-with text and the strength card title, so a cardio or relax tap
     * suggests strength; SuitPresetDialogCallback ignores the result, so the selection stays as it
     * was.
     */
    private fun showPresetDialog() {
        setAlertDialog(DialogHelper.createDialog(this,
            msg = "${getString(R.string.act_suit_preset_dialog_start_with)} ${getString(R.string.act_suit_preset_card_strength_title)}",
            sesc = getString(R.string.act_suit_preset_dialog_text),
            pac = getString(R.string.dialog_continue),
            nac = null,
            cb = SuitPresetDialogCallback(),
            type = "empty"))

    }

    fun btnSuitPresetStrengthClicked(view: View) {
        selectedPresetIndex = strengthIndex

        // All three cards are reset to unselected first, so only the card picked below stays
        // highlighted.
        binding.strengthCard.background   =  ContextCompat.getDrawable(baseContext, R.drawable.sh_suit_preset_strength_unselected)
        binding.cardioCard.background     =  ContextCompat.getDrawable(baseContext, R.drawable.sh_suit_preset_cardio_unselected)
        binding.relaxCard.background      =  ContextCompat.getDrawable(baseContext, R.drawable.sh_suit_preset_relax_unselected)

        // The index was just set to strength, so this resolves to the strength title and the
        // continue button gets the enabled background.
        val selectedPresetString = when (selectedPresetIndex) {
            strengthIndex -> getString(R.string.act_suit_preset_card_strength_title)
            cardioIndex -> getString(R.string.act_suit_preset_card_cardio_title)
            relaxIndex -> getString(R.string.act_suit_preset_card_relax_title)
            else -> null
        }
        if (selectedPresetString != null) {
            binding.continueButton.background   =  ContextCompat.getDrawable(baseContext, R.drawable.sh_background_button)
        } else {
            binding.continueButton.background   =  ContextCompat.getDrawable(baseContext, R.drawable.sh_background_button_disabled)
        }

        when (selectedPresetIndex) {
            strengthIndex -> binding.strengthCard.background   =  ContextCompat.getDrawable(baseContext, R.drawable.sh_suit_preset_strength_selected)
            cardioIndex -> binding.cardioCard.background  =  ContextCompat.getDrawable(baseContext, R.drawable.sh_suit_preset_cardio_selected)
            relaxIndex -> binding.relaxCard.background  =  ContextCompat.getDrawable(baseContext, R.drawable.sh_suit_preset_relax_selected)
        }
    }

    fun btnSuitPresetCardioClicked(view: View) {
        showPresetDialog()
    }

    fun btnSuitPresetRelaxClicked(view: View) {
        showPresetDialog()
    }

    fun btnContinueWithSuitPresetClicked(view: View) {
        view.fadeInDelayed()
        // With the initial -1 the user gets a toast instead; after a strength tap the index is 1
        // and configuration opens.
        if (selectedPresetIndex > DEFAULT_VALUE) {
            val workoutSuitConfigurationIntent =
                Intent(this, WorkoutSuitConfigurationActivity::class.java).apply {
                // The strength key is sent whatever the stored index is.
                putExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY", SuitPresetModel.PRESET_STRENGTH_KEY)
                putExtra("SUIT_CONFIGURATION_IS_FROM_ONBOARDING", true)
            }
            startActivity(workoutSuitConfigurationIntent)
            // Clears this activity and those below it in the task, so back from configuration
            // cannot return to onboarding.
            finishAffinity()
        } else {
            Toast.makeText(baseContext, R.string.act_suit_preset_please_choose_preset_type, Toast.LENGTH_LONG).show()
        }

    }

    fun btnSkipForNowClicked(view: View) {
        view.fadeInDelayed()
        finishAffinity()
        startActivity(Intent(this, CategoriesActivity::class.java))
    }
}
