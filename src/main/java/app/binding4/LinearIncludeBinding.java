package app.binding4;

import android.widget.LinearLayout;

/**
 * Holds the root and one nested binding, exactly as given.
 */
public final class LinearIncludeBinding {
  public final LinearLayout root;

  public final ToolbarSignInBinding headerEdit;

  public LinearIncludeBinding(LinearLayout root, ToolbarSignInBinding headerEdit) {
    this.root = root;
    this.headerEdit = headerEdit;
  }

  /** The included toolbar, as the onboarding screen names it. */
  public final ToolbarSignInBinding getSection() {
    return headerEdit;
  }
}
