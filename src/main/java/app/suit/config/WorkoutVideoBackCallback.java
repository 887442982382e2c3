/*
 * Handles the answer from the back dialog on the workout video screen. Results 1 and 2 resume: the
 * activity is marked as not paused, the player plays if it exists, and onVideoPaused is called.
 * Result 0 refreshes the party view model in party mode and leaves through handlePartyExit. Any
 * other value does nothing.
 */
package app.suit.config;

import app.dialog.DismissCallback;
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;

public final class WorkoutVideoBackCallback implements DismissCallback {
    public final WorkoutVideoActivity activity;

    public WorkoutVideoBackCallback(WorkoutVideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onResult(int it) {
        WorkoutVideoActivity workoutVideoActivity = this.activity;
        if (it != 1 && it != 2) {
            if (it == 0) {
                if (workoutVideoActivity.isPartyMode) {
                    PartyViewModel partyViewModel = workoutVideoActivity.partyViewModel;
                    if (partyViewModel != null) {
                        partyViewModel.refresh();
                    }
                }
                WorkoutVideoActivity.handlePartyExit(workoutVideoActivity);
            }
        } else {
            workoutVideoActivity.setPaused(false);
            if (workoutVideoActivity.currentPlayer != null) workoutVideoActivity.currentPlayer.play();
            workoutVideoActivity.onVideoPaused();
        }
    }
}
