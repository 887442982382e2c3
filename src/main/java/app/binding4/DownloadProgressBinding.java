/*
 * Holds the views of a download progress row: an icon, a text label and a linear progress
 * indicator inside a ConstraintLayout root; it has no bind method, so callers pass views they have
 * already found.
 */
package app.binding4;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DownloadProgressBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView text;

  /**
   * Parameter order is icon, text, indicator.
   */
  public DownloadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadIcon, @NonNull TextView downloadText,
      @NonNull LinearProgressIndicator downloadProgressBar) {
    this.rootView = rootView;
    this.icon = downloadIcon;
    this.text = downloadText;
    this.progressIndicator = downloadProgressBar;
  }
}
