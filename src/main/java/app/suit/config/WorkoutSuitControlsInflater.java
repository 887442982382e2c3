/*
 * Builds the view binding for the suit configuration controls. invoke inflates the layout without
 * a parent, looks up three required ImageViews by ID and wraps them, together with the root
 * FrameLayout, in a SecondSuitControlsBinding. As a Function0, it can be passed where a factory is
 * expected, and the inflation happens only when it is invoked.
 */
package app.suit.config;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding4.SecondSuitControlsBinding;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

import kotlin.jvm.functions.Function0;
public final class WorkoutSuitControlsInflater implements Function0 {
    public final SuitConfigActivity activity;

    public WorkoutSuitControlsInflater(SuitConfigActivity dialogueFragment) {
        this.activity = dialogueFragment;
    }

    @Override
    public final Object invoke() {
        boolean attachToRoot = false;
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.comp_workout_suit_configuration_controls, null, attachToRoot);
        // i always holds the ID currently being looked up, so after a failed lookup it still names
        // the missing view for the error below.
        int i = R.id.ivCompWorkoutSuitConfigurationAll;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.ivCompWorkoutSuitConfigurationAllMinus;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView2 != null) {
                i = R.id.ivCompWorkoutSuitConfigurationAllPlus;
                final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView3 != null) {
                    // The layout root must be a FrameLayout, or this cast throws
                    // ClassCastException.
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    return new SecondSuitControlsBinding(frameLayout, imageView, imageView2, imageView3);
                }
            }
        }
        // Reached only when one of the three lookups returns null. The full resource name of that
        // ID, for example the one ending in ivCompWorkoutSuitConfigurationAllPlus, goes into the
        // exception message.
        String valueOf = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }
}
