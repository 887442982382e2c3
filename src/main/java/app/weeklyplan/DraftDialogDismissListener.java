/*
 * Whatever the result code, opens WeeklyPlanActivity, dismisses the draft activity's dialog if
 * there is one, and finishes the draft activity.
 */
package app.weeklyplan;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity;

import app.dialog.DismissCallback;

public final class DraftDialogDismissListener implements DismissCallback {
    public final WeeklyPlanDraftActivity activity;

    public DraftDialogDismissListener(WeeklyPlanDraftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int resultcode) {
        activity.startActivity(new Intent(activity, 
                WeeklyPlanActivity.class));
        // Dismissed before finish, because a dialog still showing when its activity goes away
        // leaks its window.
        AlertDialog dialog = activity.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

        activity.finish();
    }
}
