/*
 * Binds the toolbar battery indicator. bind requires five views under a LinearLayout root: an
 * icon, a wrapper, a power icon, a percentage text and a progress fill. The binding keeps only the
 * wrapper and the text. SuitToolbarBinding calls it for its included battery layout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peppermove.home.ems.training.R;

public final class ToolbarBatteryBinding {
  @NonNull
  public final ConstraintLayout percentageWrapper;

  @NonNull
  public final TextView percentageText;

  public ToolbarBatteryBinding(@NonNull ConstraintLayout percentageWrapper, @NonNull TextView percentageText) {
    this.percentageWrapper = percentageWrapper;
    this.percentageText = percentageText;
  }

  /**
   * Each lookup sets id first and breaks on null, so the exception names the first absent view;
   * for example, with the icon and wrapper present but the power icon missing, it names
   * R.id.ivToolbarBatteryPowerIcon.
   */
  @NonNull
  public static ToolbarBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivToolbarBatteryPercentageIcon;
      ImageView ivToolbarBatteryPercentageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBatteryPercentageIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarBatteryPercentageWrapper;
      // Cast to ConstraintLayout because the stored wrapper field has that type; a view of any
      // other type throws ClassCastException.
      ConstraintLayout ivToolbarBatteryPercentageWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBatteryPercentageWrapper == null) {
        break missingId;
      }

      id = R.id.ivToolbarBatteryPowerIcon;
      ImageView ivToolbarBatteryPowerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBatteryPowerIcon == null) {
        break missingId;
      }

      id = R.id.tvToolbarBatteryPercentage;
      TextView tvToolbarBatteryPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.vToolbarBatteryPercentageFill;
      LinearProgressIndicator vToolbarBatteryPercentageFill = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (vToolbarBatteryPercentageFill == null) {
        break missingId;
      }

      // The root of this layout is a LinearLayout
      LinearLayout root = (LinearLayout) rootView;

      // The root cast just above runs after all five lookups, so a missing child is reported
      // before a wrong root type.
      return new ToolbarBatteryBinding(ivToolbarBatteryPercentageWrapper, tvToolbarBatteryPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
