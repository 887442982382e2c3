package app.binding4;

import android.widget.VideoView;

import androidx.annotation.NonNull;

/**
 * Holds just the single video view.
 */
public final class VideoBinding {
  @NonNull
  public final VideoView videoView;

  public VideoBinding(@NonNull VideoView videoView) {
    this.videoView = videoView;
  }
}
