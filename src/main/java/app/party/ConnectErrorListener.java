/*
 * Handles a socket connect error for the party. It logs the event, posts code 3 to the party's
 * connectionState and then calls reset on the party.
 */
package app.party;

import android.util.Log;

public final class ConnectErrorListener implements io.socket.emitter.Emitter.Listener {
    public final PartySocket party;

    public ConnectErrorListener(PartySocket partySocket) {
        this.party = partySocket;
    }

    @Override // yl.a_2.a_3
    public final void call(Object[] args) {
        Log.e("SOCKET_PARTY", "EVENT_CONNECT_ERROR");
        PartySocket partySocket = this.party;
        // Code 3 is passed to connectionState before reset() is called.
        partySocket.connectionState.postValue(3);
        partySocket.reset();
    }
}
