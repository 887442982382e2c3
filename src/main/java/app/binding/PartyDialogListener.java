/*
 * Dismiss callback for the party-creation screen: when the dialog reports result 1, it opens a
 * promotional subscription dialog through the activity's support fragment manager.
 */
package app.binding;

import androidx.fragment.app.FragmentManager;

import app.dialog.DismissCallback;
import app.subscription.PromoSubscriptionDialog;

import com.fenvetix.pepperapp.party.PartyCreateActivity;

public final class PartyDialogListener implements DismissCallback {
  public final PartyCreateActivity activity;

  public PartyDialogListener(PartyCreateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(int result) {
    // Any other result code is ignored and no dialog is shown.
    if (result == 1) {
      FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
      PromoSubscriptionDialog dialog = new PromoSubscriptionDialog();
      dialog.show(supportFragmentManager, dialog.getTag());
    }
  }
}
