/*
 * Finishes the suit-only workout whenever the dialog it is attached to is dismissed, however that
 * dialog was closed.
 */
package app.suit.config;

import android.content.DialogInterface;

import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity;

public final class WorkoutSuitDismissListener implements DialogInterface.OnDismissListener {
    public final WorkoutSuitOnlyActivity activity;

    public WorkoutSuitDismissListener(WorkoutSuitOnlyActivity suitActivity) {
        this.activity = suitActivity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        int defaultValue = WorkoutSuitOnlyActivity.DEFAULT_VALUE;
        this.activity.finishWorkout();
    }
}
