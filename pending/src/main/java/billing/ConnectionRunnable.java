/*
 * Runnable whose kind picks one of two disconnect actions, so one class can be posted for either.
 */
package billing;

import android.content.ServiceConnection;

import com.android.billingclient.api.d_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.google.android.gms.internal.cast.n1_2;
import com.google.android.gms.internal.play_billing.f3_2;

import remote.RemoteServiceConnection;

public final class ConnectionRunnable implements Runnable {
    public final int kind;
    public final ServiceConnection connection;

    public ConnectionRunnable(ServiceConnection service, int kind) {
        this.kind = kind;
        this.connection = service;
    }

    @Override
    public final void run() {
        // Kind 0 casts the connection to g_2, resets two fields on its t, logs an event built from
        // 24, 6 and the result through t's BillingLogger, then passes the same result on; any
        // other kind reports error 2 to a RemoteServiceConnection.
        switch (kind) {
            case 0: g_2 service = (g_2) connection;
                d_2 result = h_2.k;
                service.t.a = 0;
                service.t.g = null;
                BillingLogger billingLogger = service.t.f;
                f3_2 event = n1_2.C(24, 6, result);
                billingLogger.logEvent(event);
                service.a(result);
                break;

            default:
                ((RemoteServiceConnection) connection).handleError(2, "Service disconnected");
        }
    }
}
