/*
 * Pairs a context with a BillingBroadcastReceiver so the receiver can later be unregistered from
 * that context. The receiver keeps a back-reference to this manager and a registered flag, which
 * unregister checks and then clears.
 */
package billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.u_2;

public final class BroadcastManager {
    public final Object receiver;
    public final Object context;

    /**
     * Takes untyped fields; unregister casts them to BillingBroadcastReceiver and Context, so
     * other types fail there with a ClassCastException.
     */
    public BroadcastManager(Object receiver, Object context) {

        this.context = context;
        this.receiver = receiver;
    }

    public BroadcastManager(Context context, PurchasesUpdateListener listener, BillingLogger billingLogger) {
        this.context = context;
        BillingBroadcastReceiver OBJECT = new BillingBroadcastReceiver(this, listener, billingLogger);

        this.receiver = OBJECT;
    }

    public final void unregister() {
        BillingBroadcastReceiver billingBroadcastReceiver = (BillingBroadcastReceiver) receiver;
        Context applicationContext = (Context) context;
        if (billingBroadcastReceiver.registered) {
            applicationContext.unregisterReceiver((BillingBroadcastReceiver) billingBroadcastReceiver.manager.receiver);
            billingBroadcastReceiver.registered = false;
        } else {
            u_2.e("BillingBroadcastManager", "Receiver is not registered.");
        }
    }
}
