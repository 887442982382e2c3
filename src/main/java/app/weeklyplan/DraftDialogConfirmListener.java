/*
 * When the draft dialog reports result 1, refreshes one week's row and the expand button; any
 * other result does nothing.
 */
package app.weeklyplan;

import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity;

import app.dialog.DismissCallback;

public final class DraftDialogConfirmListener implements DismissCallback {
    public final WeeklyPlanDraftActivity activity;
    public final int weekIndex;

    public DraftDialogConfirmListener(WeeklyPlanDraftActivity activity, int weekIndex) {
        this.activity = activity;
        this.weekIndex = weekIndex;
    }

    @Override
    public final void onResult(int resultCode) {
        if (resultCode == 1) {
            WeeklyPlanDraftActivity mainActivity = this.activity;

            // The row is weekIndex minus one, so week 3 refreshes adapter item 2.
            mainActivity.getAdapter().notifyItemChanged(this.weekIndex - 1);
            mainActivity.updateExpandButton();
        }

    }
}
