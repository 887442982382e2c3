package app.binding4;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds the root layout and the binding of the toolbar included inside it. Both are required.
 */
public final class LayoutWithInclude {
  public final LinearLayout rootLayout;
  public final ToolbarSignInBinding includedBinding;

  public LayoutWithInclude(@NonNull LinearLayout rootLayout,
      @NonNull ToolbarSignInBinding includedBinding) {
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
  }
}
