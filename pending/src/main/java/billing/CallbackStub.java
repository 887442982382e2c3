/*
 * Binder callback object registered under the IInAppBillingServiceCallback interface descriptor,
 * holding a weakly referenced listener and a ResultReceiver.
 */
package billing;

import android.os.ResultReceiver;

import com.google.android.gms.internal.play_billing.d3_2;

import java.lang.ref.WeakReference;

public final class CallbackStub extends d3_2 {
    /**
     * Held weakly so this stub does not keep the listener reachable.
     */
    public final WeakReference listenerRef;
    public final ResultReceiver resultReceiver;

    public CallbackStub(WeakReference weakReference, ResultReceiver resultReceiver) {
        attachInterface(this, "com.android.vending.billing.IInAppBillingServiceCallback");
        this.listenerRef = weakReference;
        this.resultReceiver = resultReceiver;
    }

}
