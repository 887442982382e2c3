/*
 * Holds three text views under a ConstraintLayout root, named primary, secondary and tertiary; it
 * has no bind method, so callers pass views they have already found.
 */
package app.binding4;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Each parameter goes straight to the field of the same rank.
   */
  public StatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView primary,
      @NonNull TextView secondary, @NonNull TextView tertiary) {
    this.rootView = rootView;
    this.primaryText = primary;
    this.secondaryText = secondary;
    this.tertiaryText = tertiary;
  }
}
