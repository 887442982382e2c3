/*
 * Binds the settings toolbar: bind requires a back-icon container, a back icon and a title under a
 * Toolbar root, and keeps only the title.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class SettingsToolbarBinding {
  @NonNull
  public final TextView title;

  public SettingsToolbarBinding(@NonNull TextView title) {
    this.title = title;
  }

  /**
   * Checks run in order and id holds the id being tried, so the exception names the first missing
   * view, for example R.id.ivToolbarBackIcon if the container exists but the icon does not.
   */
  @NonNull
  public static SettingsToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backIconContainer;
      FrameLayout backIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backIconContainer == null) {
        break missingId;
      }

      id = R.id.ivToolbarBackIcon;
      ImageView ivToolbarBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBackIcon == null) {
        break missingId;
      }

      // The root cast sits after the two icon lookups, so a missing icon is reported before a root
      // that is not a Toolbar throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarTitleSettings;
      TextView tvToolbarTitleSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleSettings == null) {
        break missingId;
      }

      return new SettingsToolbarBinding(tvToolbarTitleSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
