/*
 * When playback completes, releases that MediaPlayer and clears the activity's dialogShown flag.
 */
package app.suit.config

import android.media.MediaPlayer
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity

class PlaybackCompletionListener(private val activity: WorkoutVideoActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        activity.apply {
            mediaPlayer.release()
            dialogShown = false
        }
    }
}
