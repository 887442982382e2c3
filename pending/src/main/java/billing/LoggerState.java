/*
 * Shared state for BillingLogger: the transport created during setup and a flag set if setup
 * failed. send schedules each record as a default-priority event and swallows any scheduling
 * error, so logging never throws to callers.
 */
package billing;

import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.v3_2;

import events.EventPriority;
import events.EventTransport;
import events.TransportEvent;
import runtime.ScheduledTransport;

public final class LoggerState {
    public EventTransport transport;
    public boolean initFailed;

    public final void send(v3_2 billingLog) {
        if (this.initFailed) {
            u_2.e("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((ScheduledTransport) this.transport).schedule(new TransportEvent<>(null, billingLog, EventPriority.DEFAULT),
                    new androidx.fragment.app.q_2());
        } catch (Throwable th) {
            u_2.e("BillingLogger", "logging failed.");
        }
    }
}
