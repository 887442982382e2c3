package dispatch

import android.view.View
import app.binding.PartyCreateViewModel
import app.binding.PartyTypeSelectListener
import app.dialog.DialogHelper
import com.fenvetix.pepperapp.party.PartyCreateActivity
import com.fenvetix.pepperapp.party.PartySelectTypeActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

/**
 * kind picks the branch and the cast of target: 1 PartyCreateActivity's generate-code button, 2
 * PartySelectTypeActivity's cancel button, 3 WorkoutSuitOnlyActivity's impulse width + button. A
 * target of the wrong class throws ClassCastException.
 */
class DispatchClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val activity = target as PartyCreateActivity
                // A fresh 6-character party code from the letters and digits, written into the
                // code field for the create button to send.
                val code = (1..6).map { PartyCreateViewModel.ALPHANUMERIC.random() }.joinToString("")
                activity.binding.partyCodeText.setText(code)
            }

            2 -> {
                // Asks to cancel the party; "Yes" returns the type screen's result 87678 to the lobby.
                val activity = target as PartySelectTypeActivity
                DialogHelper.showPartyExitDialog(activity, PartyTypeSelectListener(activity), true)
            }

            3 -> {
                // WorkoutSuitOnlyActivity's impulse width + button: one more, up to 999, once the
                // suit program is written (its state -1 or less).
                val activity = target as WorkoutSuitOnlyActivity
                val state = activity.pendingCountData.value
                if (activity.impulseWidth < 999 && state != null && state <= -1) {
                    activity.impulseWidth++
                    activity.refreshImpulseWidthButton()
                    activity.binding.suitControls.tvImpulseWidth.text = activity.impulseWidth.toString()
                }
            }
        }
    }
}
