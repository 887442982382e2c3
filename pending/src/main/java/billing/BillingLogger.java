/*
 * Sends Play Billing log records through an event-transport channel named "PLAY_BILLING_LIBRARY"
 * with "proto" payload encoding. The constructor sets up the runtime and a transport inside
 * LoggerState; if any step throws, LoggerState is marked as failed and later sends are skipped
 * rather than attempted. The two logging methods differ only in which event type they attach: each
 * combines it with the optional app info and passes the built record to LoggerState.send.
 */
package billing;

import android.content.Context;

import com.google.android.gms.internal.cast.w1_2;
import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.gms.internal.play_billing.i3_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.n3_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.v3_2;

import destinations.UploadDestination;
import events.PayloadEncoding;
import runtime.EventRuntime;

public final class BillingLogger {
    public final LoggerState logger;
    public final n3_2 appInfo;

    public BillingLogger(Context context, n3_2 appInfo) {
        this.logger = new LoggerState();
        // Any Throwable during setup is swallowed, so constructing the logger never fails;
        // initFailed records the failure instead.
        try {
            EventRuntime.initialize(context);
            this.logger.transport = EventRuntime.getInstance().newFactory(UploadDestination.INSTANCE).getTransport(
                    "PLAY_BILLING_LIBRARY",
                    new PayloadEncoding("proto"), w1_2.r);
        } catch (Throwable th) {
            this.logger.initFailed = true;
        }
        this.appInfo = appInfo;
    }

    public final void logEvent(f3_2 eventDetails) {
        try {
            n0_2 builder = v3_2.r();
            // appInfo may be null, in which case the app info is left out of the record.
            if (this.appInfo != null) {
                n3_2 info = this.appInfo;
                builder.e();
                v3_2.u((v3_2) builder.r, info);
            }
            builder.e();
            v3_2.v((v3_2) builder.r, eventDetails);
            v3_2 build = (v3_2) builder.a();
            this.logger.send(build);
        } catch (Throwable th) {
            u_2.e("BillingLogger", "Unable to log.");
            return;
        }
    }

    public final void logEventDetails(i3_2 eventDetails) {
        try {
            n0_2 builder = v3_2.r();
            if (this.appInfo != null) {
                n3_2 info = this.appInfo;
                builder.e();
                v3_2.u((v3_2) builder.r, info);
            }
            builder.e();
            v3_2.q((v3_2) builder.r, eventDetails);
            v3_2 build = (v3_2) builder.a();
            this.logger.send(build);
        } catch (Throwable th) {
            u_2.e("BillingLogger", "Unable to log.");
            return;
        }
    }
}
