/*
 * Handles a socket disconnect for the party. It logs the socket id, or null when there is no
 * socket, and posts code 2 to connectionState.
 */
package app.party;

import android.util.Log;

import io.socket.client.Socket;

public final class DisconnectListener implements io.socket.emitter.Emitter.Listener {
    public final PartySocket party;

    public DisconnectListener(PartySocket partySocket) {
        this.party = partySocket;
    }

    @Override // yl.a_2.a_3
    public final void call(Object[] args) {
        Socket socket;
        PartySocket partySocket = this.party;
        socket = partySocket.socket;
        Log.d("SOCKET_PARTY", "EVENT_DISCONNECT ID: " + (socket != null ? socket.id() : null));
        partySocket.connectionState.postValue(2);
    }
}
