/*
 * Binds the intro suit-check layout: the LinearLayout root plus a ToolbarSignInBinding over the
 * included toolbar, both built by inflate in one pass.
 */
package app.binding4;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LayoutWithInclude {
  public final LinearLayout rootLayout;
  public final ToolbarSignInBinding includedBinding;

  public LayoutWithInclude(@NonNull LinearLayout rootLayout,
      @NonNull ToolbarSignInBinding includedBinding) {
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
  }

  /** Inflates activity_intro_suit_check_new (detached): the sign-in toolbar and the yes/no buttons. */
  @NonNull
  public static LayoutWithInclude inflate(@NonNull android.view.LayoutInflater inflater) {
    // The root must be a LinearLayout or the cast below throws; the toolbar is found by the
    // include id compToolbarSignInCheck and handed to ToolbarSignInBinding.bind.
    android.view.View root = inflater.inflate(com.peppermove.home.ems.training.R.layout.activity_intro_suit_check_new, null, false);
    return new LayoutWithInclude((LinearLayout) root,
        ToolbarSignInBinding.bind(root.findViewById(com.peppermove.home.ems.training.R.id.compToolbarSignInCheck)));
  }
}
