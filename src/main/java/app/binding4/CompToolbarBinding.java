/*
 * Binds the comp_toolbar_main toolbar to its icon, start view and end view, each of which must be
 * present.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/**
 * The main toolbar (comp_toolbar_main): its icon and the start and end views beside it.
 */
public final class CompToolbarBinding {
  @NonNull
  public final Toolbar root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView startView;

  @NonNull
  public final ImageView endView;

  public CompToolbarBinding(@NonNull Toolbar root, @NonNull ImageView icon, @NonNull ImageView startView,
      @NonNull ImageView endView) {
    this.root = root;
    this.icon = icon;
    this.startView = startView;
    this.endView = endView;
  }

  /**
   * The view must be the toolbar itself; throws a NullPointerException naming the first missing id.
   */
  @NonNull
  public static CompToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nesting: each failed lookup breaks out with id set to the id
    // just tried, and only a fully successful pass reaches the return inside the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.startView;
      ImageView startView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.endView;
      ImageView endView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      return new CompToolbarBinding((Toolbar) rootView, icon, startView, endView);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // statement labels in a namespace separate from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
