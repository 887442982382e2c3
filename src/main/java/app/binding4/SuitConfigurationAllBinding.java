/*
 * Binds a FrameLayout holding three image views, a central one plus minus and plus images. bind
 * casts the root, then finds each child by ID and throws a NullPointerException naming the first
 * missing one, and inflate creates the layout before calling bind. DevSuitOptionsBinding calls
 * bind on its optional configuration include.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class SuitConfigurationAllBinding {
  public final FrameLayout root;

  public final ImageView configurationAll;

  public final ImageView configurationAllMinus;

  public final ImageView configurationAllPlus;

  public SuitConfigurationAllBinding(FrameLayout root, ImageView configurationAll,
      ImageView configurationAllMinus, ImageView configurationAllPlus) {
    this.root = root;
    this.configurationAll = configurationAll;
    this.configurationAllMinus = configurationAllMinus;
    this.configurationAllPlus = configurationAllPlus;
  }

  public static SuitConfigurationAllBinding bind(View rootView) {
    // Unlike the other binds here, the root is cast before any lookup, so a root that is not a
    // FrameLayout throws ClassCastException even when children are also missing.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      // Each required lookup sets id first, so the thrown message names exactly the child that was
      // absent.
      id = R.id.ivCompSuitConfigurationAll;
      ImageView configurationAll = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCompSuitConfigurationAll);
      if (configurationAll == null) {
        break missingId;
      }

      id = R.id.ivCompSuitConfigurationAllMinus;
      ImageView configurationAllMinus =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCompSuitConfigurationAllMinus);
      if (configurationAllMinus == null) {
        break missingId;
      }

      id = R.id.ivCompSuitConfigurationAllPlus;
      ImageView configurationAllPlus =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCompSuitConfigurationAllPlus);
      if (configurationAllPlus == null) {
        break missingId;
      }

      return new SuitConfigurationAllBinding(root, configurationAll, configurationAllMinus,
          configurationAllPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates comp_suit_configuration_controls detached (no parent) and binds it. */
  public static SuitConfigurationAllBinding inflate(LayoutInflater inflater) {
      // No parent is passed, so XML layout parameters on the root are dropped and the caller must
      // attach the returned view.
      return bind(inflater.inflate(R.layout.comp_suit_configuration_controls, null, false));
  }
}
