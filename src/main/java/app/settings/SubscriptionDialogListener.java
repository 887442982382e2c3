/*
 * Callback given to the purchase-error dialog; when the dialog reports result 1 it opens a
 * PromoSubscriptionDialog on the subscription activity's fragment manager, and any other result
 * does nothing.
 */
package app.settings;

import androidx.fragment.app.FragmentManager;

import app.subscription.PromoSubscriptionDialog;

import com.fenvetix.pepperapp.settings.SettingsSubscriptionActivity;

import app.dialog.DismissCallback;

public final class SubscriptionDialogListener implements DismissCallback {

    public final SettingsSubscriptionActivity activity;

    public SubscriptionDialogListener(SettingsSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int i) {
        if (i == 1) {
            int defaultIndex = SettingsSubscriptionActivity.DEFAULT_INDEX;
            PromoSubscriptionDialog dialog = new PromoSubscriptionDialog();
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            // The tag is read from a dialog not yet added, which has none, so the fragment is
            // shown without a tag.
            dialog.show(fragmentManager, dialog.getTag());
        }
    }
}
