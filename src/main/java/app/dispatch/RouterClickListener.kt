/*
 * Routes clicks to one of five actions by kind: Bluetooth bubble handling, joining a party by
 * code, restoring purchases, closing the promo dialog, or clearing the weekly plan draft. Each
 * branch casts target to the screen it expects, so a kind paired with the wrong target throws
 * ClassCastException.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.fenvetix.pepperapp.bluetooth.BlueToothChoose
import com.fenvetix.pepperapp.party.PartyJoinActivity
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.settings.SettingsSubscriptionActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.peppermove.home.ems.training.R
import databinding.ActivityPartyJoinBinding
import app.subscription.PromoSubscriptionDialog as PromoDialog

internal class RouterClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                target as BlueToothChoose
                BlueToothChoose.bubbleClick(target, view)
            }
            2 -> {
                target as PartyJoinActivity

                val etCode = (target.bindingDelegate.value as ActivityPartyJoinBinding).etJoinCode
                val code = etCode.text.toString()
                // When canJoinParty is false the click does nothing. Otherwise a code of exactly 6
                // characters, such as ABC123, opens PartyLobbyActivity with the code under
                // party_code, and any other length shows the party_code_not_valid toast.
                if (target.canJoinParty()) {
                    if (code.length == 6) {
                        val intent = Intent(target, PartyLobbyActivity::class.java)
                        intent.putExtra("party_code", code)
                        target.startActivity(intent)
                    } else {
                        val toast = Toast.makeText(
                            target,
                            target.getString(R.string.party_code_not_valid),
                            Toast.LENGTH_LONG
                        )
                        toast.show()
                    }
                }
            }
            3 -> {
                target as SettingsSubscriptionActivity
                val viewModel = target.viewModel
                // The manager is given the view model's own requestState.
                viewModel.manager.restorePurchases(viewModel.requestState)
            }
            4 -> {
                target as PromoDialog
                target.closePromo(false)
            }
            else -> {
                target as WeeklyPlanDraftActivity
                // After the view model's draft is cleared, only days that had workouts are
                // emptied, collapsed and refreshed with notifyItemChanged, so rows that are
                // already empty are not rebound.
                target.draftViewModel().clearDraft()
                val adapter = target.draftAdapter()
                adapter.days.forEachIndexed { index, day ->
                    if (day.workoutList.isNotEmpty()) {
                        day.workoutList.clear()
                        day.isExpanded = false
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
