/*
 * Handles the result of a lobby dialog: a result of 1 asks the link repository to join the party
 * again, and any other value leaves the party.
 */
package app.binding;

import app.dialog.DismissCallback;

import com.fenvetix.pepperapp.models.PartyModel;
import com.fenvetix.pepperapp.models.RequestState;
import com.fenvetix.pepperapp.party.PartyLobbyActivity;

public final class LobbyConfirmListener implements DismissCallback {
    public final PartyLobbyActivity activity;

    public LobbyConfirmListener(PartyLobbyActivity partyLobbyActivity) {
        this.activity = partyLobbyActivity;
    }

    @Override
    public final void onResult(int i) {
        PartyLobbyActivity partyLobbyActivity = this.activity;
        if (i == 1) {
            PartyLinkViewModel viewModel = partyLobbyActivity.getViewModel();
            androidx.lifecycle.MutableLiveData<PartyModel.PartyResponseGet> partyResponse = viewModel.partyResponse;
            androidx.lifecycle.MutableLiveData<RequestState> requestState = viewModel.requestState;
            // The join gets the view model's own partyResponse and requestState holders, so
            // anything already observing those holders is attached to this attempt; the third
            // argument is null.
            viewModel.linkRepository.joinParty(partyResponse, requestState, null);
            // Returning here keeps the retry path from falling through to leaveParty below.
            return;
        }
        int lobbyDefault = PartyLobbyActivity.DEFAULT_VALUE;
        partyLobbyActivity.leaveParty();
    }
}
