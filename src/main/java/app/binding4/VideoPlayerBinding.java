package app.binding4;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * overlay is a WorkoutPlayerBinding, so its root is a LinearLayout inside this FrameLayout
 * container. All fields are final.
 */
public final class VideoPlayerBinding {
    public final FrameLayout container;
    public final WorkoutPlayerBinding overlay;
    public final TextView titleText;
    public final VideoView videoView;

    public VideoPlayerBinding(FrameLayout frameLayout, WorkoutPlayerBinding workoutPlayerBinding, TextView textView, VideoView videoView) {
        this.container = frameLayout;
        this.overlay = workoutPlayerBinding;
        this.titleText = textView;
        this.videoView = videoView;
    }
}
