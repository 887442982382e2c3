package app.binding4;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The binding of the included comp_toolbar_main layout. Its callers only show or hide the whole
 * bar, so it keeps just the root.
 */
public final class CompToolbarBinding {
  public final Toolbar root;

  private CompToolbarBinding(Toolbar root) {
    this.root = root;
  }

  public Toolbar getRoot() {
    return root;
  }

  /** Binds an inflated comp_toolbar_main; its root must be a Toolbar. */
  public static CompToolbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CompToolbarBinding((Toolbar) rootView);
  }
}
