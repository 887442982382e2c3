/*
 * Binds the workout video control screen by finding three included sub-layouts under a FrameLayout
 * root and handing each to its own binding's bind, kept as header, body and footer.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class ContentBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PulseProgressBinding bodyBinding;

  @NonNull
  public final DevSuitOptionsBinding footerBinding;

  @NonNull
  public final WorkoutPlayerBinding headerBinding;

  /**
   * Arguments come in header, body, footer order, which differs from the order of the fields.
   */
  public ContentBinding(@NonNull FrameLayout rootView, @NonNull WorkoutPlayerBinding headerBinding,
      @NonNull PulseProgressBinding bodyBinding, @NonNull DevSuitOptionsBinding footerBinding) {
    this.rootView = rootView;
    this.bodyBinding = bodyBinding;
    this.footerBinding = footerBinding;
    this.headerBinding = headerBinding;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The three includes are required; id holds the lookup in progress, so the exception names the
   * first missing view. The root must be a FrameLayout.
   */
  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    int id = R.id.compWorkoutSuitVideoUIConfiguration;
    View header = ViewBindings.findChildViewById(rootView, id);
    if (header != null) {
      id = R.id.ffCompSuitPulseProgressConfiguration;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body != null) {
        id = R.id.compSuitConfigurationWorkout;
        View footer = ViewBindings.findChildViewById(rootView, id);
        // All three views are found before any child bind runs, so a missing include fails here
        // rather than midway; the child binds can still throw their own exceptions for views
        // inside them.
        if (footer != null) {
          return new ContentBinding((FrameLayout) rootView, WorkoutPlayerBinding.bind(header),
              PulseProgressBinding.bind(body), DevSuitOptionsBinding.bind(footer));
        }
      }
    }
    // Reached from any failed check; id still holds the last id tried, for example
    // R.id.compSuitConfigurationWorkout when only the footer is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /** Inflates video_suit_control detached (no parent) and binds it. */
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.video_suit_control, null, false));
  }
}
