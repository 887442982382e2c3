/*
 * Pairs a LinearLayout root with its settings toolbar binding; it has no bind method, so callers
 * build and pass both.
 */
package app.binding4;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ToolbarContainerBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingsToolbarBinding toolbarBinding;

  public ToolbarContainerBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
  }
}
