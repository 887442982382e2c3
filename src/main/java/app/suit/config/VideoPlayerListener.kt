/*
 * Watches a Media3 player for the workout video screen. On every playback state change it first
 * rescales the video view to the video's aspect ratio, then logs the state and acts on the ended
 * and ready states. On a player error it pauses, sets isCasting, shows a retry-or-leave dialog
 * answered by WorkoutVideoCallback and logs a playback_error event to Firebase Analytics. The
 * isCasting flag set on error is read and cleared at the next ready state, which then calls
 * onVideoPaused.
 */
package app.suit.config

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.dialog.DialogHelper
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.peppermove.home.ems.training.R

class VideoPlayerListener(private val activity: WorkoutVideoActivity) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        activity.apply {

            val view = binding4.videoView
            // With no current player there is no scaling and no state handling at all, not even
            // logging.
            val virtualVideoPlayer = currentPlayer ?: return

            val width = virtualVideoPlayer.videoSize.width.toFloat()
            val height = virtualVideoPlayer.videoSize.height.toFloat()
            val aspectRatio = width / height
            val surfaceViewAspectRatio = view.width.toFloat() / view.height.toFloat()
            // Example: a 1920x1080 video (1.78) in a 1080x1920 view (0.5625) gives a scale of
            // 3.16, which goes to scaleX; the reverse gives about 0.316, so scaleY becomes 3.16. A
            // 0x0 video size gives 0/0, a NaN scale, and the view is left as it was.
            val scale = aspectRatio / surfaceViewAspectRatio

            // Apply the scale transformation
            if (!scale.isNaN()) {
                if (scale >= 1f) {
                    view.scaleX = scale
                } else {
                    view.scaleY = 1 / scale
                }
            }
            when (playbackState) {
                2 -> logPlaybackState("ExoPlayer.STATE_BUFFERING")
                4 -> {
                    logPlaybackState("ExoPlayer.STATE_ENDED")
                    handlePartyExit()
                }

                1 -> logPlaybackState("ExoPlayer.STATE_IDLE")
                3 -> {
                    logPlaybackState("ExoPlayer.STATE_READY")

                    if (isCasting) {
                        onVideoPaused()
                        isCasting = false
                    }

                    // The play icon and overlay are shown only when the player is not playing and
                    // running is false; otherwise the loading indicator is hidden.
                    if (currentPlayer?.isPlaying == false && !running) {
                        binding4.playIcon?.visibility = View.VISIBLE
                        binding4.playOverlay.visibility = View.VISIBLE

                        updateLoadingProgress()
                    } else {
                        hideLoadingProgressWrapper()
                    }
                }

                else -> logPlaybackState(("ExoPlayer.STATE_UNKNOWN"))
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        activity.apply {
            isCasting = true
            paused = true
            currentPlayer?.pause()
            hideControls()

            if (exitRequested) {
                handleExit()
            }

            val errorCode = error.errorCode

            val alertDescription =
                when (errorCode) {
                    // Code 2001 gets the no-internet text; every other error code falls back to
                    // the generic network error text.
                    2001 -> this.getString(R.string.comp_no_internet_text)
                    else -> this.getString(R.string.networkError)
                }

            val callback = WorkoutVideoCallback(this)

            val dialogTitle = this.getString(R.string.playbackError)
            val buttonLabel = this.getString(R.string.retry)
            val button2Label = this.getString(R.string.dialog_leave_workout)

            // show the prompt
            DialogHelper.createDialog(
                activity = this,
                title = dialogTitle,
                body = alertDescription,
                buttonText = buttonLabel,
                buttonText2 = button2Label,
                listener = callback,
                isDoubleButton = true,
                icon = "exclamationMark"
            )

            // log the exception
            val message = "onPlayerError: ${error.errorCodeName}"
            Log.e(logTag, message)

            val bundle = Bundle()
            bundle.putString("video_id", "${videoModel?.video_id}")
            bundle.putString("video_url", "${videoModel?.video_link}")
            bundle.putString("playback_position", "$lastPosition")
            bundle.putString("error_code", "$errorCode")
            bundle.putString("error_code_name", error.errorCodeName)
            // assign user params
            bundle.putString("user_id", "${userModel.user_id}")
            bundle.putString("user_name", userModel.username)
            // log to firebase event
            FirebaseAnalytics.getInstance(this.applicationContext)
                .logEvent("playback_error", bundle)
        }
    }
}
