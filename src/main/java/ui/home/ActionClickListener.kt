/*
 * Dispatches a click to an action chosen by its code, casting que to the type that action needs. A
 * mismatched pair fails with ClassCastException only when the view is clicked. Codes 0 to 4 are
 * fixed cases, and any other code dismisses a rating dialog.
 */
package ui.home

import android.content.Intent
import android.view.View
import app.suit.config.VideoRatingDialogFragment
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity
import com.fenvetix.pepperapp.settings.profile.SettingsProfileGenderInputActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity
import com.peppermove.home.ems.training.R

class ActionClickListener(val  action:Int, val que: Any ) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> (que as WeeklyPlanAdapter).listener?.onAction(0)
      1 -> (que as PartyLobbyActivity).apply {
        val intent = Intent().apply {
          // Inside this apply block, action refers to the Intent's property and not to the
          // listener's action code.
          action = Intent.ACTION_SEND

          // When a share URI exists, the text carries both the link and the party code; otherwise
          // it carries only the code.
          val textToSend = if (viewModel.shareUri != null) {
            "${getString(R.string.send_invitation_link_and_code, viewModel.shareUri, partyCode)}"
          } else {
            "${getString(R.string.send_invitation_code, partyCode)}"
          }

          putExtra("android.intent.extra.TEXT", textToSend)
          putExtra("android.intent.extra.TITLE", getString(R.string.pepper_party_training))
          type = "text/plain"
        }
        startActivity(Intent.createChooser(intent, null))
      }
      2 -> (que as SettingsDevOptionsActivity).apply {
        // The flipped flag is saved to preferences before the toggles are redrawn.
        state.debugMode = !state.debugMode
        state.preferences.putBoolean("dev_options_suit_connected", state.debugMode)
        updateToggles()
      }
      3 ->
        (que as SettingsProfileGenderInputActivity).updateSexSelection(
          UserModel.SEX_FEMALE
        )
      4 -> (que as WeeklyPlanSettingsActivity).apply {
        // Skips a new fetch while a plan request is still pending, so repeated taps don't start
        // overlapping requests.
        if (viewModel.planRequestState.value != RequestState.Companion.pending) {
          viewModel.fetchPlanDetails()
        }
      }
      else -> (que as VideoRatingDialogFragment).dismiss()
    }
  }
}
