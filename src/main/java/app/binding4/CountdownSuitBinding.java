package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/**
 * Binding of the exercise counter shown over a workout (compWorkoutSuitCountdown in
 * activity_workout_video, compWorkoutSuitCountdownOnly in the suit-only layout): the container and
 * its counter text.
 */
public final class CountdownSuitBinding {
    public final FrameLayout root;
    public final FrameLayout counterContainer;
    public final TextView counterText;

    public CountdownSuitBinding(FrameLayout root, TextView counterText) {
        this.root = root;
        this.counterContainer = root;
        this.counterText = counterText;
    }

    public static CountdownSuitBinding bind(View rootView) {
        TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, R.id.counterText);
        if (counterText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.counterText)));
        }
        return new CountdownSuitBinding((FrameLayout) rootView, counterText);
    }
}
