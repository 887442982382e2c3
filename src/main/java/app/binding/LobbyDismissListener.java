/*
 * Leaves the party every time the dialog it is attached to is dismissed, whatever caused the
 * dismissal.
 */
package app.binding;

import android.content.DialogInterface;

import com.fenvetix.pepperapp.party.PartyLobbyActivity;

public final class LobbyDismissListener implements DialogInterface.OnDismissListener {
    public final PartyLobbyActivity activity;

    public LobbyDismissListener(PartyLobbyActivity partyLobbyActivity) {
        this.activity = partyLobbyActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int lobbyDefault = PartyLobbyActivity.DEFAULT_VALUE;
        this.activity.leaveParty();
    }
}
