/*
 * Dispatches a click by the integer action, casting the stored target to the screen that action
 * expects: 0 opens the privacy policy link, 1 toggles the newsletter flag, 2 sends a back press,
 * and any other value decrements a pending impulse-width step. A target of the wrong type for its
 * action makes the cast throw.
 */
package app.registration

import android.view.View
import com.fenvetix.pepperapp.settings.newsletter.SettingsNewsletterActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import com.peppermove.home.ems.training.R
import app.dialog.openUrl

class MiscClickListener(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> with(target as RegistrationStepTwoFragment) {
                openUrl(getString(R.string.url_privacy_policy), requireRegistrationActivity())
            }

            1 -> with(target as SettingsNewsletterActivity) {
                wasEnabled = !wasEnabled
                newsletterEnabled = wasEnabled
            }

            2 -> with(target as WeeklyPlanQuizActivity) {
                onBackPressedDispatcher.onBackPressed()
            }

            else -> with(target as WorkoutSuitOnlyActivity) {
                // Runs only while pendingAdjustD is positive and adjustValue holds -1 or less; for
                // example 3 becomes 2, and the field then shows 2.
                if (pendingAdjustD <= 0) return
                val currentValue = adjustValue.value
                if (currentValue == null || currentValue > -1) return

                pendingAdjustD--
                refreshImpulseWidthButton()
                binding3.impulseWidthGroup.impulseWidthValue
                    .setText(pendingAdjustD.toString())
            }
        }
    }

}
