/*
 * Handles a socket connect for the party. It logs the socket id, posts code 1, attaches the
 * party's message listener and sends an "enter-room" event with no payload.
 */
package app.party;

import android.util.Log;

import io.socket.client.Socket;

public final class ConnectListener implements io.socket.emitter.Emitter.Listener {
    public final PartySocket party;

    public ConnectListener(PartySocket partySocket) {
        this.party = partySocket;
    }

    @Override // yl.a_2.a_3
    public final void call(Object[] args) {
        Socket socket;
        PartySocket partySocket = this.party;
        socket = partySocket.socket;
        // The id is logged as null when the party has no socket yet.
        Log.d("SOCKET_PARTY", "EVENT_CONNECT ID: " + (socket != null ? socket.id() : null));
        // Connect passes 1 to connectionState, disconnect passes 2 and connect error passes 3, so
        // keep the three codes distinct.
        partySocket.connectionState.postValue(1);
        io.socket.emitter.Emitter emitter = partySocket.socket;
        if (emitter != null) {
            // The message listener is attached only when the socket field is non-null. emitType
            // below is called either way.
            emitter.on("message", partySocket.getCurrentPartySocketListener());
        }
        PartySocket.Companion.emitType(partySocket, "enter-room", null);
    }
}
