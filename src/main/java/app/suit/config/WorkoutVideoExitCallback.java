/*
 * Handles the result of the connection-lost dialog that CheckBatteryConnectionCoroutine opens.
 * Result 1 stops the workout, refreshes the party view model in party mode, dismisses the stored
 * continueDialog and leaves through handlePartyExit. Any other result does nothing, so playback
 * stays paused as the coroutine left it.
 */
package app.suit.config;

import app.dialog.DismissCallback;
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;

import androidx.appcompat.app.AlertDialog;

public final class WorkoutVideoExitCallback implements DismissCallback {
    public final WorkoutVideoActivity activity;

    public WorkoutVideoExitCallback(WorkoutVideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onResult(int it) {
        if (it == 1) {
            WorkoutVideoActivity workoutVideoActivity = this.activity;
            workoutVideoActivity.stopWorkout();
            if (workoutVideoActivity.isPartyMode) {
                PartyViewModel partyViewModel = workoutVideoActivity.partyViewModel;
                if (partyViewModel != null) {
                    partyViewModel.refresh();
                }
            }
            // A null continueDialog is skipped, so the exit still happens.
            AlertDialog dialogueFragment = workoutVideoActivity.continueDialog;
            if (dialogueFragment != null) {
                dialogueFragment.dismiss();
            }
            WorkoutVideoActivity.handlePartyExit(workoutVideoActivity);
        }
    }
}
