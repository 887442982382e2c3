/*
 * Observer function for the subscription purchase RequestState: once a request is no longer
 * pending it shows a success dialog, or an error dialog whose callback can open the promo offer,
 * and hands that dialog to the activity. Null and pending states are ignored, and every call
 * returns Unit.
 */
package app.settings;

import androidx.appcompat.app.AlertDialog;

import com.fenvetix.pepperapp.models.RequestState;
import com.fenvetix.pepperapp.settings.SettingsSubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dialog.DialogHelper;

public final class SubscriptionStateHandler implements Function1 {
    public final SettingsSubscriptionActivity activity;

    public SubscriptionStateHandler(SettingsSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int defaultIndex = SettingsSubscriptionActivity.DEFAULT_INDEX;
        RequestState requestState = (RequestState) value;
        Unit result;
        AlertDialog alertDialog;
        if (requestState != null && !requestState.getPending()) {
            if (requestState.getSuccessful()) {
                alertDialog = DialogHelper.showPurchaseSuccessDialog(activity);
            } else {
                SettingsSubscriptionActivity host = this.activity;
                SubscriptionDialogListener listener = new SubscriptionDialogListener(host);
                alertDialog = DialogHelper.showPurchaseErrorDialog(host, listener);
            }
            // Both branches pass their dialog to setAlertDialog, so the activity holds whichever
            // dialog was shown last.
            this.activity.setAlertDialog(alertDialog);
            result = Unit.INSTANCE;
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
