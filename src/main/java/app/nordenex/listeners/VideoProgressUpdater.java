/*
 * Each instance carries one progress sample. Running it advances the hide countdown, which it
 * shares with SuitVideoSeekListener through the activity's fields, and then writes the sample and
 * the time left into the overlay.
 */
package app.nordenex.listeners;

import com.fenvetix.pepperapp.nordenex.ConnectTheSuitVideoActivity;

import app.dialog.PepperUtilsKt;

/**
 * Updates the video seek bar and remaining time, hiding the controls once their timeout runs out.
 */
public final class VideoProgressUpdater implements Runnable {
   public final ConnectTheSuitVideoActivity activity;
   public final float progress;

   public VideoProgressUpdater(ConnectTheSuitVideoActivity activity, float progress) {
      this.activity = activity;
      this.progress = progress;
   }

   @Override
   public final void run() {
      // Counts down only while no drag is in progress and the controls are shown.
      if (!this.activity.isVideoReady && this.activity.controlsVisible) {
         // Starting from 5, five runs reach 0 and the sixth hides the controls and resets the
         // counter.
         if (this.activity.controlsTimeoutSeconds == 0) {
            // 4 is View.INVISIBLE, which hides the views but keeps their space in the layout.
            this.activity.getBinding().overlay.workoutTime.setVisibility(4);
            this.activity.getBinding().overlay.workoutTimeContainer.setVisibility(4);
            this.activity.getBinding().overlay.seekBarContainer.setVisibility(4);
            this.activity.controlsVisible = false;
            this.activity.controlsTimeoutSeconds = 5;
         } else {
            --this.activity.controlsTimeoutSeconds;
         }
      }

      // The cast drops the fraction, so 12.9 becomes 12.
      this.activity.getBinding().overlay.videoSeekBar.setProgress((int) this.progress);
      // Time left is duration minus position in milliseconds; for example, 60000 − 15000 = 45000.
      this.activity.getBinding().overlay.workoutTime.setText(String.valueOf(PepperUtilsKt.formatTimer((long) this.activity.getBinding().videoView.getDuration() - this.activity.getBinding().videoView.getCurrentPosition())));
   }
}
