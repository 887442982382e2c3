/*
 * Handles a click by kind. Kind 0 turns off the party create join info flag, opens
 * PartyCreateActivity and dismisses the dialog. Kind 1 flips the developer subscription flag,
 * saves it and refreshes the toggles. Any other kind opens the adult date picker at the profile's
 * stored birth date. The target must match the kind, or the cast throws.
 */
package app.binding

import android.content.Intent
import android.view.View
import app.dialog.showAdultDatePicker
import app.settings.DevOptionsViewModel
import com.fenvetix.pepperapp.party.PartyCreateActivity
import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity
import com.fenvetix.pepperapp.settings.profile.SettingsProfileTextInputActivity

/** Simple behavior hooks; [kind] selects the action, [target] is its payload. */
class ActionClickListener(val kind: Int, val target: Any) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        val dialog = target as PartyActionFragment
        dialog.viewModel.preferences.putBoolean("party_create_join_info_show", false)
        dialog.startActivity(Intent(dialog.requireContext(), PartyCreateActivity::class.java))
        dialog.dismiss()
      }
      1 -> {
        val activity = target as SettingsDevOptionsActivity
        val viewModel: DevOptionsViewModel = activity.state
        // Flip first, then store the flipped value, so the preference and the view model agree
        // before updateToggles runs.
        viewModel.subscriptionActive = !viewModel.subscriptionActive
        viewModel.preferences.putBoolean(
          "dev_options_subscription_active",
          viewModel.subscriptionActive
        )
        activity.updateToggles()
      }
      else -> {
        val activity = target as SettingsProfileTextInputActivity
        showAdultDatePicker(activity, activity,
          activity.birthDay, activity.birthMonth, activity.birthYear)
      }
    }
  }
}
