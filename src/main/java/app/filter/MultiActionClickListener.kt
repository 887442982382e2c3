/*
 * Serves several screens from one click listener, where the action code decides how target is cast
 * and what runs. Code 0 resets the filters, 1 confirms in the party lobby, 2 picks female sex, 3
 * shows a promo subscription dialog, and any other code steps the workout counter.
 */
package app.filter

import android.view.View
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.settings.SettingsSubscriptionActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import app.registration.RegistrationStepTwoFragment
import app.subscription.PromoSubscriptionDialog

class MultiActionClickListener(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // If the target's type does not match its code, the cast throws ClassCastException.
        when (action) {
            0 -> { // Filter reset
                // Resets each of the four groups to its all option, the same calls that the
                // AllDuration, AllSuitModes and AllLevels listeners make.
                with(target as VideoFilterDialog) {
                    selectDuration(Duration.DURATION_ALL, binding.filterDurationAll)
                    selectSuitMode(binding.filterSuitModeAll, "all")
                    selectLevel(binding.filterAllLevels, "all levels")
                    selectBodyPart(binding.filterBodyPartAll, "all")
                }
            }
            1 -> { // Party Lobby confirm
                (target as PartyLobbyActivity).showConfirmDialog()
            }
            2 -> { // Registration sex female
                (target as RegistrationStepTwoFragment).updateSexSelection(UserModel.SEX_FEMALE)
            }
            3 -> { // Settings subscription promo
                val supportFragmentManager = (target as SettingsSubscriptionActivity).supportFragmentManager
                val fragment = PromoSubscriptionDialog()
                fragment.show(supportFragmentManager, fragment.tag)
            }
            else -> { // Workout counter +
                val activity = target as WorkoutSuitOnlyActivity
                // Counts up only while below 100 and while countdown is -1 or less; a null
                // countdown reads as 0 and blocks it. Example: a count of 99 with countdown -1
                // becomes 100, and the next tap changes nothing.
                if (activity.t1WorkCount < 100 && (activity.countdown.value ?: 0) <= -1) {
                    activity.t1WorkCount += 1
                    activity.refreshImpulseLengthHzButton()
                    activity.binding3.counterLayout.counterText.text = activity.t1WorkCount.toString()
                }
            }
        }
    }
}
