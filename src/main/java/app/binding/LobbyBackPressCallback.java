/*
 * Sends the system back press to the lobby's confirmation dialog instead of the default back
 * handling.
 */
package app.binding;

import androidx.activity.OnBackPressedCallback;

import com.fenvetix.pepperapp.party.PartyLobbyActivity;

public final class LobbyBackPressCallback extends OnBackPressedCallback {
    public final PartyLobbyActivity activity;

    public LobbyBackPressCallback(PartyLobbyActivity partyLobbyActivity) {
        // Passing true enables the callback as soon as it is registered, so back presses are
        // intercepted from the start.
        super(true);
        this.activity = partyLobbyActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        int lobbyDefault = PartyLobbyActivity.DEFAULT_VALUE;
        this.activity.showConfirmDialog();
    }
}
