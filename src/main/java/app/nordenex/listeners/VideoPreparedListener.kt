/*
 * Once the video is prepared, it hides the loading view and scales the view to fill. It then seeks
 * to the saved or initial position, starts playback unless paused, and sets the seek bar range in
 * seconds.
 */
package app.nordenex.listeners

import android.media.MediaPlayer
import android.view.View
import app.binding4.seekBar
import com.fenvetix.pepperapp.nordenex.ConnectTheSuitVideoActivity

class VideoPreparedListener(private val activity: ConnectTheSuitVideoActivity) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        activity.binding.loadingView.visibility = View.INVISIBLE

        val videoView = activity.binding.vvConnectTheSuit

        // Adjust the size of the video
        // so it fills the view
        val videoRatio = mediaPlayer!!.videoWidth / mediaPlayer.videoHeight.toFloat()
        val screenRatio = videoView.width / videoView.height.toFloat()
        val scaleY = videoRatio / screenRatio
        // Example: a 1.78 video in a 0.5625 view gives 3.16, which widens X by 3.16. A 1.33 video
        // in a 2.0 view gives 0.67, which stretches Y by 1.5.
        if (scaleY >= 1f) {
            videoView.scaleX = scaleY
        } else {
            videoView.scaleY = 1f / scaleY
        }

        if(activity.savedPosition>0) {
            activity.binding.vvConnectTheSuit.seekTo(activity.savedPosition);
        }else {
            activity.binding.vvConnectTheSuit.seekTo(INITIAL_POSITION);
        }
            if(!activity.isPaused) {
                activity.binding.vvConnectTheSuit.start();
            }
            // Duration is in milliseconds, so 95500 ms gives a seek bar max of 95, with integer
            // division dropping the fraction.
            val videoDuration = activity.binding.vvConnectTheSuit.duration/1000


        activity.binding.videoControls.seekBar.max = videoDuration
        activity.binding.videoControls.seekBar.setOnSeekBarChangeListener(SuitVideoSeekListener(activity))
    }

    companion object {
        private const val INITIAL_POSITION = 1 // 1 millisecond
    }


}
