package billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.internal.play_billing.u_2;

public final class ResponseReceiver extends ResultReceiver {
    public final com.revenuecat.purchases.google.l_2 listener;

    public ResponseReceiver(Handler handler, com.revenuecat.purchases.google.l_2 listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {

        int ignored = u_2.a;
        // A null bundle gives response code 0, and a bundle without the code key also gives 0.
        int responseCode = bundle == null ? 0 : bundle.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0);
        String purchaseToken = bundle == null ? "" : bundle.getString("IN_APP_MESSAGE_PURCHASE_TOKEN");
        // A null bundle always produces BillingResponse(0), so the listener is called even without
        // result data.
        BillingResponse result = bundle == null ? new BillingResponse(0) : new BillingResponse(responseCode);
        listener.a(result);
    }
}
