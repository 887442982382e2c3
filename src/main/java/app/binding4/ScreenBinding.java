/*
 * Holds a screen's LinearLayout root with its content and settings toolbar sub-bindings; it has no
 * bind method, so the caller passes bindings it has already built.
 */
package app.binding4;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ScreenBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentBinding2 contentBinding;

  @NonNull
  public final SettingsToolbarBinding toolbarBinding;

  public ScreenBinding(@NonNull LinearLayout rootView, @NonNull ContentBinding2 contentBinding,
      @NonNull SettingsToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.toolbarBinding = toolbarBinding;
  }
}
