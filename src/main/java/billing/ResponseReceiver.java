/*
 * Receives the in-app message result delivered on the given handler and turns its bundle into an
 * InAppMessageResult for the listener. The result code argument is ignored; only the bundle's
 * response code and purchase token are read.
 */
package billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;

public final class ResponseReceiver extends ResultReceiver {
    public final InAppMessageResponseListener listener;

    public ResponseReceiver(Handler handler, InAppMessageResponseListener listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {

        int responseCode = bundle == null ? 0 : bundle.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0);
        // The token is an empty string when there is no bundle, and may be null if the bundle
        // lacks the key.
        String purchaseToken = bundle == null ? "" : bundle.getString("IN_APP_MESSAGE_PURCHASE_TOKEN");
        // A null bundle always produces response code 0, so the listener is called even without
        // result data.
        InAppMessageResult result = bundle == null ? new InAppMessageResult(0, purchaseToken) : new InAppMessageResult(responseCode, purchaseToken);
        listener.onInAppMessageResponse(result);
    }
}
