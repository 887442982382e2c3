/*
 * Binds the preset-controls card. bind requires a disabled overlay, a wrapper row and a
 * load-preset row under a CardView root, throws a NullPointerException naming the first missing
 * ID, and keeps only the load-preset row. DevSuitOptionsBinding builds one of these for its
 * required include.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class SuitPresetControlsBinding {
  public final LinearLayout tvSuitConfigOnlyLoadPreset;

  public SuitPresetControlsBinding(LinearLayout tvSuitConfigOnlyLoadPreset) {
    this.tvSuitConfigOnlyLoadPreset = tvSuitConfigOnlyLoadPreset;
  }

  public static SuitPresetControlsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ffCompSuitPresetControlsDisabledOverlay;
      FrameLayout disabledOverlay =
          (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ffCompSuitPresetControlsDisabledOverlay);
      if (disabledOverlay == null) {
        break missingId;
      }

      id = R.id.llSuitConfigOnlyPresetControlsWrapper;
      LinearLayout llSuitConfigOnlyPresetControlsWrapper =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSuitConfigOnlyPresetControlsWrapper);
      if (llSuitConfigOnlyPresetControlsWrapper == null) {
        break missingId;
      }

      id = R.id.tvSuitConfigOnlyLoadPreset;
      LinearLayout tvSuitConfigOnlyLoadPreset =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tvSuitConfigOnlyLoadPreset);
      if (tvSuitConfigOnlyLoadPreset == null) {
        break missingId;
      }

      // Placed after all three child checks, so a root that is not a CardView fails with
      // ClassCastException only when every child was found.
      CardView root = (CardView) rootView;

      // The returned binding holds just the load-preset row; the overlay and wrapper serve only as
      // presence checks above.
      return new SuitPresetControlsBinding(tvSuitConfigOnlyLoadPreset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
