/*
 * Lets the user scrub the workout video with a seek bar whose progress is counted in seconds.
 * Touching the bar sets the activity's partyJoined flag, and releasing it clears the flag and sets
 * the idle seconds to 5. Only user-made changes move the player.
 */
package app.suit.config;

import android.widget.SeekBar;

import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;

import androidx.media3.common.Player;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final WorkoutVideoActivity activity;

    public VideoSeekBarListener(WorkoutVideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.activity.partyJoined = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        WorkoutVideoActivity videoActivity = this.activity;
        videoActivity.partyJoined = false;
        videoActivity.setIdleSeconds(5);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            Player startPlayer = this.activity.currentPlayer;
            if (startPlayer != null) {
                // seekTo takes milliseconds, so a progress of 90 seeks to 90000 ms. A null player
                // or a change made from code skips the seek.
                startPlayer.seekTo(progress * 1000);
            }
        }
    }
}
