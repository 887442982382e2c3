package app.party;

import android.util.Log;

import xl.k_2;

public final class ConnectListener implements yl.a_2.a_3 {
    public final PartySocket party;

    public ConnectListener(PartySocket partySocket) {
        this.party = partySocket;
    }

    @Override // yl.a_2.a_3
    public final void call(Object[] args) {
        k_2 socket;
        PartySocket partySocket = this.party;
        socket = partySocket.socket;
        Log.d("SOCKET_PARTY", "EVENT_CONNECT ID: " + (socket != null ? socket.b : null));
        // Connect passes 1 to count, disconnect passes 2 and connect error passes 3, so keep the
        // three codes distinct.
        partySocket.count.k(1);
        yl.a_2 emitter = partySocket.socket;
        // socket may be null here, so nothing is passed to c in that case.
        if (emitter != null) {
            emitter.c("message", partySocket.listener);
        }
        // Kotlin default mask 6 (0b110) leaves the second and third parameters at their defaults,
        // so the null is only a placeholder.
        PartySocket.emitType$default(partySocket, "enter-room", null, 6);
    }
}
