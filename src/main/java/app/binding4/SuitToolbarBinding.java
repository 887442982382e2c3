/*
 * Binds the suit toolbar. bind first binds the included battery layout through
 * ToolbarBatteryBinding.bind, then requires the root to be a Toolbar and finds a back icon and a
 * title under it. The three results are kept, but the root is not.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class SuitToolbarBinding {
  @NonNull
  public final ToolbarBatteryBinding batteryBinding;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView title;

  public SuitToolbarBinding(@NonNull ToolbarBatteryBinding batteryBinding,
      @NonNull ImageView toolbarBackIcon, @NonNull TextView toolbarTitle) {
    this.batteryBinding = batteryBinding;
    this.backIcon = toolbarBackIcon;
    this.title = toolbarTitle;
  }

  @NonNull
  public static SuitToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compBatteryPercentageSuit;
      View compBatteryPercentageSuit = ViewBindings.findChildViewById(rootView, id);
      if (compBatteryPercentageSuit == null) {
        break missingId;
      }
      // The battery include is bound as soon as it is found, so a view missing inside it throws
      // from ToolbarBatteryBinding.bind, naming that inner view, before the icon and title are
      // checked.
      ToolbarBatteryBinding batteryBinding = ToolbarBatteryBinding.bind(compBatteryPercentageSuit);

      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarBackIcon;
      ImageView toolbarBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIcon == null) {
        break missingId;
      }

      // Reached only after the root cast has succeeded; a root that is not a Toolbar throws
      // ClassCastException before these lookups.
      id = R.id.tvToolbarTitleSuit;
      TextView tvToolbarTitleSuit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleSuit == null) {
        break missingId;
      }

      return new SuitToolbarBinding(batteryBinding, toolbarBackIcon, tvToolbarTitleSuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
