/*
 * Handles a click in one of two ways chosen by action. Code 0 treats target as a
 * PartyActionFragment, clears the join info flag, opens PartyJoinActivity and closes the sheet.
 * Any other code treats target as SettingsDevOptionsActivity, flips simulatePelleNexFailed, stores
 * it and refreshes the toggles.
 */
package app.binding

import android.content.Intent
import android.view.View
import com.fenvetix.pepperapp.party.PartyJoinActivity
import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity

class ActionClickListener2(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as PartyActionFragment
                // Storing false makes MultiActionClickListener code 0 skip the info sheet and open
                // PartyJoinActivity directly on later clicks.
                fragment.viewModel.preferences.putBoolean("party_join_info_show", false)
                val intent = Intent(fragment.requireContext(), PartyJoinActivity::class.java)
                fragment.startActivity(intent)
                fragment.dismiss()
            }
            else -> {
                val activity = target as SettingsDevOptionsActivity
                activity.state.simulatePelleNexFailed = !activity.state.simulatePelleNexFailed
                activity.state.preferences.putBoolean("dev_options_simulate_rook_sdk_failed", activity.state.simulatePelleNexFailed)
                activity.updateToggles()
            }
        }
    }
}
