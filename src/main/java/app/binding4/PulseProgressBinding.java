/*
 * Binds a FrameLayout holding two progress bars, an active one and an inactive one. bind finds
 * both by ID and throws a NullPointerException naming the first one missing, and inflate creates
 * the layout and passes its root to bind.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class PulseProgressBinding {
  public final ProgressBar pulseProgressBar;

  public final ProgressBar pulseProgressBarInactive;

  public final FrameLayout root;

  public PulseProgressBinding(ProgressBar pulseProgressBar,
      ProgressBar pulseProgressBarInactive, FrameLayout root) {
    this.pulseProgressBar = pulseProgressBar;
    this.pulseProgressBarInactive = pulseProgressBarInactive;
    this.root = root;
  }

  public static PulseProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pbSuitPulseProgressBar;
      ProgressBar pulseProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbSuitPulseProgressBar);
      if (pulseProgressBar == null) {
        break missingId;
      }

      id = R.id.pbSuitPulseProgressBarInactive;
      ProgressBar pulseProgressBarInactive =
          (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbSuitPulseProgressBarInactive);
      if (pulseProgressBarInactive == null) {
        break missingId;
      }

      // Cast after both bars are found, so a missing bar is reported before a wrong root type.
      FrameLayout root = (FrameLayout) rootView;

      return new PulseProgressBinding(pulseProgressBar, pulseProgressBarInactive, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates comp_suit_pulse_progress detached (no parent) and binds it. */
  public static PulseProgressBinding inflate(LayoutInflater inflater) {
      // With a null parent the root's layout parameters from XML are not applied, and the caller
      // must attach the returned root to a parent itself.
      return bind(inflater.inflate(R.layout.comp_suit_pulse_progress, null, false));
  }
}
