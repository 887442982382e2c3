/*
 * Seek bar listener for the connect-the-suit video: a user drag moves the video, and while the
 * drag lasts it pauses the controls' auto-hide countdown kept on the activity.
 */
package app.nordenex.listeners;

import android.widget.SeekBar;

import com.fenvetix.pepperapp.nordenex.ConnectTheSuitVideoActivity;

public final class SuitVideoSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final ConnectTheSuitVideoActivity activity;

   public SuitVideoSeekListener(ConnectTheSuitVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress set from code, as VideoProgressUpdater does, is ignored here, so it does not seek
      // the video.
      if (fromUser) {
         int initialPosition = ConnectTheSuitVideoActivity.INITIAL_POSITION;
         // Seek bar progress is in seconds, the video position in milliseconds.
         this.activity.getBinding().videoView.seekTo(progress * 1000);
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      // While the thumb is held, this flag stops VideoProgressUpdater from counting down.
      this.activity.isVideoReady = true;
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      ConnectTheSuitVideoActivity activity = this.activity;
      activity.isVideoReady = false;
      // On release the countdown restarts from five ticks, so the controls stay up after the drag.
      activity.controlsTimeoutSeconds = 5;
   }
}
