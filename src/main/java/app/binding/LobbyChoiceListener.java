/*
 * Handles the result of a lobby dialog: a result of 1 disconnects the party repository and then
 * leaves the party, and any other result does nothing.
 */
package app.binding;

import app.dialog.DismissCallback;

import com.fenvetix.pepperapp.party.PartyLobbyActivity;

public final class LobbyChoiceListener implements DismissCallback {
    public final PartyLobbyActivity activity;

    public LobbyChoiceListener(PartyLobbyActivity partyLobbyActivity) {
        this.activity = partyLobbyActivity;
    }

    @Override
    public final void onResult(int i) {
        if (i == 1) {
            PartyLobbyActivity partyLobbyActivity = this.activity;
            // The repository is disconnected before the activity is asked to leave.
            partyLobbyActivity.getViewModel().partyRepository.disconnect();
            partyLobbyActivity.leaveParty();
        }
    }
}
