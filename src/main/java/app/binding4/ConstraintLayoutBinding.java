/*
 * Holds a ConstraintLayout as the root of a binding, with no child views.
 */
package app.binding4;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutBinding {
  public final ConstraintLayout root;

  public ConstraintLayoutBinding(ConstraintLayout root) {
    this.root = root;
  }
}
