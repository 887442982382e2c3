/*
 * Handles a dialog result on the workout video screen. Result 0 leaves through handlePartyExit.
 * Any other value resumes: while casting, local playback restarts at lastPosition behind a reset
 * loading indicator and isCasting is cleared; otherwise only onVideoPaused runs.
 */
package app.suit.config;

import android.widget.ImageView;

import app.dialog.DismissCallback;
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;

import androidx.media3.common.Player;

public final class WorkoutVideoCallback implements DismissCallback {
    public final WorkoutVideoActivity activity;

    public WorkoutVideoCallback(WorkoutVideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onResult(int it) {
        WorkoutVideoActivity workoutVideoActivity = this.activity;
        if (it == 0) {
            WorkoutVideoActivity.handlePartyExit(workoutVideoActivity);
        } else if (workoutVideoActivity.isCasting != false) {
            Player it2 = workoutVideoActivity.currentPlayer;
            if (it2 != null) {
                // The player seeks to lastPosition before play, so playback resumes from the
                // stored position rather than from where the player last stood.
                it2.seekTo(workoutVideoActivity.lastPosition);
            }
            Player it3 = workoutVideoActivity.currentPlayer;
            if (it3 != null) {
                it3.play();
            }
            // Both counters go back to 0 and the loading views are shown before
            // updateLoadingProgress(null, 0) draws the loading state from the start.
            workoutVideoActivity.loadingPercent = 0;
            workoutVideoActivity.progressSteps = 0;
            ImageView it4 = workoutVideoActivity.getBinding4().loadingImage;
            if (it4 != null) {
                it4.setVisibility(0);
            }
            workoutVideoActivity.getBinding4().loadingLayout.setVisibility(0);
            workoutVideoActivity.updateLoadingProgress(null, 0);
            workoutVideoActivity.isCasting = false;
        } else {
            workoutVideoActivity.onVideoPaused();
        }
        int resultCode = WorkoutVideoActivity.ZERO_CODE;
    }
}
