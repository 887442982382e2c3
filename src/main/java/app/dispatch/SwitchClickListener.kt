/*
 * Handles the create-party button when kind is 1; other kinds do nothing. Unsubscribed users get
 * the PromoDialog bottom sheet. Subscribed users who pass canCreateParty have a 6-character code
 * posted to the party API, with the view model's requestState set to pending and the result left
 * to CreatePartyCallback.
 */
package app.dispatch

import android.view.View
import android.widget.Toast
import api.ApiService
import com.fenvetix.pepperapp.UserSession
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.party.PartyCreateActivity
import com.peppermove.home.ems.training.R
import app.binding.PartyCreateCallback as CreatePartyCallback
import app.subscription.PromoSubscriptionDialog as PromoDialog

internal class SwitchClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                target as PartyCreateActivity
                if (!UserSession.getInstance().isSubscribed()) {
                    val fragmentManager = target.supportFragmentManager
                    val bottomSheetFragment = PromoDialog()
                    // The dialog is shown under its own tag, which is null until the fragment has
                    // been added.
                    bottomSheetFragment.show(fragmentManager, bottomSheetFragment.tag)
                } else {
                    // When canCreateParty returns false the click ends silently, with no toast.
                    if (target.canCreateParty()) {
                        val code = target.partyBinding().etCreateCode.text.toString()
                        val partyViewModel = target.createViewModel

                        // Exactly 6 characters are required; a 5- or 7-character code shows the
                        // party_code_not_valid toast and sends nothing.
                        if (code.length == 6) {
                            val partySource = partyViewModel.partySource
                            val service = partySource.partyApi
                            // Stays null when partyApi is null; requestState still becomes
                            // pending, but no request is enqueued.
                            var createParty: retrofit2.Call<PartyModel.CreatePartyResponse>? = null
                            if (service != null) {
                                createParty = service.createParty(ApiService.Headers.authHeader(), PartyModel.PartyCode(code))
                            }
                            partyViewModel.requestState.value = RequestState.pending
                            if (createParty != null) {
                                createParty.enqueue(CreatePartyCallback(partyViewModel))
                            }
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
            }
        }
    }
}
