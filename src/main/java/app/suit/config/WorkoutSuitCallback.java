/*
 * Handles the answer from the leave dialog on the suit-only workout screen. Result 1 stops the
 * workout, refreshes the party view model for a party workout, dismisses the stored leave dialog
 * and finishes the workout. Any other result does nothing.
 */
package app.suit.config;

import app.dialog.DismissCallback;

import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity;

import androidx.appcompat.app.AlertDialog;

public final class WorkoutSuitCallback implements DismissCallback {
    public final WorkoutSuitOnlyActivity activity;

    public WorkoutSuitCallback(WorkoutSuitOnlyActivity suitActivity) {
        this.activity = suitActivity;
    }

    @Override
    public final void onResult(int it) {
        if (it == 1) {
            WorkoutSuitOnlyActivity suitActivity = this.activity;
            suitActivity.stopWorkout();
            if (suitActivity.isPartyWorkout) {
                PartyViewModel partyViewModel = suitActivity.partyViewModel;
                if (partyViewModel != null) {
                    partyViewModel.refresh();
                }
            }
            // A null leaveDialog is skipped, so finishWorkout still runs.
            AlertDialog dialogueFragment = suitActivity.leaveDialog;
            if (dialogueFragment != null) {
                dialogueFragment.dismiss();
            }
            suitActivity.finishWorkout();
        }
    }
}
