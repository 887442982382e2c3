/*
 * Binds the intro video screen: bind looks up three required children by id, binds the nested
 * player overlay through WorkoutPlayerBinding.bind and builds a holder of final fields. inflate
 * creates the layout and delegates to bind.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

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

    /**
     * Every listed id is required; id holds the lookup in progress, so the exception names the
     * first missing view. The root must be a FrameLayout.
     */
    public static VideoPlayerBinding bind(View rootView) {
        int id = R.id.compWorkoutSuitVideoUIIntro;
        View found = ViewBindings.findChildViewById(rootView, id);
        if (found != null) {
            // The overlay is bound before the other lookups, so a view missing inside it raises
            // WorkoutPlayerBinding's exception, naming that view, before the two views below are
            // checked.
            WorkoutPlayerBinding overlay = WorkoutPlayerBinding.bind(found);
            id = R.id.mBufferingTextView;
            found = ViewBindings.findChildViewById(rootView, id);
            if (found != null) {
                TextView titleText = (TextView) found;
                id = R.id.vvConnectTheSuit;
                found = ViewBindings.findChildViewById(rootView, id);
                if (found != null) {
                    // These casts are unchecked, so a view with the right id but another type
                    // throws ClassCastException rather than the missing-view exception.
                    return new VideoPlayerBinding((FrameLayout) rootView, overlay, titleText, (VideoView) found);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Inflates activity_intro_connect_the_suit_video detached (no parent) and binds it. */
    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_intro_connect_the_suit_video, null, false));
    }
}
