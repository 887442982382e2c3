/*
 * Wraps the comp_bottom_menu layout, whose root LinearLayout is exposed both as root and as
 * menuContainer.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.peppermove.home.ems.training.R;

/**
 * The bottom navigation menu (comp_bottom_menu); its root is the menu's container.
 */
public final class BottomMenuBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout menuContainer;

  public BottomMenuBinding(@NonNull LinearLayout root) {
    this.root = root;
    // Both fields hold the same view, so either name reaches the one container.
    this.menuContainer = root;
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View rootView) {
    // There are no child lookups here; a view that is not a LinearLayout fails the cast.
    return new BottomMenuBinding((LinearLayout) rootView);
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.comp_bottom_menu, null, false));
  }
}
