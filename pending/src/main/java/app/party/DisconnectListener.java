package app.party;

import android.util.Log;

import xl.k_2;

public final class DisconnectListener implements yl.a_2.a_3 {
    public final PartySocket party;

    public DisconnectListener(PartySocket partySocket) {
        this.party = partySocket;
    }

    @Override // yl.a_2.a_3
    public final void call(Object[] args) {
        k_2 socket;
        PartySocket partySocket = this.party;
        socket = partySocket.socket;
        // Logs the ID as null when no socket is set.
        Log.d("SOCKET_PARTY", "EVENT_DISCONNECT ID: " + (socket != null ? socket.b : null));
        // Passes 2 and, unlike the connect-error path, never calls reset().
        partySocket.count.k(2);
    }
}
