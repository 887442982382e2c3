package app.binding4;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Groups the root frame with three nested bindings.
 */
public final class ContentBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PulseProgressBinding bodyBinding;

  @NonNull
  public final DevSuitOptionsBinding footerBinding;

  @NonNull
  public final WorkoutPlayerBinding headerBinding;

  /**
   * Parameter order is header, body, footer, unlike the field order. Callers must match this
   * order.
   */
  public ContentBinding(@NonNull FrameLayout rootView, @NonNull WorkoutPlayerBinding headerBinding,
      @NonNull PulseProgressBinding bodyBinding, @NonNull DevSuitOptionsBinding footerBinding) {
    this.rootView = rootView;
    this.bodyBinding = bodyBinding;
    this.footerBinding = footerBinding;
    this.headerBinding = headerBinding;
  }
}
