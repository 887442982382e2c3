/*
 * A Kotlin one-argument function that serves two screens, chosen by the type code given at
 * construction. Code 0 turns a purchase request state into a result dialog on the party-creation
 * activity. Any other code writes a list's size into the count text of the workout video activity.
 * The target must be the activity that matches the code, because invoke casts it without a check
 * and throws ClassCastException otherwise.
 */
package app.binding;

import androidx.appcompat.app.AlertDialog;
import app.dialog.DialogHelper;

import com.fenvetix.pepperapp.models.RequestState;
import com.fenvetix.pepperapp.party.PartyCreateActivity;
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class StateHandler implements Function1 {
  public final int type;

  public final Object target;

  public StateHandler(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final Object invoke(Object flow) {
    switch (type) {
      case 0:
        {
          PartyCreateActivity activity = (PartyCreateActivity) (target);
          RequestState state = (RequestState) flow;
          // Show a result dialog once the request is no longer pending
          if (!(state == null || state.getPending())) {
            AlertDialog alertDialog;
            if (state.getSuccessful()) {
              alertDialog = DialogHelper.showPurchaseSuccessDialog(activity);
            } else {
              // On failure the dialog gets a PartyDialogListener, so dismissing it with result 1
              // opens the subscription dialog.
              alertDialog = DialogHelper.showPurchaseErrorDialog(activity, new PartyDialogListener(activity));
            }
            activity.setAlertDialog(alertDialog);
            Unit unit = Unit.INSTANCE;
            return unit;
          } else {
            Unit unit = Unit.INSTANCE;
            return unit;
          }
        }
      default:
        {
          WorkoutVideoActivity activity = (WorkoutVideoActivity) (target);
          ArrayList list = (ArrayList) flow;
          // A null list leaves the count text unchanged, while an empty list shows "0".
          if (list == null) {
            Unit unit = Unit.INSTANCE;
            return unit;
          } else {
            activity.getBinding4().countLayout.countText.setText(String.valueOf(list.size()));
            Unit unit = Unit.INSTANCE;
            return unit;
          }
        }
    }
  }
}
