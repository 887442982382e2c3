package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peppermove.home.ems.training.R;

/**
 * View binding of activity_workout_video, built by app.binding.ActivityBindingFactory's workout
 * branch (the arguments in its order) and by inflate. The field names are the ones
 * WorkoutVideoActivity reads.
 */
public final class ActivityWorkoutVideoBinding {
    public final FrameLayout root;
    /** compWorkoutSuitCountdown */
    public final CountdownSuitBinding exerciseCounter;
    /** debugView */
    public final DebugSuitBinding debugInfo;
    /** ffSuitControlWrapper: the suit configuration panel opened over the video. */
    public final DevSuitOptionsBinding suitControl;
    /** flVideoLoadingProgressWrapper */
    public final FrameLayout loadingProgressWrapper;
    /** imageViewThumbnail, shown over the player while the video plays on a Cast device. */
    public final ImageView castOverlay;
    /** ivCompWorkoutSuitContdownThumbnail */
    public final FrameLayout countdownThumbnail;
    /** llCompWorkoutSuitVideoUiWrapper: the player's controls. */
    public final WorkoutPlayerBinding controls;
    /** llRightControlsLayoutWrapper */
    public final RightControlsBinding rightControls;
    public final ConstraintLayout loadingContainer;
    /** pulseProgress: the two impulse progress bars. */
    public final PulseProgressBinding intensityProgress;
    /** tvVideoLoadingProgress */
    public final TextView tvLoadingVideo;
    /** videoLoadingProgress */
    public final LinearProgressIndicator loadingProgressBar;
    /** videoLoadingQuote */
    public final TextView tvLoadingQuote;
    /** videoView */
    public final PlayerView playerView;
    /** The loading screen's wrapper and image, under the names the playback-error retry uses. */
    public final FrameLayout loadingLayout;
    /** The controls, under the name the party's users observer (StateHandler) reads them by. */
    public final WorkoutPlayerBinding countLayout;
    public final ImageView loadingImage;

    public ActivityWorkoutVideoBinding(FrameLayout root, CountdownSuitBinding exerciseCounter, DebugSuitBinding debugInfo, DevSuitOptionsBinding suitControl, FrameLayout loadingProgressWrapper, ImageView castOverlay, FrameLayout countdownThumbnail, WorkoutPlayerBinding controls, RightControlsBinding rightControls, ConstraintLayout loadingContainer, PulseProgressBinding intensityProgress, TextView tvLoadingVideo, LinearProgressIndicator loadingProgressBar, TextView tvLoadingQuote, PlayerView playerView) {
        this.root = root;
        this.exerciseCounter = exerciseCounter;
        this.debugInfo = debugInfo;
        this.suitControl = suitControl;
        this.loadingProgressWrapper = loadingProgressWrapper;
        this.castOverlay = castOverlay;
        this.countdownThumbnail = countdownThumbnail;
        this.controls = controls;
        this.rightControls = rightControls;
        this.loadingContainer = loadingContainer;
        this.intensityProgress = intensityProgress;
        this.tvLoadingVideo = tvLoadingVideo;
        this.loadingProgressBar = loadingProgressBar;
        this.tvLoadingQuote = tvLoadingQuote;
        this.playerView = playerView;
        this.loadingLayout = loadingProgressWrapper;
        this.countLayout = controls;
        this.loadingImage = castOverlay;
    }

    /** The suit configuration panel under the name the preset code reads it by. */
    public DevSuitOptionsBinding getSuitConfig() {
        return suitControl;
    }

    /** The player view under its layout name (videoView). */
    public PlayerView getVideoView() {
        return playerView;
    }

    /** The thumbnail frame shown over the player while it waits, paused, for the program. */
    public FrameLayout getPlayOverlay() {
        return countdownThumbnail;
    }

    /** The video's thumbnail image (imageViewThumbnail). */
    public ImageView getVideoThumbnail() {
        return castOverlay;
    }

    /** The thumbnail image of that overlay. */
    public ImageView getPlayIcon() {
        return castOverlay;
    }

    public static ActivityWorkoutVideoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_workout_video, null, false));
    }

    /** Every id is required; the message names the first one missing, in lookup order. */
    public static ActivityWorkoutVideoBinding bind(View root) {
        int[] ids = {R.id.compWorkoutSuitCountdown, R.id.debugView, R.id.ffSuitControlWrapper, R.id.flVideoLoadingProgressWrapper,
                R.id.imageViewThumbnail, R.id.ivCompWorkoutSuitContdownThumbnail, R.id.llCompWorkoutSuitVideoUiWrapper,
                R.id.llRightControlsLayoutWrapper, R.id.loadingContainer, R.id.loadingTextView, R.id.progressBar, R.id.pulseProgress,
                R.id.tvVideoLoadingProgress, R.id.videoLoadingProgress, R.id.videoLoadingQuote, R.id.videoView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivityWorkoutVideoBinding((FrameLayout) root, CountdownSuitBinding.bind(views[0]), DebugSuitBinding.bind(views[1]),
                DevSuitOptionsBinding.bind(views[2]), (FrameLayout) views[3], (ImageView) views[4], (FrameLayout) views[5],
                WorkoutPlayerBinding.bind(views[6]), RightControlsBinding.bind(views[7]), (ConstraintLayout) views[8],
                PulseProgressBinding.bind(views[11]), (TextView) views[12], (LinearProgressIndicator) views[13], (TextView) views[14],
                (PlayerView) views[15]);
    }
}
