/*
 * Wraps a single VideoView; inflate expects the root of the comp_workout_video layout to be that
 * VideoView itself.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import com.peppermove.home.ems.training.R;

public final class VideoBinding {
  @NonNull
  public final VideoView videoView;

  public VideoBinding(@NonNull VideoView videoView) {
    this.videoView = videoView;
  }

  /** Inflates comp_workout_video (the workout's video view) detached (no parent). */
  public static VideoBinding inflate(LayoutInflater inflater) {
    // A root of any other type throws ClassCastException; because no parent is given, the caller
    // must attach the view.
    return new VideoBinding((VideoView) inflater.inflate(R.layout.comp_workout_video, null, false));
  }
}
